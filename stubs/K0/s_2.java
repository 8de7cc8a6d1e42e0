package K0;

/** Stand-in for the Play Billing builder of product details parameters. */
public final class s_2 {
    /** The product details. */
    public Object o;
    /** The offer token. */
    public Object p;
}
