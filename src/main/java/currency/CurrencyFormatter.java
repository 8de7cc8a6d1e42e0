package currency;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.Locale;

import app.proxy.ConsentUtils;
import text.TextJoiner;

/** Writes an amount with the currency symbol, as PersonalizarSimbolo's preview shows it. */
public final class CurrencyFormatter {

    /** The symbol goes before the amount unless "alInicio" is off, with a space when "espacio" is on. */
    public static String withSymbol(Context context, String amount) {
        SharedPreferences ajustes = context.getSharedPreferences("ajustes", 0);
        String symbol = ConsentUtils.getCurrencySymbol(context);
        String sep = ajustes.getBoolean("espacio", false) ? " " : "";
        return ajustes.getBoolean("alInicio", true) ? TextJoiner.join(new StringBuilder(symbol), sep, amount) : TextJoiner.join(new StringBuilder(amount), sep, symbol);
    }

    /** Shows the amount in the locale's number format, with the currency symbol. */
    public static void showInLocale(Locale locale, double amount, Context context, TextView view) {
        view.setText(withSymbol(context, NumberFormat.getNumberInstance(locale).format(amount)));
    }
}
