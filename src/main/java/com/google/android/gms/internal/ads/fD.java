package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.Locale;

import currency.CurrencyFormatter;

public final class fD {

    /** Shows the amount in the locale's number format, with the currency symbol. */
    public static void k(Locale locale, double amount, Context context, TextView view) {
        view.setText(CurrencyFormatter.withSymbol(context, NumberFormat.getNumberInstance(locale).format(amount)));
    }
}
