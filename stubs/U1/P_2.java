package U1;

/** Stand-in for the UMP provider of the consent information. */
public final class P_2 {
    private final X_2 information;

    P_2(c_2 manager) {
        information = new X_2(manager);
    }

    public Object a() {
        return information;
    }
}
