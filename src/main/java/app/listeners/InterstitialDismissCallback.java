/*
 * Reaches CalcularPeso through the host of the AdLoadCallback it was built with, and ends that
 * screen with an OK result once the interstitial goes away.
 */
package app.listeners;

import android.content.Intent;

import precio.peso.basculamovil.CalcularPeso;
import remote.ContentCallback;

/** CalcularPeso's interstitial: once it is dismissed, the screen returns "anuncioMostrado" and closes. */
public final class InterstitialDismissCallback extends ContentCallback {
    public final AdLoadCallback callback;

    public InterstitialDismissCallback(AdLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismissed() {
        // The cast holds only while the AdLoadCallback's host is a CalcularPeso; any other host
        // throws ClassCastException.
        CalcularPeso activity = (CalcularPeso) callback.host;
        // A result intent the screen already holds is reused, so extras put there earlier stay
        // with the result.
        if (activity.pendingIntent == null) {
            activity.pendingIntent = new Intent();
        }
        activity.pendingIntent.putExtra("anuncioMostrado", true);
        // -1 is RESULT_OK; the result is set before finish so that the caller receives it.
        activity.setResult(-1, activity.pendingIntent);
        activity.finish();
    }
}
