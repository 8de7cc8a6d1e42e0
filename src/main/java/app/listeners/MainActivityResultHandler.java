/*
 * One class serves as the activity-result callback for several screens launched from MainActivity,
 * with kind choosing the branch, and also as a billing callback. Kind 1 applies deletions from the
 * sale list, kind 4 copies cost and weight values back into the inputs, kind 5 reapplies settings,
 * and other kinds reload the banner on success. For billing, onSetupFinished queries in-app
 * purchases, onPurchasesResult acknowledges unacknowledged ones, and onAcknowledgeResult applies a
 * purchase and hides the ads.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.proxy.ConsentUtils;
import billing.BillingConnection;
import billing.BillingListener;
import billing.BillingResponseListener;
import billing.BillingStatus;
import billing.PurchasesResultListener;
import billing.RequestParams;
import currency.CurrencyFormatter;
import numbers.NumberFormats;
import precio.peso.basculamovil.MainActivity;
import precio.peso.basculamovil.R;

public final class MainActivityResultHandler implements PurchasesResultListener, ActivityResultCallback, BillingListener, BillingResponseListener {
    /**
     * Kind only matters in onActivityResult; the billing callbacks ignore it.
     */
    public final int kind;
    public final MainActivity activity;

    public MainActivityResultHandler(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int textSize;
        switch (this.kind) {
            case 1:
                ActivityResult result = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK; a cancelled or failed result changes nothing.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        if (intent.getExtras() != null) {
                            Intent intentObj = intent;
                            // A consent change from the child screen means the banner must be
                            // requested again.
                            if (intentObj.getExtras().containsKey("cambioConsentimiento")) {
                                MainActivity.loadBannerAd(this.activity);
                            }
                            if (intentObj.getExtras().containsKey("cambio")) {
                                MainActivity mainActivity = this.activity;
                                // The "vacio" value clears everything through the clear button's
                                // own handler. The early return skips the count and total updates
                                // below, which that handler is left to do.
                                if (intentObj.getStringExtra("cambio").equals("vacio")) {
                                    mainActivity.clearListButton.callOnClick();
                                    return;
                                }
                                // Positions are removed one at a time with intValue(), so remove
                                // works by index and not by object. Each removal shifts later
                                // items left, so removing positions 1 then 1 drops the items first
                                // at 1 and 2.
                                ArrayList<Integer> arrayList = intentObj.getIntegerArrayListExtra("posiciones");
                                int i = 0;
                                while (i < arrayList.size()) {
                                    MainActivity mainActivityIteration = mainActivity;
                                    mainActivityIteration.salesList.remove(arrayList.get(i).intValue());
                                    i += 1;
                                }
                                // A missing count defaults to 0 and a missing new total to 0.0.
                                int intExtra = intentObj.getIntExtra("numeroBorrados", 0);
                                this.activity.productCount -= intExtra;
                                this.activity.productCountView.setText(this.activity.productCount + this.activity.getString(R.string.products));
                                this.activity.totalAmount = intentObj.getDoubleExtra("nuevoPrecioTotal", 0.0d);
                                // A whole-number total is formatted as it is. A fractional one is
                                // first rounded to two decimals; for example, 7.456 becomes 745.6,
                                // then 746, then 7.46.
                                if (this.activity.totalAmount % 1.0d == 0.0d) {
                                    String totalLabel = this.activity.getString(R.string.totalProducts) + ": ";
                                    MainActivity mainActivityIteration = this.activity;
                                    mainActivityIteration.totalView.setText(totalLabel + CurrencyFormatter.withSymbol(mainActivityIteration, NumberFormats.getFormat(mainActivityIteration).format(this.activity.totalAmount)));
                                    return;
                                }
                                double totalAmount = Math.round(this.activity.totalAmount * 100.0d) / 100.0d;
                                String label = this.activity.getString(R.string.totalProducts) + ": ";
                                MainActivity mainActivityIteration = this.activity;
                                mainActivityIteration.totalView.setText(label + CurrencyFormatter.withSymbol(mainActivityIteration, NumberFormats.getFormat(mainActivityIteration).format(totalAmount)));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // Kind 4 takes back values chosen on a cost screen.
                ActivityResult costResult = (ActivityResult) obj;
                if (costResult.getResultCode() == -1) {
                    Intent costIntent = costResult.getData();
                    if (costIntent != null) {
                        BaseBundle extras = costIntent.getExtras();
                        if (extras != null) {
                            // Any result that reports an ad was shown resets changesMade to 0.
                            boolean adShown = extras.containsKey("anuncioMostrado");
                            MainActivity costActivity = this.activity;
                            if (adShown) {
                                costActivity.changesMade = 0;
                            }
                            if (extras.containsKey("cambioConsentimiento")) {
                                MainActivity.loadBannerAd(costActivity);
                            }
                            // All three inputs are overwritten together. The cursor then moves to
                            // the end of the price field so typing continues after the restored
                            // text.
                            if (extras.containsKey("costo")) {
                                costActivity.pricePerKgInput.setText(extras.getString("costo"));
                                costActivity.weightInput.setText(extras.getString("pesoKg"));
                                costActivity.gramsInput.setText(extras.getString("pesoG"));
                                EditText costInput = costActivity.pricePerKgInput;
                                costInput.setSelection(costInput.getText().length());
                            }
                        }
                    }
                }
                return;
            case 5:
                ActivityResult settingsResult = (ActivityResult) obj;
                if (settingsResult.getResultCode() == -1) {
                    Intent intent3 = settingsResult.getData();
                    MainActivity settingsActivity = this.activity;
                    if (intent3 != null && intent3.getExtras() != null) {
                        Intent intentObj3 = intent3;
                        BaseBundle intentBundle = intentObj3.getExtras();
                        if (intentBundle.containsKey("anuncioMostrado")) {
                            settingsActivity.changesMade = 0;
                        }
                        if (intentBundle.containsKey("cambioConsentimiento")) {
                            MainActivity.loadBannerAd(settingsActivity);
                        }
                    }
                    // Settings may have switched the weight mode. With it on, the seek bar tops
                    // out at 5 and input is one digit, so kilos stay between 0 and 5. With it off,
                    // the limit is 999999, which matches six digits.
                    settingsActivity.maxSixKilosMode = ConsentUtils.isMaxSixKilos(settingsActivity);
                    if (settingsActivity.maxSixKilosMode) {
                        settingsActivity.mainLayout.setVisibility(View.VISIBLE);
                        settingsActivity.kgSeekBar.setMax(5);
                        settingsActivity.setMaxLength(1);
                        settingsActivity.weightInput.getLayoutParams().width = settingsActivity.dpToPx(50);
                    } else {
                        settingsActivity.mainLayout.setVisibility(View.GONE);
                        settingsActivity.kgSeekBar.setMax(999999);
                        settingsActivity.setMaxLength(6);
                        settingsActivity.weightInput.getLayoutParams().width = settingsActivity.dpToPx(100);
                    }
                    // The total is rebuilt so a changed currency shows at once. Unlike kind 1, it
                    // is not rounded to two decimals first.
                    settingsActivity.updateCurrencyLabel();
                    if (settingsActivity.salesList != null) {
                        TextView totalViewObj = settingsActivity.totalView;
                        StringBuilder totalText = new StringBuilder();
                        totalText.append(settingsActivity.getString(R.string.totalProducts));
                        totalText.append(": ");
                        totalText.append(CurrencyFormatter.withSymbol(settingsActivity, NumberFormats.getFormat(settingsActivity).format(settingsActivity.totalAmount)));
                        totalViewObj.setText(totalText.toString());
                    }
                    TextView priceViewObj = settingsActivity.totalPriceView;
                    // The "fuente" preference maps 0 to 23, 1 (the default) to 36 and any other
                    // value to 50. Unit 2 in setTextSize is TypedValue.COMPLEX_UNIT_SP.
                    SharedPreferences settings = settingsActivity.getSharedPreferences("ajustes", 0);
                    int fontSizePref = settings.getInt("fuente", 1);
                    if (fontSizePref == 0) {
                        textSize = 23;
                    } else if (fontSizePref == 1) {
                        textSize = 36;
                    } else {
                        textSize = 50;
                    }
                    priceViewObj.setTextSize(2, textSize);
                    // Tapping infoButton reruns its click handler after the settings are applied.
                    settingsActivity.infoButton.callOnClick();
                    // Premium users have the banner stopped through adView.a() and both ad views
                    // hidden.
                    if (ConsentUtils.isPremium(settingsActivity)) {
                        settingsActivity.adView.a();
                        settingsActivity.adView.setVisibility(View.GONE);
                        settingsActivity.adContainer.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any other kind only reloads the banner, and only on RESULT_OK.
                if (((ActivityResult) obj).getResultCode() == -1) {
                    MainActivity.loadBannerAd(this.activity);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSetupFinished(BillingStatus billingStatus) {
        // The purchase query runs only after a zero response code. "inapp" is the Play Billing
        // product type for one-time products.
        if (billingStatus.responseCode == 0) {
            BillingConnection billingClient = this.activity.billingClient;
            RequestParams queryParams = new RequestParams(1);
            queryParams.value = "inapp";
            billingClient.queryPurchases(new RequestParams(queryParams), new ResultCallbacks(this));
        }
    }

    @Override
    public final void onAcknowledgeResult(BillingStatus results) {
        // Ads are removed only after a zero response code, so a failed acknowledgement leaves them
        // showing.
        if (results.responseCode == 0) {
            MainActivity resultActivity = this.activity;
            ConsentUtils.applyPurchase(resultActivity);
            resultActivity.adView.a();
            resultActivity.adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPurchasesResult(BillingStatus billingStatus, List list) {
        if (billingStatus.responseCode == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchaseItem = (Purchase) it.next();
                // An item is acknowledged only when a() returns 1 and c reports "acknowledged" as
                // false. The default of true skips items that lack the key.
                if (purchaseItem.a() == 1 && !purchaseItem.c.optBoolean("acknowledged", true)) {
                    // The token comes from "token", falling back to "purchaseToken".
                    String purchaseToken = purchaseItem.c.optString("token", purchaseItem.c.optString("purchaseToken"));
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    RequestParams acknowledgeParams = new RequestParams(0);
                    acknowledgeParams.value = purchaseToken;
                    MainActivity mainActivityObj = this.activity;
                    // The acknowledgement result goes to the activity's adInitListener and not to
                    // this handler.
                    mainActivityObj.billingClient.acknowledge(acknowledgeParams, mainActivityObj.adInitListener);
                }
            }
        }
    }
}
