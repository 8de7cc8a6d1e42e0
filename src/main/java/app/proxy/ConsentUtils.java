package app.proxy;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Currency;
import java.util.Locale;

/**
 * Reads and writes the app's settings: "ajustes" holds the user's options, "preferenciasS52" the
 * region chosen on first start.
 */
public final class ConsentUtils {

    /** True once a purchase was found or acknowledged: no ads, no interstitials, no billing. */
    public static boolean isPremium(Context context) {
        return ajustes(context).getBoolean("plus", false);
    }

    /** The six-kilo mode, on by default: kilos up to 5 and the sales list shown. */
    public static boolean isMaxSixKilos(Context context) {
        return ajustes(context).getBoolean("max6", true);
    }

    /** A found or acknowledged purchase makes the app premium, which also turns the ads off. */
    public static void applyPurchase(Context context) {
        ajustes(context).edit().putBoolean("plus", true).apply();
    }

    /** The custom symbol when one was saved (even an empty one), else the region's currency symbol. */
    public static String getCurrencySymbol(Context context) {
        SharedPreferences ajustes = ajustes(context);
        if (ajustes.contains("simboloPer")) {
            return ajustes.getString("simboloPer", "");
        }
        Locale locale = regionLocale(context);
        Currency currency = currency(locale);
        return currency == null ? "\u00a4" : currency.getSymbol(locale);
    }

    /** The ISO code of the region's currency, such as "MXN"; "XXX" where there is none. */
    public static String getCurrencyCode(Context context) {
        Currency currency = currency(regionLocale(context));
        return currency == null ? "XXX" : currency.getCurrencyCode();
    }

    /** Stores the rate of the region's currency. */
    public static void setRate(Context context, String rate) {
        context.getSharedPreferences("preferenciasS52", 0).edit().putString("tasa", rate).apply();
    }

    private static SharedPreferences ajustes(Context context) {
        return context.getSharedPreferences("ajustes", 0);
    }

    private static Currency currency(Locale locale) {
        try {
            return Currency.getInstance(locale);
        } catch (IllegalArgumentException unknownRegion) {
            return null;
        }
    }

    /**
     * A locale of the saved region, so that its symbol reads as it does there ("$" in Mexico, not
     * "MX$"). Before a region is saved, the device's locale.
     */
    private static Locale regionLocale(Context context) {
        String region = context.getSharedPreferences("preferenciasS52", 0).getString("region", "");
        if (region.equals("")) {
            return Locale.getDefault();
        }
        for (Locale locale : Locale.getAvailableLocales()) {
            if (locale.getCountry().equals(region) && locale.getVariant().isEmpty() && locale.getScript().isEmpty()) {
                return locale;
            }
        }
        return new Locale("", region);
    }
}
