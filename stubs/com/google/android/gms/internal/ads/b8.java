package com.google.android.gms.internal.ads;

/** Stand-in for a feature flag of the Mobile Ads SDK. */
public final class b8 {
    public final Object value;

    public b8(Object value) {
        this.value = value;
    }

    public Object s() {
        return value;
    }
}
