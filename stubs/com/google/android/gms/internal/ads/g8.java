package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's flag registry: the background-loading flag is off. */
public final class g8 {
    public static final b8 ib = new b8(Boolean.FALSE);

    public static void a(Context context) {
    }
}
