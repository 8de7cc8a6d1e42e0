package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for a Play Billing purchase, read from its JSON. */
public final class Purchase {
    public static final int PURCHASED = 1;
    public static final int PENDING = 2;
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }

    /** The purchase state: a "purchaseState" of 4 is pending, anything else purchased. */
    public int a() {
        return c.optInt("purchaseState") == 4 ? PENDING : PURCHASED;
    }
}
