package country;

import android.app.Dialog;
import android.content.Context;

import com.hbb20.CountryCodePicker;

import java.util.ArrayList;

/** A country list shown in a dialog for a picker: FormatClickListener selects a tapped row. */
public final class CountryPickerHolder {
    public final ArrayList countries;
    public final CountryCodePicker codePicker;
    public final Context context;
    public final Dialog dialog;

    public CountryPickerHolder(ArrayList countries, CountryCodePicker codePicker, Context context, Dialog dialog) {
        this.countries = countries;
        this.codePicker = codePicker;
        this.context = context;
        this.dialog = dialog;
    }
}
