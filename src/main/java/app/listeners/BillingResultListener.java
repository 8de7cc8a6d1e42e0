/*
 * Reacts to the billing steps started from the Configuraciones settings screen, and also serves as
 * an activity-result callback for that screen. Once setup succeeds it queries owned in-app
 * purchases through an OwnedPurchasesListener that wraps this instance. onPurchasesResult then
 * acknowledges matching purchases through settings.billingClient. A successful acknowledge result
 * sets the "plus" flag in the "ajustes" preferences and closes the screen, while offered product
 * details go to launchBillingFlow. Only onActivityResult reads action, and settings.billingClient
 * must already hold a client when setup completes, since onSetupFinished reads it from there.
 */
package app.listeners;

import O0.A_2;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.proxy.ConsentUtils;
import billing.BillingConnection;
import billing.BillingListener;
import billing.BillingResponseListener;
import billing.BillingStatus;
import billing.ProductDetailsListener;
import billing.PurchasesResultListener;
import billing.RequestParams;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.B_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import precio.peso.basculamovil.Configuraciones;
import precio.peso.basculamovil.R;

public final class BillingResultListener implements BillingListener, PurchasesResultListener, BillingResponseListener, ActivityResultCallback, ProductDetailsListener {
    /**
     * Picks the branch in onActivityResult: 5 and 4 refresh the exchange rate, while 3 and any
     * other value handle the consent result and close the screen; no other callback reads it.
     */
    public final int action;
    public final Configuraciones settings;

    public BillingResultListener(Configuraciones settings, int action) {
        this.action = action;
        this.settings = settings;
    }

    @Override
    public final void onSetupFinished(final BillingStatus result) {
        // Response code 0 means setup succeeded; any other code does nothing, so no purchase query
        // is made.
        if (result.responseCode == 0) {
            BillingConnection client = settings.billingClient;
            // The query carries the product type "inapp", and the call receives a fresh
            // RequestParams built from this one rather than the same object.
            RequestParams params = new RequestParams(1);
            params.value = "inapp";
            client.queryPurchases(new RequestParams(params), new OwnedPurchasesListener(this));
        }
    }

    @Override
    public void onAcknowledgeResult(BillingStatus result) {
        // Only code 0 unlocks; a failed acknowledge leaves the preference and the screen
        // untouched.
        if (result.responseCode == 0) {
            SharedPreferences.Editor editor = settings.getSharedPreferences("ajustes", 0).edit();
            editor.putBoolean("plus", true);
            editor.apply();
            // ensureResultIntent has to run first because setResult reads settings.resultIntent;
            // -1 is Activity.RESULT_OK.
            settings.ensureResultIntent();
            settings.setResult(-1, settings.resultIntent);

            Toast.makeText(settings, settings.getString(R.string.version_messag_main), Toast.LENGTH_LONG).show();
            settings.finish();
        }
    }

    @Override
    public final void onPurchasesResult(BillingStatus result, List list) {
        // A non-zero code or a null list ends here; an empty list simply runs no loop.
        if (result.responseCode != 0 || list == null) {
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            JSONObject json = purchase.c;
            // Reconoce las compras completadas que aún no están reconocidas
            if (purchase.a() == 1 && !json.optBoolean("acknowledged", true)) {
                // A missing "acknowledged" key counts as true, so only purchases that explicitly
                // say false, and whose a() returns 1, get here; the token comes from "token",
                // falling back to "purchaseToken".
                String token = json.optString("token", json.optString("purchaseToken"));
                if (token != null) {
                    RequestParams params = new RequestParams(0);
                    params.value = token;

                    // Each matching purchase makes its own acknowledge call, and all of them
                    // report to settings.restoreListener.
                    settings.billingClient.acknowledge(params, settings.restoreListener);
                } else {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.action) {
            case 5:
                // Only RESULT_OK (-1) from the launched screen marks changes and refreshes the
                // rate; a cancel leaves everything as it was.
                if (((ActivityResult) obj).getResultCode() == -1) {
                    settings.ensureResultIntent();
                    settings.setResult(-1, settings.resultIntent);
                    settings.changesMade = true;
                    settings.showExchangeRate();
                }
                return;
            case 4:
                if (((ActivityResult) obj).getResultCode() == -1) {
                    settings.ensureResultIntent();
                    settings.setResult(-1, settings.resultIntent);
                    settings.changesMade = true;
                    // Action 4 also re-reads the symbol into settings.currencyLabel before the rate is
                    // shown.
                    settings.currencyLabel.setText(ConsentUtils.getCurrencySymbol(settings));
                    settings.showExchangeRate();
                }
                return;
            case 3:
            default:
                // Same RESULT_OK check, but here the result intent also carries
                // "cambioConsentimiento" so the calling screen learns of the consent change.
                if (((ActivityResult) obj).getResultCode() == -1) {
                    settings.ensureResultIntent();
                    settings.resultIntent.putExtra("cambioConsentimiento", true);
                    settings.setResult(-1, settings.resultIntent);
                }
                // Unlike actions 4 and 5, this branch finishes the settings screen whatever the
                // result code was.
                settings.finish();
        }
    }

    /** Settings' product query (action 1): the offered product starts the purchase flow. */
    @Override
    public final void onProductDetails(BillingStatus result, List productDetails) {
        // Needs code 0 and at least one product; a null or empty list starts no flow, and the list
        // is copied before use.
        if (result.responseCode == 0 && productDetails != null && !productDetails.isEmpty()) {
            launchBillingFlow(new ArrayList(productDetails));
        }
    }

    /**
     * Builds the flow parameters from the first product only, so further entries in list are
     * ignored; the string read from details.a().a goes into field p only when both are non-null.
     */
    public void launchBillingFlow(ArrayList list) {
        K0.s_2 paramsBuilder = new K0.s_2();
        O0.k_2 details = (O0.k_2) list.get(0);
        paramsBuilder.o = details;
        if (details.a() != null) {
            String str = details.a().a;
            if (str != null) {
                paramsBuilder.p = str;
            }
        }
        // These checks throw NullPointerException if no details were set, or if details.h is
        // non-null while p is still null.
        O0.k_2 productDetails = (O0.k_2) paramsBuilder.o;
        if (productDetails == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        if (productDetails.h != null && ((String) paramsBuilder.p) == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        // The single built entry is passed to B2.e_2.h, and its result is copied into arrayList so
        // the emptiness check below runs on a plain list.
        B2.f_2 paramsList = B2.e_2.h(new O0.f_2(paramsBuilder));
        O0.g flowParams = new O0.g();
        ArrayList arrayList = new ArrayList(paramsList);
        boolean empty = arrayList.isEmpty();
        if (empty) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        arrayList.forEach(new A_2());
        // True only when the list has an entry and that entry's a.b JSON holds a non-empty
        // "packageName"; a blank or missing packageName gives false.
        boolean hasPackageName = (empty || ((O0.f_2) arrayList.get(0)).a.b.optString("packageName").isEmpty()) ? false : true;
        flowParams.a = hasPackageName;
        boolean hasOldPurchase = !TextUtils.isEmpty(null);
        boolean noExternalId = TextUtils.isEmpty(null);
        if (hasOldPurchase | false && !noExternalId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        flowParams.b = new t2.e_2(5);
        flowParams.d = new ArrayList();
        flowParams.c = B_2.l(arrayList);

        Configuraciones costumActivity = settings;

        // The settings activity itself is handed with flowParams to billingClient.c, using the
        // client stored on settings by the menu's connect step.
        settings.billingClient.c(costumActivity, flowParams);
    }
}
