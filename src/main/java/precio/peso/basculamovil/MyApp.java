package precio.peso.basculamovil;

import U1.P_2;
import U1.X_2;
import U1.c_2;

import ads.AdsHelper;

import android.app.Application;

/**
 * Clase Application de la app.
 *
 * Obtiene una sola vez al arrancar la información de consentimiento.
 */
public class MyApp extends Application {

    /**
     * Runs before any activity, so initAds can read AdsHelper.consentInformation.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        AdsHelper.consentInformation = (X_2) ((P_2) c_2.c(this).u).a();
    }
}
