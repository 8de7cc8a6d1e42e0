package com.google.android.gms.internal.ads;

/** Stand-in for an input type of the Mobile Ads SDK that app.encoding.Converter maps. */
public final class au {
}
