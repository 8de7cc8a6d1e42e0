/*
 * Handles taps on the symbol rows of the currency picker dialog. The row index chooses a symbol
 * string and two boolean flags, which are passed with the dialog to
 * PersonalizarSimbolo.applyExistingSymbol. SymbolActionListener builds one instance for each row,
 * with indexes 0 to 17, all sharing one activity and dialog. Indexes 0 and 6 depend on the
 * activity's region: for 0 only the first flag changes, while for 6 a region-specific prefix goes
 * in front of the dollar sign. Index 17, like any index outside 0 to 16, reaches the default
 * branch.
 */
package app.currency.picker;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import precio.peso.basculamovil.moneda.PersonalizarSimbolo;

/**
 * The fields are final and fixed by the constructor. Nothing is cached between taps, so the region
 * is read again on every click and follows any later change to that field.
 */
public final class CurrencySymbolListener implements View.OnClickListener {
  public final int index;
  public final PersonalizarSimbolo activity;
  public final AlertDialog dialog;

  /**
   * The parameter order is activity, dialog, index, which does not match the order in which the
   * fields are assigned.
   */
  public CurrencySymbolListener(PersonalizarSimbolo act, AlertDialog currencyCallback, int arg) {
      this.index = arg;
      this.activity = act;
      this.dialog = currencyCallback;
  }

  @Override
  public final void onClick(View view) {
      int size = this.index;
      AlertDialog currencyCallback = this.dialog;
      PersonalizarSimbolo personalizarSimbolo;
      StringBuilder stringBuilder;
      // Each branch ends with exactly one applyExistingSymbol call followed by return, so branches
      // cannot fall through into one another.
      switch (size) {
          case 0:
              // With region AL the single letter L is sent with the first flag false; every other
              // region sends the same L with the first flag true. In both branches the empty
              // append followed by the char append produces just the one-character string L.
              // region must be non-null here.
              if (this.activity.region.equals("AL")) {
                  personalizarSimbolo = this.activity;
                  stringBuilder = new StringBuilder();
                  stringBuilder.append("");
                  stringBuilder.append('L');
                  personalizarSimbolo.applyExistingSymbol(stringBuilder.toString(), false, true, currencyCallback);
              } else {
                  personalizarSimbolo = this.activity;
                  stringBuilder = new StringBuilder();
                  stringBuilder.append("");
                  stringBuilder.append('L');
                  personalizarSimbolo.applyExistingSymbol(stringBuilder.toString(), true, true, currencyCallback);
              }
              return;
          case 1:
              this.activity.applyExistingSymbol("P", true, false, currencyCallback);
              return;
          case 2:
              this.activity.applyExistingSymbol("Q", true, false, currencyCallback);
              return;
          case 3:
              this.activity.applyExistingSymbol("R", true, true, currencyCallback);
              return;
          case 4:
              this.activity.applyExistingSymbol("c.", false, true, currencyCallback);
              return;
          case 5:
              this.activity.applyExistingSymbol("C/.", true, false, currencyCallback);
              return;
          case 6:
              // Builds a prefix followed by '$'. Traced: region DO appends RD and then '$', giving
              // RD$ with the flags true,false. BR gives R$, NA gives N$, WS gives WS$ and TO gives
              // T$, all with the same flags. Only CV sends the bare $ with both flags false. Any
              // region not listed sends the bare $ with the flags true,false. region must be
              // non-null here as well.
              if (this.activity.region.equals("CV")) {
                  personalizarSimbolo = this.activity;
                  stringBuilder = new StringBuilder();
                  stringBuilder.append("");
                  stringBuilder.append('$');
                  personalizarSimbolo.applyExistingSymbol(stringBuilder.toString(), false, false, currencyCallback);
              } else if (this.activity.region.equals("BR")) {
                  personalizarSimbolo = this.activity;
                  stringBuilder = new StringBuilder();
                  stringBuilder.append("R");
                  stringBuilder.append('$');
                  personalizarSimbolo.applyExistingSymbol(stringBuilder.toString(), true, false, currencyCallback);
              } else if (this.activity.region.equals("DO")) {
                  personalizarSimbolo = this.activity;
                  stringBuilder = new StringBuilder();
                  stringBuilder.append("RD");
                  stringBuilder.append('$');
                  personalizarSimbolo.applyExistingSymbol(stringBuilder.toString(), true, false, currencyCallback);
              } else if (this.activity.region.equals("NA")) {
                  personalizarSimbolo = this.activity;
                  stringBuilder = new StringBuilder();
                  stringBuilder.append("N");
                  stringBuilder.append('$');
                  personalizarSimbolo.applyExistingSymbol(stringBuilder.toString(), true, false, currencyCallback);
              } else if (this.activity.region.equals("WS")) {
                  personalizarSimbolo = this.activity;
                  stringBuilder = new StringBuilder();
                  stringBuilder.append("WS");
                  stringBuilder.append('$');
                  personalizarSimbolo.applyExistingSymbol(stringBuilder.toString(), true, false, currencyCallback);
              } else if (this.activity.region.equals("TO")) {
                  personalizarSimbolo = this.activity;
                  stringBuilder = new StringBuilder();
                  stringBuilder.append("T");
                  stringBuilder.append('$');
                  personalizarSimbolo.applyExistingSymbol(stringBuilder.toString(), true, false, currencyCallback);
              } else {
                  personalizarSimbolo = this.activity;
                  stringBuilder = new StringBuilder();
                  stringBuilder.append("");
                  stringBuilder.append('$');
                  personalizarSimbolo.applyExistingSymbol(stringBuilder.toString(), true, false, currencyCallback);
              }
              return;
          case 7:
              // From here through 16 the strings are fixed literals with no region check, so these
              // rows behave the same everywhere.
              this.activity.applyExistingSymbol("S/", true, true, currencyCallback);
              return;
          case 8:
              this.activity.applyExistingSymbol("\uc6d0", false, false, currencyCallback);
              return;
          case 9:
              this.activity.applyExistingSymbol("z\u0142", false, true, currencyCallback);
              return;
          case 10:
              this.activity.applyExistingSymbol("\u0dbb\u0dd4", true, false, currencyCallback);
              return;
          case 11:
              this.activity.applyExistingSymbol("K\u010d", false, true, currencyCallback);
              return;
          case 12:
              this.activity.applyExistingSymbol("\u0564\u0580.", false, true, currencyCallback);
              return;
          case 13:
              this.activity.applyExistingSymbol("\u0433\u0440\u043d", false, true, currencyCallback);
              return;
          case 14:
              this.activity.applyExistingSymbol("\u0414\u0438\u043d", false, true, currencyCallback);
              return;
          case 15:
              this.activity.applyExistingSymbol("\u0434\u0435\u043d", false, true, currencyCallback);
              return;
          case 16:
              this.activity.applyExistingSymbol("\u0440\u0443\u0431.", false, true, currencyCallback);
              return;
          // Reached by index 17, the last row SymbolActionListener wires to this class, and by any
          // other unlisted index. The string holds only the character with code point 8364, built
          // through the same empty-prefix StringBuilder pattern as above, and is sent with the
          // flags false,true.
          default:
              personalizarSimbolo = this.activity;
              stringBuilder = new StringBuilder();
              stringBuilder.append("");
              stringBuilder.append((char) 8364);
              personalizarSimbolo.applyExistingSymbol(stringBuilder.toString(), false, true, currencyCallback);
              return;
      }
  }
}
