package U1;

import android.app.Activity;

/** Stand-in for the UMP consent information update: with no consent server it succeeds at once. */
public final class b0_2 implements Runnable {
    private final ConsentUpdateListener success;

    public b0_2(c_2 manager, Activity activity, t1.e_2 parameters, ConsentUpdateListener success, ConsentFailureListener failure, int attempt) {
        this.success = success;
    }

    @Override
    public void run() {
        success.onConsentInfoUpdated();
    }
}
