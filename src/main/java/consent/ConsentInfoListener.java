package consent;

import U1.ConsentUpdateListener;
import app.listeners.ResultHandler;
import precio.peso.basculamovil.MainActivity;

/** Once MainActivity's consent information is updated, shows the consent form if it is required. */
public final class ConsentInfoListener implements ConsentUpdateListener {
    public final int kind;
    public final MainActivity activity;

    public ConsentInfoListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated() {
        ConsentForms.showIfRequired(activity, new ResultHandler(2, activity));
    }
}
