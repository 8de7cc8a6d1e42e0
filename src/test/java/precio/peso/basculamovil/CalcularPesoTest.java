/*
 * Tests the screen that turns a price per kilo and an amount of money into a weight, returned to
 * the main screen as whole kilos and grams in the "pesoKg" and "pesoG" extras. With region MX
 * saved, both unit labels read (MXN). The cases are the full round trip from the main screen,
 * results under a kilo and at the cap, a field that fails to parse, and back with nothing entered.
 */
package precio.peso.basculamovil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import org.junit.Before;
import org.junit.Test;

public class CalcularPesoTest extends AppTest {

    @Before
    public void regionSaved() {
        region("MX");
    }

    private static Intent weightFor(String pricePerKg, String money) {
        // Each call starts a fresh screen; the screen must finish, and its result intent is
        // returned as set, without parcelling.
        CalcularPeso calc = start(CalcularPeso.class);
        type(calc, R.id.et_pricePerKg, pricePerKg);
        type(calc, R.id.et_money, money);
        click(calc, R.id.tv_calculate);
        assertTrue(calc.isFinishing());
        return shadowOf(calc).getResultIntent();
    }

    private static int background(View view) {
        // 0 stands for no background; a set background is expected to be a ColorDrawable.
        return view.getBackground() == null ? 0 : ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void theWeightAnAmountOfMoneyBuysFillsTheMainScreen() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tv_unitPriceText);
        CalcularPeso calc = follow(main, CalcularPeso.class);
        assertEquals("(MXN)", text(calc, R.id.tv_pricePerKgUnit));
        assertEquals("(MXN)", text(calc, R.id.tv_moneyUnit));
        assertTrue(calc.pricePerKgInput.hasFocus());

        // 25 money at 10 per kg is 2.5 kg: the main screen gets price 10, kilos 2, grams 500, and
        // its total works back to $25.
        type(calc, R.id.et_pricePerKg, "10");
        type(calc, R.id.et_money, "25");
        click(calc, R.id.tv_calculate);
        giveBack(main, calc);
        assertEquals("10", text(main, R.id.et_unitPriceInput));
        assertEquals("2", text(main, R.id.et_wholeKilosInput));
        assertEquals("500", text(main, R.id.et_wholeGramsInput));
        assertEquals("$25", text(main, R.id.tv_totalPrice));
    }

    @Test
    public void underAKiloTheKilosAreZeroAndTheSixKiloModeStopsAt5Kg999g() {
        // 5 at 10 per kg is 0.5 kg, so 0 kilos and 500 grams; 100 at 10 would be 10 kg, which this
        // mode caps at 5 kg 999 g.
        Intent result = weightFor("10", "5");
        assertEquals("0", result.getStringExtra("pesoKg"));
        assertEquals("500", result.getStringExtra("pesoG"));
        result = weightFor("10", "100");
        assertEquals("5", result.getStringExtra("pesoKg"));
        assertEquals("999", result.getStringExtra("pesoG"));
    }

    @Test
    public void aFieldThatDoesNotParseFlashesItsOwnLabelForTwoSeconds() {
        CalcularPeso calc = start(CalcularPeso.class);
        type(calc, R.id.et_pricePerKg, "10");
        type(calc, R.id.et_money, "mucho");
        click(calc, R.id.tv_calculate);
        // At 100 ms only the money label carries the error colour and the screen stays open; by
        // 2100 ms the flash has cleared.
        wait(100);
        assertEquals(ContextCompat.getColor(calc, R.color.error_flash), background(calc.moneyLabel));
        assertEquals(0, background(calc.pricePerKgLabel));
        assertFalse(calc.isFinishing());
        wait(2000);
        assertEquals(0, background(calc.moneyLabel));
    }

    @Test
    public void backWithoutChangesLeavesTheScreen() {
        CalcularPeso calc = start(CalcularPeso.class);
        // With nothing entered, back finishes the screen without asking first.
        calc.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(calc.isFinishing());
    }
}
