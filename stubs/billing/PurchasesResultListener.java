package billing;

import java.util.List;

/** Stand-in for the Play Billing listener of purchase updates. */
public interface PurchasesResultListener {
    void onPurchasesResult(BillingStatus billingStatus, List purchases);
}
