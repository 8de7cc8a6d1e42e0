/*
 * Handles results of activities launched by CalcularPeso, with kind choosing the reaction. When
 * the result code is RESULT_OK (-1), it sets a consent-changed flag on the screen's pending intent
 * and returns that intent as CalcularPeso's own OK result. Kind 0 then reconfigures the banner ad
 * and keeps the screen open. Any other kind always finishes CalcularPeso, whatever the result
 * code.
 */
package app.listeners;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import precio.peso.basculamovil.CalcularPeso;

public final class ConsentResultListener implements ActivityResultCallback {
    public final int kind;
    public final CalcularPeso activity;

    public ConsentResultListener(final CalcularPeso activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(final Object o) {
        final int kind = this.kind;
        final CalcularPeso calcularPeso = this.activity;
        switch (kind) {
            case 0:
                if (((ActivityResult) o).getResultCode() == -1) {
                    // The pending intent is created lazily and also gets extras from
                    // WeightClickListener, so extras already put on it are kept.
                    if (calcularPeso.pendingIntent == null) {
                        calcularPeso.pendingIntent = new Intent();
                    }

                    calcularPeso.pendingIntent.putExtra("cambioConsentimiento", true);
                    calcularPeso.setResult(-1, calcularPeso.pendingIntent);
                    CalcularPeso.configureBannerAd(calcularPeso);
                    break;
                } else {
                    break;
                }
            default:
                if (((ActivityResult) o).getResultCode() == -1) {
                    if (calcularPeso.pendingIntent == null) {
                        calcularPeso.pendingIntent = new Intent();
                    }
                    calcularPeso.pendingIntent.putExtra("cambioConsentimiento", true);
                    calcularPeso.setResult(-1, calcularPeso.pendingIntent);
                }

                calcularPeso.finish();
                break;
        }
    }
}
