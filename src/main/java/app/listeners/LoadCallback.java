/*
 * Reacts to ad load events for three host screens chosen by kind: 0 means CalcularPeso, 1 means
 * ListaDeVenta and any other value means MainActivity. A failure with error code 3 makes the ad
 * container clickable and calls AppUtils.showHouseAd with that screen's ad views. Other codes hide
 * the ad area, and for the first two screens they also place the container through ViewUtils. A
 * successful load posts an ActivityTaskRunnable to the main looper after a short delay, passing
 * this callback as its target.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import ads.AdError;
import ads.AdEventListener;

import app.base.BaseActivity;

import precio.peso.basculamovil.CalcularPeso;
import precio.peso.basculamovil.ListaDeVenta;
import precio.peso.basculamovil.MainActivity;

import app.theme.ViewUtils;

import tasks.ActivityTaskRunnable;

import util.AppUtils;

public final class LoadCallback extends AdEventListener {
    /**
     * Selects both the host type and the task id posted on load, so the host must match it or the
     * casts throw ClassCastException.
     */
    public final int kind;
    public final BaseActivity host;

    public LoadCallback(final BaseActivity host, final int kind) {
        super();
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onAdFailedToLoad(final AdError adError) {
        switch (this.kind) {
            case 0:
                final CalcularPeso host = (CalcularPeso) this.host;
                // Only code 3 leads to the house ad; any other code collapses the ad panel and
                // places the container with wrap-content height (-2).
                if (adError.code == 3) {
                    host.adContainer.setOnClickListener(host.clickListener);
                    AppUtils.showHouseAd(host, host.adPanel, host.adContainer, host.adLabel, host.adCloseButton);
                    break;
                } else {
                    host.adPanel.setVisibility(View.GONE);
                    ViewUtils.placeBanner(host, host.adContainer, -2, 0);
                    break;
                }
            case 1:
                final ListaDeVenta host2 = (ListaDeVenta) this.host;
                if (adError.code == 3) {
                    host2.adContainer.setOnClickListener(host2.updateListener);
                    AppUtils.showHouseAd(host2, host2.adButtonsLayout, host2.adContainer, host2.adLabel, host2.adCloseButton);
                    break;
                } else {
                    host2.adSpacer.setVisibility(View.GONE);
                    host2.adButtonsLayout.setVisibility(View.GONE);
                    // ListaDeVenta also hides its spacer and button row before the container is
                    // placed.
                    ViewUtils.placeBannerAnchored(host2, host2.adContainer, -2, 0, 0);
                    break;
                }
            default:
                final MainActivity host3 = (MainActivity) this.host;
                if (adError.code == 3) {
                    host3.adContainer.setOnClickListener(host3.dialogListener);
                    AppUtils.showHouseAd(host3, host3.adBannerLayout, host3.adContainer, host3.adLabel, host3.adImage);
                    break;
                } else {
                    host3.adBannerLayout.setVisibility(View.GONE);
                    break;
                }
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0:
                new Handler(Looper.getMainLooper()).postDelayed(new ActivityTaskRunnable(5, this), 1400L);
                break;
            case 1:
                new Handler(Looper.getMainLooper()).postDelayed(new ActivityTaskRunnable(6, this), 1400L);
                break;
            default:
                ((MainActivity) this.host).adsRequested = true;
                new Handler(Looper.getMainLooper()).postDelayed(new ActivityTaskRunnable(8, this), 1206L);
                break;
        }
    }
}
