/*
 * Receives the result of a consent form and reacts by kind and by the target it was built with.
 * Any kind other than 0 or 1 expects a MainActivity, kind 1 a DialogLinkListener and kind 0 an
 * AnuncioClickListener. The error argument is null when there is nothing to report.
 */
package app.listeners;

import android.app.Activity;
import android.util.Log;

import forms.ConsentError;

import precio.peso.basculamovil.MainActivity;

import ads.AdsHelper;
import util.AppUtils;

public final class ResultHandler {
    public final int kind;
    public final Object target;

    public ResultHandler(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onResult(final ConsentError error) {
        int n = this.kind;
        Object target = this.target;
        switch (n) {
            default:
                final MainActivity mainActivity = (MainActivity) target;
                // For MainActivity an error is only logged, and the ads and menu steps below still
                // run.
                if (error != null) {
                    final int code = error.errorCode;
                    final String message = error.message;
                    Log.w("ContentValues", code + ": " + message);
                }

                // Mobile ads start only when consent allows requests and adsRequested is still
                // false; LoadCallback sets that flag once an ad loads.
                if (AdsHelper.consentInformation.canRequestAds() && !mainActivity.adsRequested) {
                    mainActivity.initializeMobileAds();
                }

                // Only privacy options status 3 rebuilds the options menu.
                if (AdsHelper.consentInformation.getPrivacyOptionsStatus() == 3) {
                    mainActivity.invalidateOptionsMenu();
                }
                break;
            case 1:
                final DialogLinkListener dialogLinkListener = (DialogLinkListener) target;
                if (error != null) {
                    AppUtils.handleFormError(dialogLinkListener.menu.settings);
                    break;
                } else {
                    break;
                }
            case 0:
                final Activity activity = ((AnuncioClickListener) target).activity;
                if (error != null) {
                    AppUtils.handleFormError(activity);
                } else {
                    // On success the AnuncioPropio screen closes with RESULT_OK (-1); on error it
                    // stays open.
                    activity.setResult(-1);
                    activity.finish();
                }
                break;
        }
    }
}
