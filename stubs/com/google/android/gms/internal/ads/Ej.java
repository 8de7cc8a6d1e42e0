package com.google.android.gms.internal.ads;

/** Stand-in for a future of the Mobile Ads SDK that also keeps the value it is given. */
public final class Ej extends xD {
    public w1.q_2 value;

    public void D1(w1.q_2 value) {
        this.value = value;
    }
}
