package B2;

import java.util.ArrayList;

/** Stand-in for the Play Billing library's list type. */
public final class f_2 extends ArrayList<Object> {
}
