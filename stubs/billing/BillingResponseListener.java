package billing;

/** Stand-in for the Play Billing listener of an acknowledgement. */
public interface BillingResponseListener {
    void onAcknowledgeResult(BillingStatus billingStatus);
}
