/*
 * One listener drives two seek bars, chosen by kind: kind 0 writes the progress into weightInput
 * and any other kind into gramsInput. Both then recompute totalPriceView from
 * MainActivity.calcularTotal, formatted with the activity's number format and currency symbol.
 * Starting a drag sets changesMade to 1 when it is not null, and stopping a drag does nothing.
 */
package app.listeners;

import android.widget.SeekBar;

import currency.CurrencyFormatter;
import numbers.NumberFormats;
import precio.peso.basculamovil.MainActivity;

public final class WeightSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final MainActivity activity;

    public WeightSeekBarListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    private final void noopStartBar(SeekBar seekBar) {}

    private final void noopStopBar(SeekBar seekBar) {}

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 0:
                MainActivity mainActivityObj = activity;
                // The field is updated before the total is computed, so the calculation reads the
                // new slider value.
                mainActivityObj.weightInput.setText(String.valueOf(progress));
                try {
                    mainActivityObj.totalPriceView.setText(CurrencyFormatter.withSymbol(mainActivityObj, NumberFormats.getFormat(mainActivityObj).format(MainActivity.calcularTotal(mainActivityObj))));
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                MainActivity mainActivityObj2 = activity;
                // The grams bar follows the same steps as kind 0 but writes gramsInput.
                mainActivityObj2.gramsInput.setText(String.valueOf(progress));
                try {
                    mainActivityObj2.totalPriceView.setText(CurrencyFormatter.withSymbol(mainActivityObj2, NumberFormats.getFormat(mainActivityObj2).format(MainActivity.calcularTotal(mainActivityObj2))));
                    return;
                } catch (Exception e2) {
                    return;
                }
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        MainActivity mainActivity;
        switch (kind) {
            case 0:
                mainActivity = activity;
                // A null changesMade is left as null; only an existing value is set to 1.
                if (mainActivity.changesMade != null) {
                    mainActivity.changesMade = 1;
                    return;
                }
                return;
            default:
                mainActivity = activity;
                if (mainActivity.changesMade != null) {
                    mainActivity.changesMade = 1;
                    return;
                }
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (kind) {
        }
    }
}
