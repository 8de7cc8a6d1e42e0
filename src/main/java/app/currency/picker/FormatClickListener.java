/*
 * For kinds 0 and 1, saves index under formatoCantidad in shared preferences and closes the
 * FormatoMoneda activity with an OK result. For other kinds, sets the CountryCodePicker to the
 * country at index, then hides the keyboard and closes the holder's dialog. Target is cast
 * according to kind, so the two must agree.
 */
package app.currency.picker;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.hbb20.CCPCountry;
import com.hbb20.CountryCodePicker;

import country.CountryPickerHolder;

import java.util.ArrayList;

import precio.peso.basculamovil.moneda.FormatoMoneda;

public final class FormatClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Either a FormatoMoneda or a CountryPickerHolder; a mismatch with kind throws
     * ClassCastException on click.
     */
    public final Object target;
    /**
     * The value saved under formatoCantidad for kinds 0 and 1, or otherwise a position in the
     * holder's countries list.
     */
    public final int index;

    public FormatClickListener(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    FormatoMoneda activity = (FormatoMoneda) target;
                    int mode = FormatoMoneda.DEFAULT_MODE;
                    // Mode 0 is MODE_PRIVATE. apply writes asynchronously, so the value is in
                    // memory before finish runs but may reach disk later.
                    SharedPreferences.Editor editor = activity.getSharedPreferences("preferenciasS52", 0).edit();
                    editor.putInt("formatoCantidad", index);
                    editor.apply();
                    // -1 equals RESULT_OK, which the caller receives once the activity closes.
                    activity.setResult(-1);
                    activity.finish();
                    break;
                }
            case 1:
                {
                    FormatoMoneda activity = (FormatoMoneda) target;
                    int mode = FormatoMoneda.DEFAULT_MODE;
                    SharedPreferences.Editor editor = activity.getSharedPreferences("preferenciasS52", 0).edit();
                    editor.putInt("formatoCantidad", index);
                    editor.apply();
                    activity.setResult(-1);
                    activity.finish();
                    break;
                }
            default:
                {
                    CountryPickerHolder adapter = (CountryPickerHolder) target;
                    // Skips the update when the list is missing or index is past its end, e.g.
                    // index 5 with 5 entries.
                    if (adapter.countries != null && adapter.countries.size() > index) {
                        CountryCodePicker pickerView = adapter.codePicker;
                        CCPCountry country = (CCPCountry) adapter.countries.get(index);
                        pickerView.setCountryForNameCode(country.getNameCode());
                    }
                    // Hiding the keyboard and dismissing the dialog happen after the country is
                    // set, and only when a view supplies a window token and the entry at index is
                    // non-null.
                    if (view != null) {
                        java.util.ArrayList arrayList = adapter.countries;
                        if (arrayList != null && arrayList.size() > index) {
                            if (adapter.countries.get(index) != null) {
                                InputMethodManager imm = (InputMethodManager)
                                        adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                                adapter.dialog.dismiss();
                            }
                        }
                    }
                    break;
                }
        }
    }
}
