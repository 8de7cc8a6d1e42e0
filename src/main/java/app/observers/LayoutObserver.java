package app.observers;

import android.view.ViewTreeObserver;

import app.base.BaseActivity;
import precio.peso.basculamovil.CalcularPeso;
import precio.peso.basculamovil.ListaDeVenta;

/**
 * Loads the screen's banner once its container is laid out, so the banner can take the
 * container's width. kind 4: CalcularPeso; any other kind: ListaDeVenta.
 */
public final class LayoutObserver implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final BaseActivity activity;

    public LayoutObserver(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        if (kind == 4) {
            CalcularPeso calcularPeso = (CalcularPeso) activity;
            if (!calcularPeso.adLoaded) {
                calcularPeso.adLoaded = true;
                CalcularPeso.configureBannerAd(calcularPeso);
            }
        } else {
            ListaDeVenta listaDeVenta = (ListaDeVenta) activity;
            if (!listaDeVenta.adLoaded) {
                listaDeVenta.adLoaded = true;
                ListaDeVenta.configureBannerAd(listaDeVenta);
            }
        }
    }
}
