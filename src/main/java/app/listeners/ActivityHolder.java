package app.listeners;

import com.google.android.gms.ads.MobileAds;

import precio.peso.basculamovil.MainActivity;

/**
 * Wraps one MainActivity as a single final reference; once Mobile Ads is initialised, its banner
 * loads.
 */
public final class ActivityHolder implements MobileAds.InitListener {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitialized() {
        MainActivity.loadBannerAd(activity);
    }
}
