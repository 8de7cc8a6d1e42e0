package com.google.android.gms.internal.ads;

/** Stand-in for an error of the Mobile Ads SDK: a message and a code. */
public final class Yx {
    public final String message;
    public final int code;

    public Yx(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
