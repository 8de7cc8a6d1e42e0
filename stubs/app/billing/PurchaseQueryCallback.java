package app.billing;

import java.util.List;

/** Stand-in for the Play Billing parameters of a product details query. */
public final class PurchaseQueryCallback {
    public List productList;
}
