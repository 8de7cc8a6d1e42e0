package app.listeners;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import ads.AdError;
import app.base.BaseActivity;
import precio.peso.basculamovil.AnuncioPropio;
import precio.peso.basculamovil.CalcularPeso;
import precio.peso.basculamovil.Configuraciones;

/**
 * Back in CalcularPeso (kind 1) or Configuraciones (any other kind). After changes were made, the
 * loaded interstitial is shown; when none loaded for want of fill, the house ad counts down in
 * AnuncioPropio, and the screen closes when it returns. Otherwise the screen just closes.
 */
public final class InterstitialBackCallback extends OnBackPressedCallback {
    public final BaseActivity activity;
    public final int kind;

    public InterstitialBackCallback(BaseActivity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        Intent houseAd = new Intent(activity, AnuncioPropio.class).putExtra("cuentaRegresiva", true);
        if (kind == 1) {
            CalcularPeso calcularPeso = (CalcularPeso) activity;
            if (calcularPeso.changesMade && calcularPeso.interstitialAd != null) {
                // Its content callback closes the screen once the ad is dismissed.
                calcularPeso.interstitialAd.show(calcularPeso);
            } else if (calcularPeso.changesMade && calcularPeso.adState == AdError.NO_FILL) {
                calcularPeso.secondResultLauncher.launch(houseAd);
            } else {
                calcularPeso.finish();
            }
            return;
        }
        Configuraciones settings = (Configuraciones) activity;
        if (settings.changesMade && settings.interstitialAd != null) {
            settings.ensureResultIntent();
            settings.resultIntent.putExtra("anuncioMostrado", true);
            settings.setResult(-1, settings.resultIntent);
            settings.interstitialAd.show(settings);
            settings.finish();
        } else if (settings.changesMade && settings.adRetryCount == AdError.NO_FILL) {
            settings.thirdResultLauncher.launch(houseAd);
        } else {
            settings.finish();
        }
    }
}
