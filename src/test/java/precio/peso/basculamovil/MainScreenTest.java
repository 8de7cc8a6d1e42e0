/*
 * Drives the main weighing screen. Kilos, grams and price-per-kilo fields, plus two seek bars,
 * produce a total, and a tap on the total adds that sale to a list. A dialog adds a sale by hand,
 * and the list screen ListaDeVenta shows and deletes sales and reports the deleted positions back.
 * Every test saves region MX and then starts its own main. follow and giveBack parcel the intents
 * in both directions, and turn checks that sales and deletions survive recreation.
 */
package precio.peso.basculamovil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.listeners.SaleItem;

public class MainScreenTest extends AppTest {
    /**
     * Set by each test's start; weigh and addByHand act on it, so they can only run after that.
     */
    MainActivity main;

    @Before
    public void regionSaved() {
        region("MX");
    }

    private MainActivity weigh(String kilos, String grams, String price) {
        // Each typed field idles the looper, so the total is redrawn after every step.
        type(main, R.id.et_wholeKilosInput, kilos);
        type(main, R.id.et_wholeGramsInput, grams);
        type(main, R.id.et_unitPriceInput, price);
        return main;
    }

    private void addByHand(String price, String quantity) {
        // The button with id btn_eraseAllButton opens the add-by-hand dialog; its weight field
        // takes the price, its grams field the quantity, and the positive button confirms.
        click(main, R.id.btn_eraseAllButton);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.weight)).setText(price);
        ((EditText) dialog.findViewById(R.id.grams)).setText(quantity);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void startsWithRegionSavedShowingPriceKilosAndGramsInputs() {
        main = start(MainActivity.class);
        assertTrue(shown(main, R.id.et_unitPriceInput));
        assertTrue(shown(main, R.id.et_wholeKilosInput));
        assertTrue(shown(main, R.id.et_wholeGramsInput));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void weightAndPricePerKiloGiveTheTotal() {
        main = start(MainActivity.class);
        // 2 kg 050 g at 10 per kg: 2.05 × 10 = 20.5, shown as $20.5.
        weigh("2", "050", "10");
        assertEquals("$20.5", text(main, R.id.tv_totalPrice));
        assertTrue(shown(main, R.id.tv_addToListText));
        // With no price the total is blank and a tap adds nothing; a lone "." as price adds
        // nothing either.
        type(main, R.id.et_unitPriceInput, "");
        assertEquals("", text(main, R.id.tv_totalPrice));
        click(main, R.id.tv_totalPrice);
        assertNull(main.salesList);
        type(main, R.id.et_unitPriceInput, "10");
        type(main, R.id.et_unitPriceInput, ".");
        click(main, R.id.tv_totalPrice);
        assertNull(main.salesList);
    }

    @Test
    public void seekBarsWriteTheirFieldsAndRedrawTheTotal() {
        main = start(MainActivity.class);
        type(main, R.id.et_unitPriceInput, "10");
        // Kilos bar at 3 with price 10 gives $30; 250 g more gives 3.25 × 10 = $32.5.
        main.kgSeekBar.setProgress(3);
        assertEquals("3", text(main, R.id.et_wholeKilosInput));
        assertEquals("$30", text(main, R.id.tv_totalPrice));
        main.gramsSeekBar.setProgress(250);
        assertEquals("250", text(main, R.id.et_wholeGramsInput));
        assertEquals("$32.5", text(main, R.id.tv_totalPrice));
    }

    @Test
    public void sixKiloModeClampsTheKilosBarAndMovesTheFocus() {
        main = start(MainActivity.class);
        // In this mode the kilos bar tops out at 5, so typing 8 leaves it at 5 and moves focus on
        // to grams.
        assertEquals(5, main.kgSeekBar.getMax());
        type(main, R.id.et_wholeKilosInput, "8");
        assertEquals(5, main.kgSeekBar.getProgress());
        assertTrue(main.gramsInput.hasFocus());
        // Two grams digits keep the focus, three move it on to the price, and so does a single 0.
        type(main, R.id.et_wholeGramsInput, "25");
        assertTrue(main.gramsInput.hasFocus());
        type(main, R.id.et_wholeGramsInput, "250");
        assertTrue(main.pricePerKgInput.hasFocus());
        main.gramsInput.requestFocus();
        type(main, R.id.et_wholeGramsInput, "0");
        assertTrue(main.pricePerKgInput.hasFocus());
    }

    @Test
    public void infoButtonClearsEveryInputAndHidesItself() {
        main = start(MainActivity.class);
        weigh("2", "050", "10");
        assertTrue(shown(main, R.id.btn_infoButton));
        click(main, R.id.btn_infoButton);
        // The four texts are joined, so every one of them must be empty.
        assertEquals("", text(main, R.id.et_wholeKilosInput) + text(main, R.id.et_wholeGramsInput) + text(main, R.id.et_unitPriceInput) + text(main, R.id.tv_totalPrice));
        assertFalse(shown(main, R.id.btn_infoButton));
        click(main, R.id.tv_totalPrice);
        assertNull(main.salesList);
    }

    @Test
    public void totalSizeFollowsTheFontSetting() {
        // A "fuente" setting of 0 in "ajustes" must give a 23sp total.
        prefs("ajustes").edit().putInt("fuente", 0).commit();
        main = start(MainActivity.class);
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 23, main.getResources().getDisplayMetrics());
        assertEquals(sp, main.totalPriceView.getTextSize(), 0.01);
    }

    @Test
    public void tappingTheTotalAddsTheWeighedSale() {
        main = start(MainActivity.class);
        // A tap with nothing weighed creates no list.
        click(main, R.id.tv_totalPrice);
        assertNull(main.salesList);
        weigh("2", "050", "10");
        click(main, R.id.tv_totalPrice);
        assertEquals("1 productos", text(main, R.id.tv_countOfProducts));
        assertEquals("Total: $20.5", text(main, R.id.tv_listPrice));
        assertTrue(shown(main, R.id.btn_clearListButton));
        assertFalse(shown(main, R.id.tv_addToListText));
    }

    @Test
    public void addingASaleByHandMultipliesPriceAndQuantity() {
        main = start(MainActivity.class);
        // 4 × 2.5 = 10.
        addByHand("4", "2.5");
        assertEquals("1 productos", text(main, R.id.tv_countOfProducts));
        assertEquals("Total: $10", text(main, R.id.tv_listPrice));
    }

    @Test
    public void aSaleByHandNeedsBothFieldsAsNumbers() {
        main = start(MainActivity.class);
        // An empty quantity and a non-numeric quantity both raise the same toast; reset clears the
        // first one, so the second attempt must show its own.
        addByHand("4", "");
        assertEquals("Llena ambos campos", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        addByHand("4", "dos");
        assertEquals("Llena ambos campos", ShadowToast.getTextOfLatestToast());
        assertNull(main.salesList);
    }

    @Test
    public void clearingTheListResetsCountTotalAndTheHint() {
        main = start(MainActivity.class);
        weigh("2", "050", "10");
        click(main, R.id.tv_totalPrice);
        click(main, R.id.btn_clearListButton);
        assertNull(main.salesList);
        assertEquals("", text(main, R.id.tv_countOfProducts) + text(main, R.id.tv_listPrice));
        assertFalse(shown(main, R.id.btn_clearListButton));
        assertTrue(shown(main, R.id.tv_addToListText));
    }

    @Test
    public void theListShowsEachSaleAndItsDeletionsReachTheMainScreen() {
        main = start(MainActivity.class);
        // 1.050 kg at 10 is 10.5, plus 2 × 3 = 6 by hand, for a total of 16.5; the weighed row
        // shows its quantity as 1.050Kg and the hand row just 3.
        weigh("1", "050", "10");
        click(main, R.id.tv_totalPrice);
        addByHand("2", "3");
        click(main, R.id.cl_weightPanel);
        ListaDeVenta list = follow(main, ListaDeVenta.class);
        assertEquals("$16.5", text(list, R.id.tv_listTotal));
        RecyclerView.ViewHolder row = list.salesRecycler.findViewHolderForAdapterPosition(0);
        assertEquals("1.050Kg", text(row, R.id.tv_quantity));
        assertEquals("$10", text(row, R.id.tv_unitPrice));
        assertEquals("$10.5", text(row, R.id.tv_saleTotal));
        assertEquals("3", text(list.salesRecycler.findViewHolderForAdapterPosition(1), R.id.tv_quantity));

        // Deleting row 0 leaves 6; Up finishes the list, and giveBack applies the deletion to
        // main's list.
        deleteRow(list, 0);
        assertEquals("$6", text(list, R.id.tv_listTotal));
        shadowOf(list).clickMenuItem(android.R.id.home);
        assertTrue(list.isFinishing());
        giveBack(main, list);
        assertEquals(1, main.salesList.size());
        assertEquals("1 productos", text(main, R.id.tv_countOfProducts));
        assertEquals("Total: $6", text(main, R.id.tv_listPrice));
    }

    @Test
    public void deletingTheLastRowEmptiesTheMainList() {
        main = start(MainActivity.class);
        addByHand("2", "3");
        click(main, R.id.cl_weightPanel);
        ListaDeVenta list = follow(main, ListaDeVenta.class);
        // Deleting the only row finishes the list by itself, and main's list goes back to null
        // with the count cleared.
        deleteRow(list, 0);
        assertTrue(list.isFinishing());
        giveBack(main, list);
        assertNull(main.salesList);
        assertEquals("", text(main, R.id.tv_countOfProducts));
    }

    @Test
    public void deletedPositionsCountAfterEarlierDeletionsAndTheTotalIsRounded() {
        main = start(MainActivity.class);
        for (String price : new String[]{"1", "2", "3", "4"}) {
            addByHand(price, "1");
        }
        click(main, R.id.cl_weightPanel);
        ListaDeVenta list = follow(main, ListaDeVenta.class);
        // The same delete button is clicked twice before idling, then row 1 is deleted again.
        // Positions [1, 1] show that the double click counts once and that each position is taken
        // after earlier deletions: prices 2 and then 3 go.
        android.view.View delete = list.salesRecycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_deleteSale);
        delete.performClick();
        delete.performClick();
        idle();
        deleteRow(list, 1);
        assertEquals(Arrays.asList(1, 1), shadowOf(list).getResultIntent().getIntegerArrayListExtra("posiciones"));
        // The total extra is overwritten before finishing, and main shows $3.14 rather than the 1
        // + 4 left, so main takes its total from this extra, cut to two decimals.
        shadowOf(list).getResultIntent().putExtra("nuevoPrecioTotal", 3.14159);
        list.finish();
        giveBack(main, list);
        assertEquals("1", ((SaleItem) main.salesList.get(0)).unitPrice);
        assertEquals("4", ((SaleItem) main.salesList.get(1)).unitPrice);
        assertEquals("2 productos", text(main, R.id.tv_countOfProducts));
        assertEquals("Total: $3.14", text(main, R.id.tv_listPrice));
    }

    @Test
    public void turningTheScreenKeepsTheSales() {
        main = start(MainActivity.class);
        addByHand("2", "3");
        addByHand("1", "1");
        MainActivity before = main;
        // Two hand sales survive recreation of main: the list, the count and the clear button all
        // come back.
        main = turn(main);
        assertFalse(before == main);
        assertEquals(2, main.salesList.size());
        assertEquals("2 productos", text(main, R.id.tv_countOfProducts));
        assertTrue(shown(main, R.id.btn_clearListButton));

        click(main, R.id.cl_weightPanel);
        ListaDeVenta list = follow(main, ListaDeVenta.class);
        // After a deletion and recreation, the list keeps its one row, RESULT_OK (-1) and
        // positions [0] in its result.
        deleteRow(list, 0);
        list = turn(list);
        assertEquals("$1", text(list, R.id.tv_listTotal));
        assertEquals(1, list.salesList.size());
        assertEquals(-1, shadowOf(list).getResultCode());
        assertEquals(new ArrayList<>(Arrays.asList(0)), shadowOf(list).getResultIntent().getIntegerArrayListExtra("posiciones"));

        // Restored after the process ended, from the intent's original list and the saved state.
        Bundle saved = new Bundle();
        list.onSaveInstanceState(saved);
        // follow only peeked, so main's original intent is still queued; a reparcelled copy of it
        // plus the saved bundle rebuild a list of one row.
        list = Robolectric.buildActivity(ListaDeVenta.class, parcelled(shadowOf(main).peekNextStartedActivityForResult().intent)).setup(saved).get();
        assertEquals(1, list.salesRecycler.getAdapter().getItemCount());
    }

    @Test
    public void afterTheDelayedTaskFocusChangesMarkChanges() {
        main = start(MainActivity.class);
        // changesMade starts at 0; once 125 ms of looper time have passed, a focus change counts
        // as one change.
        assertEquals(Integer.valueOf(0), main.changesMade);
        wait(125);
        main.pricePerKgInput.requestFocus();
        assertEquals(Integer.valueOf(1), main.changesMade);
    }

    private static void deleteRow(ListaDeVenta list, int position) {
        // Clicks the delete button in the row at that adapter position and runs the work it
        // queues.
        list.salesRecycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_deleteSale).performClick();
        idle();
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((android.widget.TextView) row.itemView.findViewById(id)).getText().toString();
    }
}
