package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

import remote.RemoteAdService;

/**
 * Stand-in for a loaded interstitial of the Mobile Ads SDK. Showing it draws nothing: the ad is
 * dismissed at once, on the main looper, and its content callback hears of it.
 */
public final class Ca {
    public final RemoteAdService c = new RemoteAdService();

    public void show(Activity activity) {
        MobileAds.post(() -> {
            if (c.callback != null) {
                c.callback.dismissed();
            }
        });
    }
}
