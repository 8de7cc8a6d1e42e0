/*
 * Builds a BillingConnection from the context and a required purchases listener.
 */
package O0;

import android.content.Context;

import billing.BillingConnection;
import billing.PurchasesResultListener;

/** Stand-in for the Play Billing client builder. */
public final class c_2 {
    private final Context context;
    public PurchasesResultListener c;
    public F1.i_2 b;

    public c_2(Context context) {
        this.context = context;
    }

    public BillingConnection a() {
        if (c == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        return new BillingConnection(context, c);
    }
}
