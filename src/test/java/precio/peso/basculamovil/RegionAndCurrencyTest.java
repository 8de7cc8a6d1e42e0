/*
 * Robolectric tests of how the region is chosen and how it drives the currency, and of the two
 * screens that change how amounts are shown. Each test sets the region either through the
 * first-start dialog (confirmRegion) or through the region helper, and then drives screens with
 * the AppTest helpers. It checks what gets stored in the "preferenciasS52" and "ajustes"
 * preferences and the texts those screens then show. A later screen reads those stored values, so
 * each test's order of steps is what it checks.
 */
package precio.peso.basculamovil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.InputFilter;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.hbb20.CountryCodePicker;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import precio.peso.basculamovil.moneda.FormatoMoneda;
import precio.peso.basculamovil.moneda.PersonalizarSimbolo;

public class RegionAndCurrencyTest extends AppTest {

    /**
     * Assumes the region dialog is the latest dialog shown. It picks the country by its two-letter
     * code and confirms. The idle lets the work posted on the main looper run before the caller
     * asserts.
     */
    private static Dialog confirmRegion(MainActivity main, String code) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CountryCodePicker) dialog.findViewById(R.id.countryPicker)).setCountryForNameCode(code);
        dialog.findViewById(R.id.confirmActionBtn).performClick();
        idle();
        return dialog;
    }

    @Test
    public void firstStartAsksForTheRegionAndItsCurrencyIsUsedFromThenOn() {
        MainActivity main = start(MainActivity.class);
        // With no region saved, the dialog is open at start and cannot be cancelled, so the first
        // start cannot skip it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());

        confirmRegion(main, "DE");
        assertFalse(dialog.isShowing());
        assertEquals("DE", prefs("preferenciasS52").getString("region", ""));
        assertEquals("1.08", prefs("preferenciasS52").getString("tasa", ""));
        assertEquals("\u20ac", text(main, R.id.tv_topCurrencySymbol));
        assertTrue(main.weightInput.hasFocus());
        // Before the six-kilo mode is turned on, the weight input keeps one character.
        // SettingsTest sees six once that mode is on.
        assertEquals(1, ((InputFilter.LengthFilter) main.weightInput.getFilters()[0]).getMax());
        assertEquals(getString(R.string.ad_rewarded), text(main, R.id.lbl_ad));
        type(main, R.id.et_wholeKilosInput, "2");
        type(main, R.id.et_unitPriceInput, "10");
        // Two kilos at a unit price of 10 gives 20, shown after the region's euro sign.
        assertEquals("\u20ac20", text(main, R.id.tv_totalPrice));

        // Reset so that a dialog from the second start would be the only one recorded. A null here
        // proves that a saved region skips the dialog.
        ShadowDialog.reset();
        MainActivity next = start(MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("\u20ac", text(next, R.id.tv_topCurrencySymbol));
    }

    @Test
    public void aRegionWithNoRateOfItsOwnTakesRateOne() {
        confirmRegion(start(MainActivity.class), "XK");
        // The rate is stored as the string "1", not a number.
        assertEquals("1", prefs("preferenciasS52").getString("tasa", ""));
    }

    @Test
    public void rightToLeftLanguagesGetTheWiderPicker() {
        // The default locale is process-wide, so the finally puts it back and later tests are not
        // left in Arabic.
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("ar"));
        try {
            start(MainActivity.class);
            CountryCodePicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.countryPicker);
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, picker.getLayoutParams().width);
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void theChosenNumberFormatIsUsedForEveryAmount() {
        region("MX");
        // Presets format 3 so the screen can be checked to open with radio3 already selected.
        prefs("preferenciasS52").edit().putInt("formatoCantidad", 3).commit();
        Configuraciones settings = start(Configuraciones.class);
        click(settings, R.id.tv_currencyFormat);
        FormatoMoneda formats = follow(settings, FormatoMoneda.class);
        assertEquals("Formato de moneda (en)", text(formats, R.id.title_format));
        assertEquals("$1,225,600.5", text(formats, R.id.sample));
        assertEquals("$1.225.600,5", text(formats, R.id.locale_text8));
        assertTrue(((RadioButton) formats.findViewById(R.id.radio3)).isChecked());

        // Picking a row stores its number and closes the screen, and giveBack returns its result
        // so the settings sample updates.
        click(formats, R.id.linear9);
        assertEquals(9, prefs("preferenciasS52").getInt("formatoCantidad", 0));
        assertTrue(formats.isFinishing());
        giveBack(settings, formats);
        assertEquals("$1.225.600,5", text(settings, R.id.tv_sample));

        MainActivity main = start(MainActivity.class);
        type(main, R.id.et_wholeGramsInput, "500");
        type(main, R.id.et_unitPriceInput, "1");
        // 500 grams at a unit price of 1 gives 0.5. It is shown as "$0,5", so the main total uses
        // the chosen format's comma decimal.
        assertEquals("$0,5", text(main, R.id.tv_totalPrice));
    }

    @Test
    public void aCustomSymbolIsPreviewedPickedFromTheListAndSaved() {
        region("IS");
        Configuraciones settings = start(Configuraciones.class);
        click(settings, R.id.btn_customSymbol);
        PersonalizarSimbolo custom = follow(settings, PersonalizarSimbolo.class);
        type(custom, R.id.input, "\u20ac");
        // The preview formats the sample amount 10 with whatever is typed.
        assertEquals("\u20ac10", text(custom, R.id.preview));
        click(custom, R.id.post);
        click(custom, R.id.s_space);
        assertEquals("10 \u20ac", text(custom, R.id.preview));

        click(custom, R.id.selector);
        Dialog list = ShadowDialog.getLatestDialog();
        // The list option is labelled "kr", yet choosing it puts "kr." into the preview.
        assertEquals("kr", ((android.widget.TextView) list.findViewById(R.id.codeOption24)).getText().toString());
        click(custom, R.id.pre);
        list.findViewById(R.id.codeOption24).performClick();
        assertFalse(list.isShowing());
        assertEquals("10 kr.", text(custom, R.id.preview));

        click(custom, R.id.previous);
        // Only the previous button writes the symbol, its position and its spacing to "ajustes".
        assertEquals("kr.", prefs("ajustes").getString("simboloPer", null));
        assertFalse(prefs("ajustes").getBoolean("alInicio", true));
        assertTrue(prefs("ajustes").getBoolean("espacio", false));
        giveBack(settings, custom);
        assertEquals("kr.", text(settings, R.id.tv_currencyCode));
        assertEquals("1,225,600.5 kr.", text(settings, R.id.tv_sample));
    }

    @Test
    public void cancelAndBackStoreNothingAndAnEmptySymbolSavesAsEmpty() {
        region("MX");
        PersonalizarSimbolo custom = start(PersonalizarSimbolo.class);
        assertEquals("$10", text(custom, R.id.preview));
        type(custom, R.id.input, "X");
        // Back alone leaves the screen open. Only cancel below closes it, and nothing is stored.
        custom.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(custom.isFinishing());
        click(custom, R.id.cancel);
        assertTrue(custom.isFinishing());
        assertFalse(prefs("ajustes").contains("simboloPer"));

        custom = start(PersonalizarSimbolo.class);
        type(custom, R.id.input, "");
        click(custom, R.id.previous);
        // An empty symbol is stored as "" rather than being skipped. The main total then shows no
        // currency sign at all, not even the region's "$".
        assertEquals("", prefs("ajustes").getString("simboloPer", null));
        MainActivity main = start(MainActivity.class);
        type(main, R.id.et_wholeKilosInput, "2");
        type(main, R.id.et_unitPriceInput, "10");
        assertEquals("20", text(main, R.id.tv_totalPrice));
    }

    private static String getString(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }
}
