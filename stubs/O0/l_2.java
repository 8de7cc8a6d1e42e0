package O0;

import java.util.List;

/** Stand-in for the Play Billing listener of an owned purchases query. */
public interface l_2 {
    void l(List purchases);
}
