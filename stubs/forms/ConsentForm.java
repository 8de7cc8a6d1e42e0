package forms;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

/**
 * Stand-in for the UMP consent forms. No form can be fetched here, so a form shows nothing: it is
 * dismissed at once, on the main looper, with no error unless a test sets {@link #error}.
 */
public final class ConsentForm {
    /** The error that the next privacy options form ends with; none by default. */
    public static ConsentError error;

    public interface OnDismissed {
        void onDismissed(ConsentError error);
    }

    /** The consent form is required only where a consent server asks for it: never here. */
    public static void showIfRequired(Activity activity, OnDismissed listener) {
        MobileAds.post(() -> listener.onDismissed(null));
    }

    public static void showPrivacyOptions(Activity activity, OnDismissed listener) {
        ConsentError result = error;
        MobileAds.post(() -> listener.onDismissed(result));
    }
}
