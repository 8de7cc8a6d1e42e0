package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.AdError;
import app.requests.RequestBuilder;
import com.google.android.gms.ads.MobileAds;
import interstitial.InterstitialLoadCallback;

/** Stand-in for the Mobile Ads SDK's full-screen ad loader: answers like the interstitial loader. */
public final class wc {
    public wc(Context context, int format, RequestBuilder request) {
    }

    public void l(InterstitialLoadCallback callback) {
        MobileAds.post(() -> {
            if (MobileAds.fill) {
                callback.onLoaded(new Ca());
            } else {
                callback.onLoadFailed(new AdError(AdError.NO_FILL));
            }
        });
    }
}
