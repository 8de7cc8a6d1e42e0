/*
 * Click handler that maps an integer kind to a currency symbol and passes it, with two boolean
 * flags and an AlertDialog, to a PersonalizarSimbolo picker. Most symbols are written as Unicode
 * escapes. It has the same shape as the code listener. Two kinds also read the picker's region
 * field, so their result depends on picker state at click time rather than only on construction
 * arguments.
 */
package app.currency.picker;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import precio.peso.basculamovil.moneda.PersonalizarSimbolo;

/**
 * Its three fields are final, so the chosen symbol can change between clicks only through the
 * picker's region in kinds 10 and 17.
 */
public final class CurrencySymbolClickListener implements View.OnClickListener {
    /**
     * Chooses the branch; values 0 to 28 have their own case, and every other int, including
     * negatives, reaches default.
     */
    public final int kind;
    /**
     * Target of every call and, for kinds 10 and 17, the source of the region string read at click
     * time.
     */
    public final PersonalizarSimbolo picker;
    /**
     * Forwarded unchanged as the last argument to applyExistingSymbol; never used directly here.
     */
    public final AlertDialog callback;

    /**
     * Parameter order is picker, dialog, kind, matching the code listener, so both are built the
     * same way.
     */
    public CurrencySymbolClickListener(PersonalizarSimbolo picker, AlertDialog callback, int kind) {
        this.kind = kind;
        this.picker = picker;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // The view argument is ignored; each click makes exactly one applyExistingSymbol call,
        // chosen by kind and, for two kinds, by region.
        switch (kind) {
            // Kinds 0 to 4 all send their symbol with false then true; kind 5 is the first with
            // both flags true.
            case 0:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u043b\u0432.", false, true, callback);
                    break;
                }
            case 1:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u062a\u0648\u0645\u0627\u0646", false, true, callback);
                    break;
                }
            case 2:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u062c.\u0645,", false, true, callback);
                    break;
                }
            case 3:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u062c\u0646\u064a\u0647", false, true, callback);
                    break;
                }
            case 4:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u062f.\u062c", false, true, callback);
                    break;
                }
            case 5:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u0631.\u0633", true, true, callback);
                    break;
                }
            case 6:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u062f.\u0639", false, true, callback);
                    break;
                }
            case 7:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u0631\u06CC\u0627\u0644", true, true, callback);
                    break;
                }
            case 8:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u0631.\u064A", true, true, callback);
                    break;
                }
            case 9:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u062F.\u0625", true, true, callback);
                    break;
                }
            case 10:
                {
                    // Region is read fresh on each click and compared exactly, so it must be
                    // non-null. SY picks a two-character S-prefixed symbol, while any other value,
                    // including lowercase sy, gets the bare symbol. Both branches use true then
                    // false.
                    String region = picker.region;
                    if (region.equals("SY")) {
                        picker.applyExistingSymbol("S\u00A3", true, false, callback);
                        break;
                    } else {
                        picker.applyExistingSymbol("\u00A3", true, false, callback);
                        break;
                    }
                }
            case 11:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    // Kinds 11 to 13 send true then true, the same pair as kinds 5, 7, 8 and 9.
                    picker.applyExistingSymbol("\u062F.\u0643", true, true, callback);
                    break;
                }
            case 12:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol(".\u062F.\u0628,", true, true, callback);
                    break;
                }
            case 13:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u0644.\u0644", true, true, callback);
                    break;
                }
            case 14:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    // Kind 14 returns to false then true, while kinds 15 and 16 use true then
                    // false.
                    picker.applyExistingSymbol("\u062F.\u0644", false, true, callback);
                    break;
                }
            case 15:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u0631.\u0639", true, false, callback);
                    break;
                }
            case 16:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("", true, false, callback);
                    break;
                }
            case 17:
                {
                    // Both branches send the same symbol and only the second flag differs: false
                    // when region is exactly JP, true for every other region. As with kind 10,
                    // region must not be null.
                    String region = picker.region;
                    if (region.equals("JP")) {
                        picker.applyExistingSymbol("\u00A5", true, false, callback);
                        break;
                    } else {
                        picker.applyExistingSymbol("\u00A5", true, true, callback);
                        break;
                    }
                }
            case 18:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    // Kind 18 is the last kind with false then true before the default.
                    picker.applyExistingSymbol("\u20BD", false, true, callback);
                    break;
                }
            case 19:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    // Kinds 19 to 27 send true then false, except kind 22, which sends false for
                    // both.
                    picker.applyExistingSymbol("\u20B9", true, false, callback);
                    break;
                }
            case 20:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u0E3F", true, false, callback);
                    break;
                }
            case 21:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u20B1", true, false, callback);
                    break;
                }
            case 22:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u20AB", false, false, callback);
                    break;
                }
            case 23:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u09F3", true, false, callback);
                    break;
                }
            case 24:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u20A9", true, false, callback);
                    break;
                }
            case 25:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u20A1", true, false, callback);
                    break;
                }
            case 26:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u20A6", true, false, callback);
                    break;
                }
            case 27:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    picker.applyExistingSymbol("\u20B5", true, false, callback);
                    break;
                }
            case 28:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    // Kind 28 also sends false for both flags.
                    picker.applyExistingSymbol("\u17DB", false, false, callback);
                    break;
                }
            default:
                {
                    int mode = PersonalizarSimbolo.DEFAULT_MODE;
                    // Any kind outside 0 to 28, such as 29 or -5, sends this symbol with false
                    // then true.
                    picker.applyExistingSymbol("\u20B8", false, true, callback);
                    break;
                }
        }
    }
}
