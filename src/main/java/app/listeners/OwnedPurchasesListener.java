package app.listeners;

import com.android.billingclient.api.Purchase;

import java.util.List;

import billing.BillingStatus;
import precio.peso.basculamovil.Configuraciones;

/**
 * Answers the settings screen's query of owned purchases: an owned purchase is restored (once
 * acknowledged), else the product is offered.
 */
public final class OwnedPurchasesListener implements O0.l_2 {
    public final BillingResultListener listener;

    public OwnedPurchasesListener(BillingResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void l(List purchases) {
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            if (purchase.a() == 1) {
                if (purchase.c.optBoolean("acknowledged", true)) {
                    listener.onAcknowledgeResult(new BillingStatus(0));
                } else {
                    listener.onPurchasesResult(new BillingStatus(0), purchases);
                }
                return;
            }
        }
        Configuraciones.queryProductDetails(listener.settings);
    }
}
