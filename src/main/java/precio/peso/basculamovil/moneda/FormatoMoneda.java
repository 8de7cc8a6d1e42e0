/*
 * Builds a currency-format chooser screen. It inflates the format layout, restores the saved
 * format index from the "preferenciasS52" preferences, shows a live sample plus a set of
 * per-locale samples of one amount, and attaches a click handler to every choice. Each of the 23
 * choices, numbered 0 to 22, has a radio button and a surrounding row. Both pass the same index to
 * FormatClickListener and differ only in its last constructor argument: 0 for the radio, 1 for the
 * row. The saved index is only read in this class; nothing here writes it back.
 */
package precio.peso.basculamovil.moneda;

import currency.CurrencyFormatter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import app.base.BaseActivity;

import java.text.NumberFormat;
import java.util.Locale;

import app.currency.picker.FormatClickListener;

import precio.peso.basculamovil.R;

/**
 * Activity hosting the chooser; all setup runs in onCreate, and the two bind helpers only build
 * and attach FormatClickListener instances.
 */
public class FormatoMoneda extends BaseActivity {

    public static final int DEFAULT_MODE = 0;

    /**
     * Radio i corresponds to format index i, the same integer stored under "formatoCantidad".
     * These are fields, while rows and text views stay local to onCreate because they are only
     * needed while wiring it.
     */
    public RadioButton radioFormat0, radioFormat1, radioFormat2, radioFormat3, radioFormat4, radioFormat5, radioFormat6, radioFormat7, radioFormat8, radioFormat9, radioFormat10, radioFormat11, radioFormat12, radioFormat13, radioFormat14, radioFormat15, radioFormat16, radioFormat17,radioFormat18,radioFormat19,radioFormat20,radioFormat21,radioFormat22;

    /**
     * Fallback index used when no format has been saved yet, which leads the restore chain to
     * check radioFormat0.
     */
    public static final int DEFAULT_FORMAT = 0;


