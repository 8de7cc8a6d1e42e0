package callbacks;

import android.util.Log;

import U1.ConsentFailureListener;
import forms.ConsentError;

/** Logs a failed consent information update; the app goes on without the consent form. */
public final class ConsentErrorListener implements ConsentFailureListener {
    public final int kind;

    public ConsentErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentInfoFailed(ConsentError error) {
        Log.w("ContentValues", error.errorCode + ": " + error.message);
    }
}
