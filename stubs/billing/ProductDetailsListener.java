package billing;

import java.util.List;

/** Stand-in for the Play Billing listener of a product details query; the list holds O0.k_2. */
public interface ProductDetailsListener {
    void onProductDetails(BillingStatus billingStatus, List productDetails);
}
