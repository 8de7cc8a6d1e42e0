package com.google.android.gms.internal.ads;

/** Stand-in for a future callback of the Mobile Ads SDK. */
public interface Ex {
    void u(Throwable error);

    void p(Object result);
}
