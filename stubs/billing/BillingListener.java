package billing;

/** Stand-in for the Play Billing connection listener. */
public interface BillingListener {
    void onSetupFinished(BillingStatus billingStatus);
}
