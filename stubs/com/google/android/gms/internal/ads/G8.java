package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK flag group: the background-loading gate is off. */
public final class G8 {
    public static final b8 j = new b8(Boolean.FALSE);
}
