/*
 * Robolectric tests of the ad flows. MobileAds.fill and ConsentForm.error are set before a screen
 * starts, to choose whether ads fill and whether the privacy form fails. Screens are then driven
 * through clicks, back presses, waits and returned results, and their ad areas, flags and
 * finishing state are checked.
 */
package precio.peso.basculamovil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ads.AdError;
import ads.AdsHelper;
import app.listeners.LoadCallback;
import com.google.android.gms.ads.MobileAds;
import forms.ConsentError;
import forms.ConsentForm;

public class AdsTest extends AppTest {

    /**
     * Each test starts with region MX saved, so every screen starts with a region chosen.
     */
    @Before
    public void regionSaved() {
        region("MX");
    }

    private static String houseAdLabel() {
        return RuntimeEnvironment.getApplication().getString(R.string.ad_rewarded);
    }

    /**
     * The cambiosRealizados extra starts a screen as if changes were already made, which back
     * handling needs before it shows any ad.
     */
    private static Intent withChanges(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("cambiosRealizados", true);
    }

    @Test
    public void withNoFillEachScreenShowsTheHouseAdWhichOpensAnuncioPropio() {
        MainActivity main = start(MainActivity.class);
        assertNotNull(AdsHelper.consentInformation);
        // With fill left off the banner gets no fill, so the house ad's label and image show, and
        // a tap opens AnuncioPropio.
        assertEquals(houseAdLabel(), text(main, R.id.lbl_ad));
        assertTrue(shown(main, R.id.img_ad));
        click(main, R.id.container);
        follow(main, AnuncioPropio.class);

        CalcularPeso calc = start(CalcularPeso.class);
        assertEquals(calc.adContainer, calc.adView.getParent());
        // The banner's dp width times density must match the laid-out container within 3 px. For
        // example, 1080 px at density 2.625 is 411.4 dp, truncated to 411, which is 1078.9 px: a
        // gap of about 1 px.
        assertEquals(calc.adContainer.getWidth(), (int) (calc.adView.getAdSize().width * calc.getResources().getDisplayMetrics().density), 3);
        assertEquals(houseAdLabel(), text(calc, R.id.tv_adLabel));
        click(calc, R.id.cl_adContainer);
        follow(calc, AnuncioPropio.class);

        ListaDeVenta list = start(ListaDeVenta.class, new Intent(RuntimeEnvironment.getApplication(), ListaDeVenta.class).putExtra("listaVentas", new java.util.ArrayList<>()));
        assertNotNull(list.adView.getAdSize());
        assertTrue(shown(list, R.id.img_houseAd));
        click(list, R.id.cl_adContainer);
        follow(list, AnuncioPropio.class);
    }

    @Test
    public void anotherLoadErrorHidesTheAdArea() {
        MainActivity main = start(MainActivity.class);
        // Error code 0 stands for a load error other than no fill, so the whole ad area hides
        // instead of showing the house ad.
        new LoadCallback(main, 2).onAdFailedToLoad(new AdError(0));
        assertFalse(shown(main, R.id.adBannerLayout));
        CalcularPeso calc = start(CalcularPeso.class);
        new LoadCallback(calc, 0).onAdFailedToLoad(new AdError(0));
        assertFalse(shown(calc, R.id.ll_adPanel));
    }

    @Test
    public void aBannerThatLoadsHidesItsPlaceholderAfterItsDelay() {
        // With fill, a loaded banner posts an ActivityTaskRunnable that hides the placeholder; the
        // waits let that delayed hide run.
        MobileAds.fill = true;
        MainActivity main = start(MainActivity.class);
        assertTrue(main.adsRequested);
        assertTrue(shown(main, R.id.adBannerLayout));
        wait(1206);
        assertFalse(shown(main, R.id.adBannerLayout));

        CalcularPeso calc = start(CalcularPeso.class);
        assertTrue(shown(calc, R.id.ll_adPanel));
        wait(1400);
        assertFalse(shown(calc, R.id.ll_adPanel));
    }

    @Test
    public void theHouseAdCountsDownOnlyWhenAskedAndBackDoesNothing() {
        // cuentaRegresiva starts the countdown with the close button hidden. 1.5 s in, it reads 4;
        // by 6.5 s the close button shows and the countdown is gone.
        AnuncioPropio ad = start(AnuncioPropio.class, withChanges(AnuncioPropio.class).putExtra("cuentaRegresiva", true));
        assertFalse(shown(ad, R.id.btn_close));
        wait(1500);
        assertEquals("4", text(ad, R.id.tv_countdown));
        wait(5000);
        assertTrue(shown(ad, R.id.btn_close));
        assertFalse(shown(ad, R.id.tv_countdown));

        // Without cuentaRegresiva the close button shows at once. Back is still ignored, so only
        // the close button finishes the screen.
        ad = start(AnuncioPropio.class);
        assertTrue(shown(ad, R.id.btn_close));
        ad.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(ad.isFinishing());
        click(ad, R.id.tv_openLink);
        assertEquals("https://consent.example/privacy", shadowOf(ad).getNextStartedActivity().getDataString());
        click(ad, R.id.btn_close);
        assertTrue(ad.isFinishing());
    }

