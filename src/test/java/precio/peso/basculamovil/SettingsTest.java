/*
 * Robolectric tests of the settings screen. Before each test, the region is set to MX and settings
 * is opened from the main screen's menu, so main and settings are the pair every test starts from.
 * Tests click entries and check the preferences stored, the intents started, the dialogs shown,
 * and how giveBack carries changes back to the main screen.
 */
package precio.peso.basculamovil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import forms.ConsentError;
import forms.ConsentForm;
import precio.peso.basculamovil.moneda.FormatoMoneda;
import precio.peso.basculamovil.moneda.PersonalizarSimbolo;

public class SettingsTest extends AppTest {
    MainActivity main;
    Configuraciones settings;

    @Before
    public void openSettingsFromTheMenu() {
        region("MX");
        main = start(MainActivity.class);
        shadowOf(main).clickMenuItem(R.id.btn_settings);
        settings = follow(main, Configuraciones.class);
    }

    /**
     * Pops the next intent that settings started and joins its action and data into one string.
     * Each call therefore sees a later intent.
     */
    private String nextStarted() {
        Intent intent = shadowOf(settings).getNextStartedActivity();
        return intent.getAction() + " " + intent.getDataString();
    }

    /**
     * Idles after the click so the dialog it opens is shown before it is fetched as the latest
     * one.
     */
    private Dialog openDialog(Runnable click) {
        click.run();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void settingsShowTheVersionCurrencyAndASample() {
        assertEquals("Versión 1.0", text(settings, R.id.tv_version));
        assertEquals("MXN", text(settings, R.id.tv_currencyCode));
        assertEquals("$1,225,600.5", text(settings, R.id.tv_sample));
        // The extra is already on the intent that opened settings from the menu.
        assertTrue(settings.getIntent().hasExtra("cambiosRealizados"));
    }

    @Test
    public void theSixKiloModeIsAppliedOnTheMainScreen() {
        click(settings, R.id.cb_sixKilos);
        assertFalse(prefs("ajustes").getBoolean("max6", true));
        // Toggling the checkbox stores max6 as false and sets result -1, Activity.RESULT_OK, which
        // giveBack hands to main.
        assertEquals(-1, shadowOf(settings).getResultCode());
        giveBack(main, settings);
        assertEquals(View.GONE, main.mainLayout.getVisibility());
        assertEquals(999999, main.kgSeekBar.getMax());
        assertEquals(6, ((InputFilter.LengthFilter) main.weightInput.getFilters()[0]).getMax());
        // The weight input is widened to 100 dp, converted with main's own dpToPx.
        assertEquals(main.dpToPx(100), main.weightInput.getLayoutParams().width);

        // A fresh start reads max6 again, so the mode outlives the activity.
        MainActivity next = start(MainActivity.class);
        assertEquals(View.GONE, next.mainLayout.getVisibility());
        assertEquals(999999, next.kgSeekBar.getMax());
    }

    @Test
    public void theFontSizeChosenSizesTheMainTotal() {
        // Spinner position 2 is stored as fuente 2. Main then sizes its total at 50 sp, compared
        // in pixels within 0.01.
        settings.fontSizeSpinner.setSelection(2);
        idle();
        assertEquals(2, prefs("ajustes").getInt("fuente", 1));
        giveBack(main, settings);
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 50, main.getResources().getDisplayMetrics());
        assertEquals(sp, main.totalPriceView.getTextSize(), 0.01);
    }

    @Test
    public void entriesOpenTheirScreensTheStoreAndTheMail() {
        click(settings, R.id.tv_currencyFormat);
        assertEquals(FormatoMoneda.class.getName(), shadowOf(settings).getNextStartedActivityForResult().intent.getComponent().getClassName());
        click(settings, R.id.btn_customSymbol);
        assertEquals(PersonalizarSimbolo.class.getName(), shadowOf(settings).getNextStartedActivityForResult().intent.getComponent().getClassName());
        click(settings, R.id.ll_upgrade);
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=precio.peso.basculamovil", store.getDataString());
        click(settings, R.id.tv_contact);
        // The contact intent wraps the mail one in EXTRA_INTENT, so the subject is read from the
        // inner intent.
        Intent mail = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals("Sugerencia para Báscula", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void theLegalDialogOpensPagesConsentOptionsAndLicences() {
        Dialog legal = openDialog(() -> settings.findViewById(R.id.tv_legal).performClick());
        legal.findViewById(R.id.termsAndConditions).performClick();
        assertEquals("android.intent.action.VIEW https://legal.example/terminos-y-condiciones", nextStarted());
        legal.findViewById(R.id.privacyPolicy).performClick();
        assertEquals("android.intent.action.VIEW https://legal.example/politica-de-privacidad", nextStarted());

        // A preset ConsentForm error makes licensesButton's form fail and show the toast. Despite
        // the names, adConsent opens the next dialog and setConsent opens the licence page.
        ConsentForm.error = new ConsentError(1, "sin formulario");
        legal.findViewById(R.id.licensesButton).performClick();
        idle();
        assertEquals("No se pudo mostrar el formulario de privacidad", ShadowToast.getTextOfLatestToast());

        Dialog licences = openDialog(() -> legal.findViewById(R.id.adConsent).performClick());
        licences.findViewById(R.id.setConsent).performClick();
        assertEquals("android.intent.action.VIEW https://github.com/hbb20/CountryCodePickerProject/blob/master/License.txt", nextStarted());
    }

    @Test
    public void homeTakesTheBackPathAndTheResultSurvivesTurning() {
        // The home item finishes settings just as back does.
        settings.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(settings.isFinishing());

        Configuraciones again = start(Configuraciones.class);
        click(again, R.id.cb_sixKilos);
        // After recreation, the result code and changesMade are still set, so the change is not
        // lost on rotation.
        again = turn(again);
        assertEquals(-1, shadowOf(again).getResultCode());
        assertTrue(again.changesMade);
    }
}
