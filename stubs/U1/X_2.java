package U1;

/**
 * Stand-in for the UMP consent information. With no consent server, consent counts as gathered:
 * ads may be requested, and the privacy options form is offered.
 */
public final class X_2 {
    public static final int PRIVACY_OPTIONS_REQUIRED = 3;
    /** The manager that runs the updates. */
    public final c_2 b;
    /** Lock for the request flag. */
    public final Object d = new Object();
    /** Whether an information update was requested. */
    public boolean f;
    /** The parameters of the last update. */
    public t1.e_2 h;

    X_2(c_2 manager) {
        this.b = manager;
    }

    public boolean canRequestAds() {
        return true;
    }

    public int getPrivacyOptionsStatus() {
        return PRIVACY_OPTIONS_REQUIRED;
    }
}