    @Test
    public void privacyOptionsFromTheHouseAdReloadTheCallersBanner() {
        ListaDeVenta list = start(ListaDeVenta.class, new Intent(RuntimeEnvironment.getApplication(), ListaDeVenta.class).putExtra("listaVentas", new java.util.ArrayList<>()));
        click(list, R.id.cl_adContainer);
        AnuncioPropio ad = follow(list, AnuncioPropio.class);
        // btn_action opens the privacy options. When they are dismissed, AnuncioPropio finishes,
        // and ListaDeVenta, given its result, returns cambioConsentimiento and loads a banner that
        // now fills.
        click(ad, R.id.btn_action);
        assertTrue(ad.isFinishing());
        MobileAds.fill = true;
        giveBack(list, ad);
        assertTrue(shadowOf(list).getResultIntent().getBooleanExtra("cambioConsentimiento", false));
        assertEquals(-1, shadowOf(list).getResultCode());
        wait(1400);
        assertFalse(shown(list, R.id.ll_adPanel));
    }

    @Test
    public void aPrivacyFormErrorIsShownAndTheHouseAdStays() {
        // An error set here makes the privacy form fail, so the form-error toast shows and
        // AnuncioPropio stays open.
        ConsentForm.error = new ConsentError(2, "no disponible");
        AnuncioPropio ad = start(AnuncioPropio.class);
        click(ad, R.id.btn_action);
        assertEquals("No se pudo mostrar el formulario de privacidad", ShadowToast.getTextOfLatestToast());
        assertFalse(ad.isFinishing());
    }

    @Test
    public void leavingCalcularPesoAfterChangesShowsTheLoadedInterstitial() {
        // With fill, entering a unit price and tapping its label opens CalcularPeso with an
        // interstitial loaded. Back shows the interstitial, and dismissing it finishes the screen.
        MobileAds.fill = true;
        MainActivity main = start(MainActivity.class);
        type(main, R.id.et_unitPriceInput, "10");
        click(main, R.id.tv_unitPriceText);
        CalcularPeso calc = follow(main, CalcularPeso.class);
        assertNotNull(calc.interstitialAd);
        calc.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(calc.isFinishing());
        giveBack(main, calc);
        // MainActivity's changesMade is an Integer: 0 here once CalcularPeso's result is back, and
        // null for a premium start.
        assertEquals(Integer.valueOf(0), main.changesMade);
    }

    @Test
    public void leavingSettingsAfterChangesWithNoFillCountsDownTheHouseAd() {
        Configuraciones settings = start(Configuraciones.class, withChanges(Configuraciones.class));
        // Without fill, Configuraciones stores NO_FILL in adRetryCount, the value
        // InterstitialBackCallback compares to choose the house ad.
        assertEquals(AdError.NO_FILL, settings.adRetryCount);
        settings.getOnBackPressedDispatcher().onBackPressed();
        AnuncioPropio ad = follow(settings, AnuncioPropio.class);
        assertTrue(ad.getIntent().getBooleanExtra("cuentaRegresiva", false));
        // Settings stays open while the house ad counts down, and finishes only when
        // AnuncioPropio's result comes back.
        assertFalse(settings.isFinishing());
        ad.finish();
        giveBack(settings, ad);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void premiumShowsNoAds() {
        MainActivity main = start(MainActivity.class);
        shadowOf(main).clickMenuItem(R.id.btn_settings);
        Configuraciones settings = follow(main, Configuraciones.class);
        // commit writes "plus" at once, before MainActivity receives the result that hides its ad
        // view and ad container.
        prefs("ajustes").edit().putBoolean("plus", true).commit();
        settings.setResult(-1);
        settings.finish();
        giveBack(main, settings);
        assertEquals(View.GONE, main.adView.getVisibility());
        assertFalse(shown(main, R.id.container));

        MobileAds.fill = true;
        // A new MainActivity under premium requests no ads even with fill on. CalcularPeso gets no
        // banner and no interstitial, so back just closes it, and settings and the sales list keep
        // their ad areas hidden.
        main = start(MainActivity.class);
        assertNull(main.changesMade);
        assertFalse(main.adsRequested);
        assertFalse(text(main, R.id.lbl_ad).equals(houseAdLabel()));
        assertFalse(shown(main, R.id.adBannerLayout));
        CalcularPeso calc = start(CalcularPeso.class, withChanges(CalcularPeso.class));
        assertNull(calc.adView);
        assertFalse(shown(calc, R.id.ll_adPanel));
        assertNull(calc.interstitialAd);
        calc.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(calc.isFinishing());
        assertFalse(shown(start(Configuraciones.class), R.id.ll_adContainer));
        assertFalse(shown(start(ListaDeVenta.class, new Intent(RuntimeEnvironment.getApplication(), ListaDeVenta.class).putExtra("listaVentas", new java.util.ArrayList<>())), R.id.ll_adPanel));
    }
}
