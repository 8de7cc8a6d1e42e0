/*
 * Checks the premium purchase through BillingConnection, whose next flow result a test sets before
 * acting, and reads the outcome from the "plus" flag in the "ajustes" preferences. The cases are a
 * flow that yields nothing, a new unacknowledged purchase, an already owned purchase found by the
 * settings button or at main start, and a purchase update that reaches a running main screen.
 */
package precio.peso.basculamovil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import billing.BillingConnection;

public class BillingTest extends AppTest {

    @Before
    public void regionSaved() {
        // Every test here runs with region MX saved.
        region("MX");
    }

    private static boolean premium() {
        // Missing keys read as false, so a fresh install is not premium.
        return prefs("ajustes").getBoolean("plus", false);
    }

    /** A purchase that a flow completed earlier, so the store reports it as owned. */
    private static void owned(String json) throws Exception {
        BillingConnection.completeNextFlowWith(new Purchase(json));
        // The connection and its empty listener only serve to call c, and idle lets any posted
        // callbacks end before a screen is started.
        new BillingConnection(RuntimeEnvironment.getApplication(), (status, purchases) -> { }).c(null, null);
        idle();
    }

    @Test
    public void theStoreAnswersUnpaidAndNothingChanges() {
        Configuraciones settings = start(Configuraciones.class);
        // Nothing was queued for the flow: premium stays off, settings stay open and no toast
        // appears.
        click(settings, R.id.btn_purchase);
        assertFalse(premium());
        assertFalse(settings.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aPurchaseIsAcknowledgedAndTheAppIsPremiumFromThenOn() throws Exception {
        // With acknowledged false, the purchase completes the flow unacknowledged; the test
        // expects premium, a thanks toast, RESULT_OK (-1) and the settings screen finishing.
        BillingConnection.completeNextFlowWith(new Purchase("{\"purchaseToken\":\"t1\",\"acknowledged\":false}"));
        Configuraciones settings = start(Configuraciones.class);
        click(settings, R.id.btn_purchase);
        assertTrue(premium());
        assertEquals("¡Gracias! Ya no verás anuncios", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, shadowOf(settings).getResultCode());
        assertTrue(settings.isFinishing());

        // Once premium, a new main screen leaves billingClient and changesMade null, and settings
        // hide the ad container.
        MainActivity main = start(MainActivity.class);
        assertNull(main.billingClient);
        assertNull(main.changesMade);
        assertFalse(shown(start(Configuraciones.class), R.id.ll_adContainer));
    }

    @Test
    public void settingsRestoreAnOwnedPurchase() throws Exception {
        // An already acknowledged purchase is found by the settings button without a new flow
        // result and still turns premium on.
        owned("{\"purchaseToken\":\"t2\",\"acknowledged\":true}");
        Configuraciones settings = start(Configuraciones.class);
        click(settings, R.id.btn_purchase);
        assertTrue(premium());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void startAppliesAnOwnedPurchase() throws Exception {
        owned("{\"purchaseToken\":\"t3\",\"acknowledged\":true}");
        start(MainActivity.class);
        assertTrue(premium());
    }

    @Test
    public void anUpdatedPurchaseIsAcknowledgedAndTheAdsGo() throws Exception {
        MainActivity main = start(MainActivity.class);
        assertFalse(premium());
        // The purchase is queued only after main has started, so it reaches main through its own
        // billingClient instead of the start-up check; afterwards the ad container must be GONE.
        BillingConnection.completeNextFlowWith(new Purchase("{\"purchaseToken\":\"t4\",\"acknowledged\":false}"));
        main.billingClient.c(main, new O0.g());
        idle();
        assertTrue(premium());
        assertEquals(View.GONE, main.adContainer.getVisibility());
    }
}
