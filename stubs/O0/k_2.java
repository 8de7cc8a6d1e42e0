package O0;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Play Billing product details of a one-time product. */
public final class k_2 {
    public final JSONObject b = new JSONObject();
    /** Subscription offers; a one-time product has none. */
    public java.util.List h;

    public k_2(String packageName) {
        try {
            b.put("packageName", packageName);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The one-time purchase offer. */
    public Offer a() {
        return new Offer(b.optString("offerToken", null));
    }

    public static final class Offer {
        public final String a;

        Offer(String offerToken) {
            this.a = offerToken;
        }
    }
}
