package U1;

/** Stand-in for the UMP listener of a successful consent information update. */
public interface ConsentUpdateListener {
    void onConsentInfoUpdated();
}
