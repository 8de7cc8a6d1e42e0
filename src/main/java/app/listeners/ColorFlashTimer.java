/*
 * Flashes a view's background between the error color and the color passed in over two seconds,
 * and restores the passed color when the timer finishes.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.view.View;

import androidx.core.content.ContextCompat;

import precio.peso.basculamovil.CalcularPeso;
import precio.peso.basculamovil.R;

public final class ColorFlashTimer extends CountDownTimer {
    public final int color;
    public final View view;
    public final CalcularPeso activity;

    public ColorFlashTimer(final CalcularPeso activity, final View view, final int color) {
        // A 1 ms interval makes onTick run about as often as the main thread allows.
        super(2000L, 1L);
        this.activity = activity;
        this.view = view;
        this.color = color;
    }

    @Override
    public final void onFinish() {
        this.view.setBackgroundColor(this.color);
    }

    @Override
    public final void onTick(final long millisUntilFinished) {
        final CalcularPeso calcularPeso = this.activity;
        final View view = this.view;
        // Time left picks the color: above 1300 and below 2000 ms, or above 300 and below 1000 ms,
        // shows the error color, and between 1000 and 1300 ms shows the original. At exactly 1000
        // or 1300 ms, and at 300 ms or less, nothing changes. For example, 1500 ms flashes, 1100
        // ms restores and 500 ms flashes again.
        if (millisUntilFinished <= 1300L || millisUntilFinished >= 2000L) {
            if (millisUntilFinished <= 1000L || millisUntilFinished >= 1300L) {
                if (millisUntilFinished > 300L && millisUntilFinished < 1000L) {
                    view.setBackgroundColor(ContextCompat.getColor(calcularPeso, R.color.error_flash));
                }
            } else {
                view.setBackgroundColor(this.color);
            }
        } else {
            view.setBackgroundColor(ContextCompat.getColor(calcularPeso, R.color.error_flash));
        }
    }
}
