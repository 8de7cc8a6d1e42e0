package com.google.android.gms.internal.ads;

/** Stand-in for a settable future of the Mobile Ads SDK: it keeps the failure it is given. */
public class xD {
    public Yx failure;

    public void A1(Yx failure) {
        this.failure = failure;
    }
}
