package app.interstitial;

import android.content.Context;

import ads.AdError;
import app.ads.LoadRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.Ca;
import interstitial.InterstitialLoadCallback;

/**
 * Stand-in for the interstitial loader of the Mobile Ads SDK: answers on the main looper with an
 * interstitial when {@link MobileAds#fill} is set, else with "no fill".
 */
public final class InterstitialLoader {
    public static void load(Context context, String adUnitId, LoadRequest request, InterstitialLoadCallback callback) {
        MobileAds.post(() -> {
            if (MobileAds.fill) {
                callback.onLoaded(new Ca());
            } else {
                callback.onLoadFailed(new AdError(AdError.NO_FILL));
            }
        });
    }
}