    /**
     * Setup order is fixed: inflate, look up views, restore the checked radio, fill the samples,
     * then bind listeners.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {        // Llamada inicial
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call; otherwise every lookup returns null
        // and the later setChecked and setText calls throw.
        setContentView (R.layout.preferences_format);                              // Vistas

        // Format Radio Buttons
        radioFormat0 = findViewById(R.id.radio0);
        radioFormat1 = findViewById(R.id.radio1);
        radioFormat2 = findViewById(R.id.radio2);
        radioFormat3 = findViewById(R.id.radio3);
        radioFormat4 = findViewById(R.id.radio4);
        radioFormat5 = findViewById(R.id.radio5);
        radioFormat6 = findViewById(R.id.radio6);
        radioFormat7 = findViewById(R.id.radio7);
        radioFormat8 = findViewById(R.id.radio8);
        radioFormat9 = findViewById(R.id.radio9);
        radioFormat10 = findViewById(R.id.radio10);
        radioFormat11 = findViewById(R.id.radio11);
        radioFormat12 = findViewById(R.id.radio12);
        radioFormat13 = findViewById(R.id.radio13);
        radioFormat14 = findViewById(R.id.radio14);
        radioFormat15 = findViewById(R.id.radio15);
        radioFormat16 = findViewById(R.id.radio16);
        radioFormat17 = findViewById(R.id.radio17);
        radioFormat18 = findViewById(R.id.radio18);
        radioFormat19 = findViewById(R.id.radio19);
        radioFormat20 = findViewById(R.id.radio20);
        radioFormat21 = findViewById(R.id.radio21);
        radioFormat22 = findViewById(R.id.radio22);

        // Format LinearLayouts
        final LinearLayout layoutFormat0 = findViewById(R.id.linear0);
        // Row i surrounds radio i and is later bound with the same index, so a tap on the row and
        // a tap on its radio reach FormatClickListener with the same format number.
        final LinearLayout layoutFormat1 = findViewById(R.id.linear1);
        final LinearLayout layoutFormat2 = findViewById(R.id.linear2);
        final LinearLayout layoutFormat3 = findViewById(R.id.linear3);
        final LinearLayout layoutFormat4 = findViewById(R.id.linear4);
        final LinearLayout layoutFormat5 = findViewById(R.id.linear5);
        final LinearLayout layoutFormat6 = findViewById(R.id.linear6);
        final LinearLayout layoutFormat7 = findViewById(R.id.linear7);
        final LinearLayout layoutFormat8 = findViewById(R.id.linear8);
        final LinearLayout layoutFormat9 = findViewById(R.id.linear9);
        final LinearLayout layoutFormat10 = findViewById(R.id.linear10);
        final LinearLayout layoutFormat11 = findViewById(R.id.linear11);
        final LinearLayout layoutFormat12 = findViewById(R.id.linear12);
        final LinearLayout layoutFormat13 = findViewById(R.id.linear13);
        final LinearLayout layoutFormat14 = findViewById(R.id.linear14);
        final LinearLayout layoutFormat15 = findViewById(R.id.linear15);
        final LinearLayout layoutFormat16 = findViewById(R.id.linear16);
        final LinearLayout layoutFormat17 = findViewById(R.id.linear17);
        final LinearLayout layoutFormat18 = findViewById(R.id.linear18);
        final LinearLayout layoutFormat19 = findViewById(R.id.linear19);
        final LinearLayout layoutFormat20 = findViewById(R.id.linear20);
        final LinearLayout layoutFormat21 = findViewById(R.id.linear21);
        final LinearLayout layoutFormat22 = findViewById(R.id.linear22);

        // Text Views
        TextView titleFormat = findViewById(R.id.title_format); titleFormat.setText(getString(R.string.currency_format) + " (" + Locale.getDefault().getLanguage() + ")");
        // The title above appends the default locale's language code in parentheses, so on a
        // Spanish-language device it ends with " (es)". That same default locale also formats the
        // live sample below.
        TextView sampleFormat = findViewById(R.id.sample);
        // One preview view per Locale constant passed to showInLocale further down, in the same
        // order as those calls.
        TextView localeText0 = findViewById(R.id.locale_text0);
        TextView localeText1 = findViewById(R.id.locale_text1);
        TextView localeText2 = findViewById(R.id.locale_text2);
        TextView localeText3 = findViewById(R.id.locale_text3);
        TextView localeText4 = findViewById(R.id.locale_text4);
        TextView localeText5 = findViewById(R.id.locale_text5);
        TextView localeText6 = findViewById(R.id.locale_text6);
        TextView localeText7 = findViewById(R.id.locale_text7);
        TextView localeText8 = findViewById(R.id.locale_text8);
        TextView localeText9 = findViewById(R.id.locale_text9);
        TextView localeText10 = findViewById(R.id.locale_text10);
        TextView localeText11 = findViewById(R.id.locale_text11);
        TextView localeText12 = findViewById(R.id.locale_text12);
        TextView localeText13 = findViewById(R.id.locale_text13);
        TextView localeText14 = findViewById(R.id.locale_text14);
        TextView localeText15 = findViewById(R.id.locale_text15);
        TextView localeText16 = findViewById(R.id.locale_text16);
        TextView localeText17 = findViewById(R.id.locale_text17);
        TextView localeText18 = findViewById(R.id.locale_text18);
        TextView localeText19 = findViewById(R.id.locale_text19);
        TextView localeText20 = findViewById(R.id.locale_text20);
        TextView localeText21 = findViewById(R.id.locale_text21);

        // Get number format
        SharedPreferences prefs = getSharedPreferences("preferenciasS52", MODE_PRIVATE);
        // A missing key yields DEFAULT_FORMAT, so a first launch behaves like format 0.
        int currencyFormat = prefs.getInt("formatoCantidad", DEFAULT_FORMAT);
        // Checks the radio whose index equals the saved value. A stored value outside 0 to 22
        // matches no branch and leaves every radio unchecked. A programmatic setChecked does not
        // fire an OnClickListener, and the listeners are bound only afterwards, so restoring the
        // selection runs no click handler.
        if (currencyFormat == 0) {radioFormat0.setChecked(true);}
        else if (currencyFormat == 1) {radioFormat1.setChecked(true);}
        else if (currencyFormat == 2) {radioFormat2.setChecked(true);}
        else if (currencyFormat == 3) {radioFormat3.setChecked(true);}
        else if (currencyFormat == 4) {radioFormat4.setChecked(true);}
        else if (currencyFormat == 5) {radioFormat5.setChecked(true);}
        else if (currencyFormat == 6) {radioFormat6.setChecked(true);}
        else if (currencyFormat == 7) {radioFormat7.setChecked(true);}
        else if (currencyFormat == 8) {radioFormat8.setChecked(true);}
        else if (currencyFormat == 9) {radioFormat9.setChecked(true);}
        else if (currencyFormat == 10) {radioFormat10.setChecked(true);}
        else if (currencyFormat == 11) {radioFormat11.setChecked(true);}
        else if (currencyFormat == 12) {radioFormat12.setChecked(true);}
        else if (currencyFormat == 13) {radioFormat13.setChecked(true);}
        else if (currencyFormat == 14) {radioFormat14.setChecked(true);}
        else if (currencyFormat == 15) {radioFormat15.setChecked(true);}
        else if (currencyFormat == 16) {radioFormat16.setChecked(true);}
        else if (currencyFormat == 17) {radioFormat17.setChecked(true);}
        else if (currencyFormat == 18) {radioFormat18.setChecked(true);}
        else if (currencyFormat == 19) {radioFormat19.setChecked(true);}
        else if (currencyFormat == 20) {radioFormat20.setChecked(true);}
        else if (currencyFormat == 21) {radioFormat21.setChecked(true);}
        else if (currencyFormat == 22) {radioFormat22.setChecked(true);}
        // Live sample: NumberFormat.getNumberInstance() follows the device's default locale. With
        // US English, 1225600.5 becomes "1,225,600.5"; with German, it becomes "1.225.600,5". The
        // default instance keeps up to three fraction digits, hence the single 5. That string is
        // then handed to CurrencyFormatter.withSymbol together with this activity.
        sampleFormat.setText(CurrencyFormatter.withSymbol(this, NumberFormat.getNumberInstance().format(1225600.5))); // Dynamic Sample
        // Fixed samples: each call passes the same amount, 1225600.5, with one hard-coded Locale
        // constant, this activity and the matching preview view. The locale comes from the
        // constant, not from the device, so these rows do not change with the device's language.
        CurrencyFormatter.showInLocale(Locale.CANADA, 1225600.5, this, localeText0); // Non-Dynamic Sample
        CurrencyFormatter.showInLocale(Locale.CANADA_FRENCH, 1225600.5, this, localeText1);
        CurrencyFormatter.showInLocale(Locale.CHINA, 1225600.5, this, localeText2);
        CurrencyFormatter.showInLocale(Locale.CHINESE, 1225600.5, this, localeText3);
        CurrencyFormatter.showInLocale(Locale.ENGLISH, 1225600.5, this, localeText4);
        CurrencyFormatter.showInLocale(Locale.FRANCE, 1225600.5, this, localeText5);
        CurrencyFormatter.showInLocale(Locale.FRENCH, 1225600.5, this, localeText6);
        CurrencyFormatter.showInLocale(Locale.GERMAN, 1225600.5, this, localeText7);
        CurrencyFormatter.showInLocale(Locale.GERMANY, 1225600.5, this, localeText8);
        CurrencyFormatter.showInLocale(Locale.ITALIAN, 1225600.5, this, localeText9);
        CurrencyFormatter.showInLocale(Locale.ITALY, 1225600.5, this, localeText10);
        CurrencyFormatter.showInLocale(Locale.JAPAN, 1225600.5, this, localeText11);
        CurrencyFormatter.showInLocale(Locale.JAPANESE, 1225600.5, this, localeText12);
        CurrencyFormatter.showInLocale(Locale.KOREA, 1225600.5, this, localeText13);
        CurrencyFormatter.showInLocale(Locale.KOREAN, 1225600.5, this, localeText14);
        CurrencyFormatter.showInLocale(Locale.PRC, 1225600.5, this, localeText15);
        CurrencyFormatter.showInLocale(Locale.ROOT, 1225600.5, this, localeText16);
        CurrencyFormatter.showInLocale(Locale.SIMPLIFIED_CHINESE, 1225600.5, this, localeText17);
        CurrencyFormatter.showInLocale(Locale.TAIWAN, 1225600.5, this, localeText18);
        CurrencyFormatter.showInLocale(Locale.TRADITIONAL_CHINESE, 1225600.5, this, localeText19);
        CurrencyFormatter.showInLocale(Locale.UK, 1225600.5, this, localeText20);
        CurrencyFormatter.showInLocale(Locale.US, 1225600.5, this, localeText21);


        // Set LISTENER actions
        bindRadioClick(radioFormat0, 0);
        // The index given here must equal the number compared for the same radio in the restore
        // chain above. Otherwise, the format tied to a tap and the radio checked from
        // "formatoCantidad" on the next onCreate would not line up.
        bindRadioClick(radioFormat1, 1);
        bindRadioClick(radioFormat2, 2);
        bindRadioClick(radioFormat3, 3);
        bindRadioClick(radioFormat4, 4);
        bindRadioClick(radioFormat5, 5);
        bindRadioClick(radioFormat6, 6);
        bindRadioClick(radioFormat7, 7);
        bindRadioClick(radioFormat8, 8);
        bindRadioClick(radioFormat9, 9);
        bindRadioClick(radioFormat10, 10);
        bindRadioClick(radioFormat11, 11);
        bindRadioClick(radioFormat12, 12);
        bindRadioClick(radioFormat13, 13);
        bindRadioClick(radioFormat14, 14);
        bindRadioClick(radioFormat15, 15);
        bindRadioClick(radioFormat16, 16);
        bindRadioClick(radioFormat17, 17);
        bindRadioClick(radioFormat18, 18);
        bindRadioClick(radioFormat19, 19);
        bindRadioClick(radioFormat20, 20);
        bindRadioClick(radioFormat21, 21);
        bindRadioClick(radioFormat22, 22);

        // Rows get the same indices as their radios; only the last FormatClickListener argument, 1
        // instead of 0, tells the two sources apart.
        bindLayoutClick(layoutFormat0, 0);
        bindLayoutClick(layoutFormat1, 1);
        bindLayoutClick(layoutFormat2, 2);
        bindLayoutClick(layoutFormat3, 3);
        bindLayoutClick(layoutFormat4, 4);
        bindLayoutClick(layoutFormat5, 5);
        bindLayoutClick(layoutFormat6, 6);
        bindLayoutClick(layoutFormat7, 7);
        bindLayoutClick(layoutFormat8, 8);
        bindLayoutClick(layoutFormat9, 9);
        bindLayoutClick(layoutFormat10, 10);
        bindLayoutClick(layoutFormat11, 11);
        bindLayoutClick(layoutFormat12, 12);
        bindLayoutClick(layoutFormat13, 13);
        bindLayoutClick(layoutFormat14, 14);
        bindLayoutClick(layoutFormat15, 15);
        bindLayoutClick(layoutFormat16, 16);
        bindLayoutClick(layoutFormat17, 17);
        bindLayoutClick(layoutFormat18, 18);
        bindLayoutClick(layoutFormat19, 19);
        bindLayoutClick(layoutFormat20, 20);
        bindLayoutClick(layoutFormat21, 21);
        bindLayoutClick(layoutFormat22, 22);
    }

    /**
     * Creates a separate listener per view, holding this activity, the fixed format index and
     * source flag 0, so each radio keeps its own index.
     */
    public final void bindRadioClick(RadioButton radioButton, int format) {
        radioButton.setOnClickListener(new FormatClickListener(this, format, 0));
    }

    /**
     * Same wiring for a row, with source flag 1. A LinearLayout has no checked state of its own,
     * so the row itself only forwards the click.
     */
    public final void bindLayoutClick(LinearLayout layout, int format) {
        layout.setOnClickListener(new FormatClickListener(this, format, 1));
    }
}
