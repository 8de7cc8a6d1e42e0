/*
 * Click handler that maps a fixed integer kind to one currency symbol and hands it to a
 * PersonalizarSimbolo picker together with an AlertDialog. The constructor captures the picker,
 * dialog and kind once, and they never change afterwards. So one instance makes the same call
 * whichever view is clicked. The symbol text and two boolean flags for each kind are hard-coded in
 * onClick. The picker's applyExistingSymbol does the applying; this class only chooses its
 * arguments.
 */
package app.currency.picker;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import precio.peso.basculamovil.moneda.PersonalizarSimbolo;

/**
 * Holds no state beyond its three final fields, so one instance can serve any number of clicks
 * without being reset.
 */
public final class CurrencyCodeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 28 pick specific symbols, and every other value,
     * negative or above 28, falls to the default branch.
     */
    public final int kind;
    /**
     * Receiver of every applyExistingSymbol call; it must be non-null or the first click throws.
     */
    public final PersonalizarSimbolo picker;
    /**
     * Passed through unchanged as the last argument of applyExistingSymbol; this class never
     * shows, dismisses or otherwise touches the dialog.
     */
    public final AlertDialog callback;

    /**
     * Arguments arrive as picker, dialog, kind, so callers supply the kind last.
     */
    public CurrencyCodeClickListener(PersonalizarSimbolo picker, AlertDialog callback, int kind) {
        this.kind = kind;
        this.picker = picker;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is never read; only kind decides the call, and each click makes exactly
        // one applyExistingSymbol call.
        switch (kind) {
            // Each case passes a fixed symbol, its two flags and the dialog. The flags vary
            // independently: case 0 sends true/false, case 1 false/true, case 2 true/true and case
            // 4 false/false.
            case 0:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u20AA", true, false, callback);
                    break;
                }
            case 1:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u058F", false, true, callback);
                    break;
                }
            case 2:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u0192", true, true, callback);
                    break;
                }
            case 3:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u20BC", false, true, callback);
                    break;
                }
            case 4:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u20BE", false, false, callback);
                    break;
                }
            case 5:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u20AD", true, false, callback);
                    break;
                }
            case 6:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u0783", true, false, callback);
                    break;
                }
            case 7:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u20AE", false, false, callback);
                    break;
                }
            case 8:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u20B2", true, false, callback);
                    break;
                }
            case 9:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    // From kind 9 on, the symbols are written in plain letters rather than
                    // escapes; kinds 9 to 15 are all three capital letters, with mixed flags.
                    picker.applyExistingSymbol("BBD", true, true, callback);
                    break;
                }
            case 10:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("CFA", false, true, callback);
                    break;
                }
            case 11:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("CHF", true, true, callback);
                    break;
                }
            case 12:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("DJF", false, true, callback);
                    break;
                }
            case 13:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("PKG", true, false, callback);
                    break;
                }
            case 14:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("TMT", false, true, callback);
                    break;
                }
            case 15:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("TZS", true, true, callback);
                    break;
                }
            case 16:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    // Kinds 16 to 21 use mixed-case text, and kind 16 includes a trailing period,
                    // which is part of the string passed on.
                    picker.applyExistingSymbol("Ang.", true, true, callback);
                    break;
                }
            case 17:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("Fbu", false, false, callback);
                    break;
                }
            case 18:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("KSh", true, true, callback);
                    break;
                }
            case 19:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    // Kind 19 sends Lei and kind 23 sends lei with the same flags; the two strings
                    // differ only in letter case, so they are distinct values.
                    picker.applyExistingSymbol("Lei", false, true, callback);
                    break;
                }
            case 20:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("Nfk", true, false, callback);
                    break;
                }
            case 21:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("USh", true, true, callback);
                    break;
                }
            case 22:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    // Kinds 22 to 25 are lowercase three-letter strings, all sent with false then
                    // true.
                    picker.applyExistingSymbol("cym", false, true, callback);
                    break;
                }
            case 23:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("lei", false, true, callback);
                    break;
                }
            case 24:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("man", false, true, callback);
                    break;
                }
            case 25:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("sum", false, true, callback);
                    break;
                }
            case 26:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    // Kinds 26 to 28 switch to two capital letters, again all with false then
                    // true.
                    picker.applyExistingSymbol("DA", false, true, callback);
                    break;
                }
            case 27:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("DT", false, true, callback);
                    break;
                }
            case 28:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("FG", false, true, callback);
                    break;
                }
            default:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    // Reached by any kind outside 0 to 28; for example, 29 and -1 both send JD
                    // with both flags true.
                    picker.applyExistingSymbol("JD", true, true, callback);
                    break;
                }
        }
    }
}
