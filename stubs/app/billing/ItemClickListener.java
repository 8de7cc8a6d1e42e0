package app.billing;

/** Stand-in for a Play Billing product of a product details query. */
public final class ItemClickListener {
}
