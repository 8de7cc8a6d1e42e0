/*
 * Turns a tapped code row in the currency picker dialog into a fixed text code and two boolean
 * flags, and passes them with the dialog to PersonalizarSimbolo.applyExistingSymbol.
 * SymbolActionListener creates one instance for each code row, with indexes 0 to 29, all sharing
 * the same activity and dialog. When a row is tapped, only its index chooses the branch. Three
 * branches also read the activity's region to choose between variants of the same code.
 */
package app.currency.picker;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import precio.peso.basculamovil.moneda.PersonalizarSimbolo;

/**
 * All three fields are final and set once by the constructor, so a listener always reports the
 * same choice for its row, however many times that row is tapped.
 */
public final class CurrencyCodeListener implements View.OnClickListener {
  public final int index;
  public final PersonalizarSimbolo activity;
  /**
   * Handed on unchanged to applyExistingSymbol; this class never shows or dismisses it itself.
   */
  public final AlertDialog dialog;

  /**
   * The arguments come in the order activity, dialog, index, while the fields are assigned in the
   * order index, activity, dialog; callers must follow the parameter order.
   */
  public CurrencyCodeListener(PersonalizarSimbolo act, AlertDialog currencyCallback, int arg) {
      this.index = arg;
      this.activity = act;
      this.dialog = currencyCallback;
  }

  @Override
  public final void onClick(View view) {
      int size = this.index;
      PersonalizarSimbolo activity = this.activity;
      AlertDialog currencyCallback = this.dialog;
      // Every case makes exactly one applyExistingSymbol call and then returns, so one tap applies
      // exactly one code.
      switch (size) {
          case 0:
              activity.applyExistingSymbol("KM", true, true, currencyCallback);
              return;
          case 1:
              activity.applyExistingSymbol("QR", true, false, currencyCallback);
              return;
          case 2:
              activity.applyExistingSymbol("RF", true, true, currencyCallback);
              return;
          case 3:
              activity.applyExistingSymbol("RM", true, false, currencyCallback);
              return;
          case 4:
              activity.applyExistingSymbol("TL", false, true, currencyCallback);
              return;
          case 5:
              activity.applyExistingSymbol("UM", true, false, currencyCallback);
              return;
          case 6:
              activity.applyExistingSymbol("VT", false, false, currencyCallback);
              return;
          case 7:
              activity.applyExistingSymbol("Af", false, true, currencyCallback);
              return;
          case 8:
              activity.applyExistingSymbol("Ar", false, true, currencyCallback);
              return;
          case 9:
              activity.applyExistingSymbol("Br", false, true, currencyCallback);
              return;
          case 10:
              activity.applyExistingSymbol("Bs", true, true, currencyCallback);
              return;
          case 11:
              activity.applyExistingSymbol("Db", false, true, currencyCallback);
              return;
          case 12:
              activity.applyExistingSymbol("Fc", false, true, currencyCallback);
              return;
          case 13:
              activity.applyExistingSymbol("Fr", false, true, currencyCallback);
              return;
          case 14:
              activity.applyExistingSymbol("Ft", false, true, currencyCallback);
              return;
          case 15:
              activity.applyExistingSymbol("Gs.", true, false, currencyCallback);
              return;
          case 16:
              activity.applyExistingSymbol("Kz", true, false, currencyCallback);
              return;
          case 17:
              activity.applyExistingSymbol("Le", true, false, currencyCallback);
              return;
          case 18:
              activity.applyExistingSymbol("Mt", false, true, currencyCallback);
              return;
          case 19:
              activity.applyExistingSymbol("Nu.", true, false, currencyCallback);
              return;
          case 20:
              activity.applyExistingSymbol("Rp", true, false, currencyCallback);
              return;
          case 21:
              // region is compared with equals called on the field, so it must be non-null
              // whenever row 21, row 24 or an unlisted index is tapped. Traced: index 21 with
              // region NP applies Rs. with a trailing period, and any other region applies Rs;
              // both use the flags true,true.
              if (activity.region.equals("NP")) {
                  activity.applyExistingSymbol("Rs.", true, true, currencyCallback);
              } else {
                  activity.applyExistingSymbol("Rs", true, true, currencyCallback);
              }
              return;
          case 22:
              activity.applyExistingSymbol("So.", true, true, currencyCallback);
              return;
          case 23:
              activity.applyExistingSymbol("dh", false, true, currencyCallback);
              return;
          case 24:
              // Same pattern as row 21: region IS gets kr. with a period and every other region
              // gets kr, with the flags false,true in both cases.
              if (activity.region.equals("IS")) {
                  activity.applyExistingSymbol("kr.", false, true, currencyCallback);
              } else {
                  activity.applyExistingSymbol("kr", false, true, currencyCallback);
              }
              return;
          case 25:
              activity.applyExistingSymbol("D", true, false, currencyCallback);
              return;
          case 26:
              activity.applyExistingSymbol("E", true, false, currencyCallback);
              return;
          case 27:
              activity.applyExistingSymbol("F", false, false, currencyCallback);
              return;
          case 28:
              activity.applyExistingSymbol("G", true, true, currencyCallback);
              return;
          // Catches every index outside 0 to 28, including row 29 wired by SymbolActionListener
          // and any negative value. Example: index 29 with region MW applies K with both flags
          // true; with any other region the second flag is false.
          default:
              if (activity.region.equals("MW")) {
                  activity.applyExistingSymbol("K", true, true, currencyCallback);
              } else {
                  activity.applyExistingSymbol("K", true, false, currencyCallback);
              }
              return;
      }
  }
}
