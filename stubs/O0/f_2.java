package O0;

/** Stand-in for Play Billing product details parameters of a purchase flow. */
public final class f_2 {
    public final k_2 a;

    public f_2(K0.s_2 builder) {
        this.a = (k_2) builder.o;
    }
}
