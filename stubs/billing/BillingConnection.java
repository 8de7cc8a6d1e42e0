package billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import app.billing.PurchaseQueryCallback;

/**
 * Stand-in for the Play Billing client. No store exists here, so it answers unpaid: it connects,
 * finds no owned purchase, offers each product asked for, and a purchase flow ends without a
 * purchase. Only a test's own call ({@link #completeNextFlowWith}) makes a flow end in a purchase,
 * which is then owned. Answers arrive on the main looper.
 */
public final class BillingConnection {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ITEM_NOT_OWNED = 8;

    private static final List<Purchase> owned = new ArrayList<>();
    private static Purchase nextPurchase;

    private final Context context;
    private final PurchasesResultListener purchasesListener;

    public BillingConnection(Context context, PurchasesResultListener purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    /** Test hook: the next purchase flow ends with this purchase. */
    public static void completeNextFlowWith(Purchase purchase) {
        nextPurchase = purchase;
    }

    /** Test hook: forgets every purchase, as on a fresh account. */
    public static void reset() {
        owned.clear();
        nextPurchase = null;
    }

    /** Starts the connection. */
    public void f(BillingListener listener) {
        MobileAds.post(() -> listener.onSetupFinished(new BillingStatus(OK)));
    }

    public void queryPurchases(RequestParams params, O0.l_2 listener) {
        List<Purchase> found = new ArrayList<>(owned);
        MobileAds.post(() -> listener.l(found));
    }

    public void acknowledge(RequestParams params, BillingResponseListener listener) {
        int code = ITEM_NOT_OWNED;
        for (Purchase purchase : owned) {
            if (purchase.c.optString("purchaseToken").equals(params.value)) {
                try {
                    purchase.c.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                code = OK;
            }
        }
        int result = code;
        MobileAds.post(() -> listener.onAcknowledgeResult(new BillingStatus(result)));
    }

    public void queryProductDetails(PurchaseQueryCallback params, ProductDetailsListener listener) {
        List<O0.k_2> details = new ArrayList<>();
        for (Object product : params.productList) {
            details.add(new O0.k_2(context.getPackageName()));
        }
        MobileAds.post(() -> listener.onProductDetails(new BillingStatus(OK), details));
    }

    /** Launches the purchase flow. */
    public void c(Activity activity, O0.g flowParams) {
        Purchase purchase = nextPurchase;
        nextPurchase = null;
        if (purchase == null) {
            MobileAds.post(() -> purchasesListener.onPurchasesResult(new BillingStatus(USER_CANCELED), null));
            return;
        }
        owned.add(purchase);
        List<Purchase> bought = new ArrayList<>(owned);
        MobileAds.post(() -> purchasesListener.onPurchasesResult(new BillingStatus(OK), bought));
    }
}
