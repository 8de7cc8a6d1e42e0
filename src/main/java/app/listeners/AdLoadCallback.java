/*
 * Receives the outcome of an interstitial ad load for one of two host screens chosen by kind: 0
 * means CalcularPeso and any other value means Configuraciones. On success it stores the loaded ad
 * on the host, and for CalcularPeso it also attaches a dismiss callback through the ad's remote
 * service. On failure it records the error code on the host and clears the stored ad.
 */
package app.listeners;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ca;

import ads.AdError;

import app.base.BaseActivity;

import interstitial.InterstitialLoadCallback;

import logging.AdLog;

import remote.ContentCallbackWrapper;
import remote.RemoteAdService;

import precio.peso.basculamovil.CalcularPeso;
import precio.peso.basculamovil.Configuraciones;

public final class AdLoadCallback extends InterstitialLoadCallback {
    /**
     * Selects the host type, so the host passed in must match it or the casts below throw
     * ClassCastException.
     */
    public final int kind;
    public final BaseActivity host;

    public AdLoadCallback(final BaseActivity host, final int kind) {
        super();
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onLoadFailed(final AdError adError) {
        switch (this.kind) {
            case 0:
                ((CalcularPeso) this.host).adState = adError.code;
                ((CalcularPeso) this.host).interstitialAd = null;
                break;
            default:
                ((Configuraciones) this.host).adRetryCount = adError.code;
                ((Configuraciones) this.host).interstitialAd = null;
                break;
        }
    }

    @Override
    public final void onLoaded(final Object o) {
        switch (this.kind) {
            case 0:
                final CalcularPeso calcularPeso = (CalcularPeso) this.host;
                final Ca ca = (Ca) o;
                calcularPeso.interstitialAd = ca;
                final InterstitialDismissCallback contentCallback = new InterstitialDismissCallback(this);
                try {
                    // When the remote service is absent, no dismiss callback is attached, but the
                    // ad stays stored.
                    final RemoteAdService service = ca.c;
                    if (service != null) {
                        service.setContentCallback(new ContentCallbackWrapper(contentCallback));
                    }
                } catch (final RemoteException ex) {
                    // A failed remote call is only logged, and the ad stays stored on the host
                    // without a dismiss callback.
                    AdLog.error("#007 Could not call remote method.", ex);
                }
                break;
            default:
                ((Configuraciones) this.host).interstitialAd = (Ca) o;
                break;
        }
    }
}
