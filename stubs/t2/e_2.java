package t2;

/** Stand-in for the Play Billing subscription update parameters of a purchase flow. */
public final class e_2 {
    public e_2(int mode) {
    }
}
