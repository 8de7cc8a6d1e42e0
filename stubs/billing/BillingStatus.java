package billing;

/** Stand-in for a Play Billing result. */
public final class BillingStatus {
    public final int responseCode;

    public BillingStatus(int responseCode) {
        this.responseCode = responseCode;
    }
}
