package interstitial;

import ads.AdError;

/** Stand-in for the interstitial load callback type of the Mobile Ads SDK. */
public abstract class InterstitialLoadCallback {
    /** Receives the loaded interstitial, a {@link com.google.android.gms.internal.ads.Ca}. */
    public abstract void onLoaded(Object interstitial);

    public abstract void onLoadFailed(AdError adError);
}
