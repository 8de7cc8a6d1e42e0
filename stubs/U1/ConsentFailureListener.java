package U1;

import forms.ConsentError;

/** Stand-in for the UMP listener of a failed consent information update. */
public interface ConsentFailureListener {
    void onConsentInfoFailed(ConsentError error);
}
