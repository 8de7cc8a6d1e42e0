package O0;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play Billing purchase flow parameters. */
public final class g {
    public boolean a;
    public t2.e_2 b;
    public List c;
    public ArrayList d;
}
