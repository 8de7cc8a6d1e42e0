package numbers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.appcompat.content.res.AppCompatResources;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public final class NumberFormats {
    /** The locales of FormatoMoneda's rows 1 to 22, in the order of the rows. */
    private static final Locale[] ROW_LOCALES = {Locale.CANADA, Locale.CANADA_FRENCH, Locale.CHINA, Locale.CHINESE,
            Locale.ENGLISH, Locale.FRANCE, Locale.FRENCH, Locale.GERMAN, Locale.GERMANY, Locale.ITALIAN, Locale.ITALY,
            Locale.JAPAN, Locale.JAPANESE, Locale.KOREA, Locale.KOREAN, Locale.PRC, Locale.ROOT, Locale.SIMPLIFIED_CHINESE,
            Locale.TAIWAN, Locale.TRADITIONAL_CHINESE, Locale.UK, Locale.US};

    /** The number format chosen in FormatoMoneda ("formatoCantidad"): 0 is the device's locale. */
    public static DecimalFormat getFormat(Context context) {
        int index = context.getSharedPreferences("preferenciasS52", 0).getInt("formatoCantidad", 0);
        Locale locale = index >= 1 && index <= ROW_LOCALES.length ? ROW_LOCALES[index - 1] : Locale.getDefault();
        return (DecimalFormat) NumberFormat.getNumberInstance(locale);
    }

    /** A colour attribute that names a colour state list resource is loaded from it. */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        int id = attributes.getResourceId(index, 0);
        if (id != 0) {
            ColorStateList list = AppCompatResources.getColorStateList(context, id);
            if (list != null) {
                return list;
            }
        }
        return attributes.getColorStateList(index);
    }
}
