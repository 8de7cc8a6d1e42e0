/*
 * Handles taps on the AnuncioPropio screen, with kind choosing the action: 0 closes the screen, 1
 * opens the privacy page, and any other value shows the privacy options form, whose result goes to
 * ResultHandler with kind 0.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import consent.ConsentForms;

import precio.peso.basculamovil.AnuncioPropio;

public final class AnuncioClickListener implements View.OnClickListener {
    public final int kind;
    public final AnuncioPropio activity;

    public AnuncioClickListener(final AnuncioPropio activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        int n = this.kind;
        AnuncioPropio activity = this.activity;
        switch (n) {
            default:
                ConsentForms.showPrivacyOptionsForm(activity, new ResultHandler(0, this));
                break;
            case 1:
                // Tries the Chrome app scheme first, and if no activity resolves it, falls back to
                // the plain https address of the same page before starting the intent.
                final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("googlechrome://navigate?url=https://consent.example/privacy"));
                if (intent.resolveActivity(activity.getPackageManager()) == null) {
                    intent.setData(Uri.parse("https://consent.example/privacy"));
                }
                activity.startActivity(intent);
                break;
            case 0:
                activity.finish();
                break;
        }

    }
}
