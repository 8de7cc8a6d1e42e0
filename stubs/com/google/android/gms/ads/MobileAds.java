package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Mobile Ads SDK entry point. No ad server exists here: initialising only calls
 * the listener back, and every load answers "no fill" unless a test sets {@link #fill}.
 */
public final class MobileAds {
    /** Whether a banner or interstitial load finds an ad. */
    public static boolean fill;

    public interface InitListener {
        void onInitialized();
    }

    /** Initialises the SDK, then calls the listener on the main looper. */
    public static void a(Context context, InitListener listener) {
        post(listener::onInitialized);
    }

    /** SDK answers arrive later, on the main looper. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
