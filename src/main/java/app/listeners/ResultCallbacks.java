/*
 * Serves as one callback object for several unrelated results, casting target to whatever type the
 * called method expects. The activity result needs a ListaDeVenta, the purchase list a
 * MainActivityResultHandler, and u and p an Ej, so the wrong target throws ClassCastException. The
 * static loadAd starts an ad load either through an executor or directly, depending on two Boolean
 * checks.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.Ej;
import com.google.android.gms.internal.ads.Ex;
import com.google.android.gms.internal.ads.G8;
import com.google.android.gms.internal.ads.Yx;
import com.google.android.gms.internal.ads.b8;
import com.google.android.gms.internal.ads.g8;
import com.google.android.gms.internal.ads.wc;
import com.google.android.gms.internal.ads.xD;

import java.util.List;

import app.proxy.ConsentUtils;
import precio.peso.basculamovil.ListaDeVenta;
import precio.peso.basculamovil.MainActivity;

public final class ResultCallbacks implements ActivityResultCallback, O0.l_2, Ex {
    public final Object target;

    public ResultCallbacks(Object target) {
        this.target = target;
    }

    public static void loadAd(Context context, app.ads.LoadRequest request, interstitial.InterstitialLoadCallback callback) {
        g8.a(context);
        // Only when both checks are true is the load posted to q1.b_2.b; otherwise a wc is built
        // and called directly with the callback.
        if ((Boolean) G8.j.s()) {
            b8 b8Var = g8.ib;
            if ((Boolean) m1.s_2.d.c.a(b8Var)) {
                q1.b_2.b.execute(new E0.d(context, request, callback));
                return;
            }
        }
        new wc(context, 0, request.a).l(callback);
    }

    @Override
    public void u(Throwable th) {
        xD ej = (Ej) target;
        String message = th.getMessage();
        synchronized (ej) {
            ej.A1(new Yx(message, 6));
        }
    }

    @Override
    public void l(List list) {
        // An empty list is ignored, and only the first purchase is looked at even if more are
        // passed.
        if (list.size() == 0) {
            return;
        }

        Purchase purchase = (Purchase) list.get(0);
        // The purchase is applied to the main activity only when its a() returns 1.
        if (purchase.a() == 1) {
            MainActivityResultHandler act = (MainActivityResultHandler) target;

            ConsentUtils.applyPurchase(act.activity);
        }
    }

    @Override
    public void onActivityResult(Object activityResult) {
        ActivityResult c = ((ActivityResult) activityResult);
        ListaDeVenta act = (ListaDeVenta) target;


        if (c.getResultCode() == Activity.RESULT_OK) {
            act.possibleChange = true;
            // The result intent is created once and reused, so extras put on it earlier stay
            // there.
            if (act.resultIntent == null) {
                act.resultIntent = new Intent(act, MainActivity.class);
            }
            act.resultIntent.putExtra("cambioConsentimiento", true);
            act.setResult(Activity.RESULT_OK, act.resultIntent);
            ListaDeVenta.configureBannerAd(act);
        }
    }

    @Override
    public void p(Object result) {
        Ej ej = (Ej) target;
        ej.D1((w1.q_2) result);
    }
}
