/*
 * Runs a six-second countdown on an AnuncioPropio screen: it shows the whole seconds left, swaps
 * them for a progress bar in the last second, and reveals the close button when the timer
 * finishes.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.view.View;

import precio.peso.basculamovil.AnuncioPropio;

public final class AdCountdownTimer extends CountDownTimer {
    public final AnuncioPropio activity;

    public AdCountdownTimer(final AnuncioPropio activity) {
        // Six seconds in total, with a tick about once a second.
        super(6000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        final AnuncioPropio anuncio = this.activity;
        anuncio.countdownText.setVisibility(View.GONE);
        anuncio.progressBar.setVisibility(View.GONE);
        anuncio.closeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onTick(final long millisUntilFinished) {
        // Integer division floors the value, so 5400 ms left shows 5, and any tick under 1000 ms
        // gives 0.
        final long seconds = millisUntilFinished / 1000L;
        final AnuncioPropio anuncio = this.activity;
        if (seconds == 0L) {
            anuncio.countdownText.setVisibility(View.GONE);
            anuncio.progressBar.setVisibility(View.VISIBLE);
        } else {
            anuncio.countdownText.setText(String.valueOf(seconds));
        }
    }
}
