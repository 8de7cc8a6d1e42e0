package consent;

import android.app.Activity;

import app.listeners.ResultHandler;
import forms.ConsentForm;

/** Shows the consent forms; the handler hears when a form is dismissed, with its error if any. */
public final class ConsentForms {

    public static void showIfRequired(Activity activity, ResultHandler handler) {
        ConsentForm.showIfRequired(activity, handler::onResult);
    }

    public static void showPrivacyOptionsForm(Activity activity, ResultHandler handler) {
        ConsentForm.showPrivacyOptions(activity, handler::onResult);
    }
}
