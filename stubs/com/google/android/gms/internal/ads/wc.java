package com.google.android.gms.internal.ads;

import android.content.Context;

import app.interstitial.InterstitialLoader;
import app.requests.RequestBuilder;
import interstitial.InterstitialLoadCallback;

/** Stand-in for the Mobile Ads SDK's full-screen ad loader: answers as the interstitial loader does. */
public final class wc {
    private final Context context;

    public wc(Context context, int format, RequestBuilder request) {
        this.context = context;
    }

    public void l(InterstitialLoadCallback callback) {
        InterstitialLoader.load(context, null, null, callback);
    }
}
