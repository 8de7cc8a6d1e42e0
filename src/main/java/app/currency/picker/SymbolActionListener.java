/*
 * Drives the buttons of the PersonalizarSimbolo screen; the action index given at construction
 * decides what a tap does. Action 0 inflates a picker layout into an AlertDialog, shows it, and
 * attaches a listener to every option row. Each listener receives the activity, this dialog and
 * its row index, so a tapped row can apply its choice through the activity. Action 1 copies the
 * typed symbol and the states of the prefix radio and space checkbox into the ajustes preferences,
 * sets an OK result and closes the activity. Any other action closes the activity without saving.
 */
package app.currency.picker;

import androidx.appcompat.app.AlertDialog;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import precio.peso.basculamovil.moneda.PersonalizarSimbolo;

/**
 * One instance is made for each button. Only the action and the activity are kept, so every tap
 * under action 0 builds a new dialog and a new set of row listeners; nothing is reused from an
 * earlier tap.
 */
public final class SymbolActionListener implements View.OnClickListener {
  public final int action;
  public final PersonalizarSimbolo activity;

  /**
   * The activity comes first and the action code second; the action is assigned first only inside
   * the body.
   */
  public SymbolActionListener(PersonalizarSimbolo act, int arg) {
      this.action = arg;
      this.activity = act;
  }

  @Override
  public final void onClick(View view) {
      int size = this.action;
      PersonalizarSimbolo act = this.activity;
      String string;
      // The switch covers only 0 and 1 explicitly; every other value, negatives included, takes
      // the default branch.
      switch (size) {
          case 0:
              // The activity serves as the dialog's context. The builder and dialog are local to
              // this call, so after it returns the only lasting references to the dialog are the
              // ones held by the row listeners created below.
              AlertDialog.Builder builder = new AlertDialog.Builder(act);
              // Inflated with a null parent because the view is handed to the dialog through
              // setView instead of being attached to a layout here. Every lookup below searches
              // this inflated view, not the activity's own layout.
              View v = act.getLayoutInflater().inflate(2131492901, null);
              builder.setView(v);

              //Mostrar la ventana de diálogo
              AlertDialog dialog = builder.create();
              // The dialog is shown before the rows are wired. This works because the rows exist
              // as soon as inflate returns, and click events are delivered on the main thread only
              // after this handler returns, by which time every listener is set.
              dialog.show();

              // Opciones de la lista de monedas
              TextView symbolOption6 = (TextView) v.findViewById(2131296984);
              TextView symbolOption17 = (TextView) v.findViewById(2131297003);
              TextView symbolClickOption10 = (TextView) v.findViewById(2131297014);
              TextView symbolClickOption17 = (TextView) v.findViewById(2131297025);
              TextView symbolClickOption18 = (TextView) v.findViewById(2131297036);
              TextView symbolClickOption19 = (TextView) v.findViewById(2131297047);
              TextView symbolClickOption20 = (TextView) v.findViewById(2131297058);
              TextView symbolClickOption21 = (TextView) v.findViewById(2131297069);
              TextView symbolClickOption22 = (TextView) v.findViewById(2131297080);
              TextView symbolClickOption23 = (TextView) v.findViewById(2131296985);
              TextView symbolClickOption24 = (TextView) v.findViewById(2131296994);
              TextView symbolClickOption25 = (TextView) v.findViewById(2131296995);
              TextView symbolClickOption26 = (TextView) v.findViewById(2131296996);
              TextView symbolClickOption27 = (TextView) v.findViewById(2131296997);
              TextView symbolClickOption28 = (TextView) v.findViewById(2131296998);
              TextView symbolClickOption29 = (TextView) v.findViewById(2131296999);
              TextView codeClickOption0 = (TextView) v.findViewById(2131297000);
              TextView codeClickOption1 = (TextView) v.findViewById(2131297001);
              TextView codeClickOption2 = (TextView) v.findViewById(2131297002);
              TextView codeClickOption3 = (TextView) v.findViewById(2131297004);
              TextView codeClickOption4 = (TextView) v.findViewById(2131297005);
              TextView codeClickOption5 = (TextView) v.findViewById(2131297006);
              TextView codeClickOption6 = (TextView) v.findViewById(2131297007);
              TextView codeClickOption7 = (TextView) v.findViewById(2131297008);
              TextView codeClickOption8 = (TextView) v.findViewById(2131297009);
              TextView codeClickOption9 = (TextView) v.findViewById(2131297010);
              TextView codeClickOption10 = (TextView) v.findViewById(2131297011);
              TextView codeClickOption11 = (TextView) v.findViewById(2131297012);
              TextView codeClickOption12 = (TextView) v.findViewById(2131297013);
              TextView codeClickOption13 = (TextView) v.findViewById(2131297015);
              TextView codeClickOption14 = (TextView) v.findViewById(2131297016);
              TextView codeClickOption15 = (TextView) v.findViewById(2131297017);
              TextView codeClickOption16 = (TextView) v.findViewById(2131297018);
              TextView codeClickOption17 = (TextView) v.findViewById(2131297019);
              TextView codeClickOption18 = (TextView) v.findViewById(2131297020);
              TextView codeClickOption19 = (TextView) v.findViewById(2131297021);
              TextView codeClickOption20 = (TextView) v.findViewById(2131297022);
              TextView codeClickOption21 = (TextView) v.findViewById(2131297023);
              TextView codeClickOption22 = (TextView) v.findViewById(2131297024);
              TextView codeClickOption23 = (TextView) v.findViewById(2131297026);
              TextView codeClickOption24 = (TextView) v.findViewById(2131297027);
              TextView codeClickOption25 = (TextView) v.findViewById(2131297028);
              TextView codeClickOption26 = (TextView) v.findViewById(2131297029);
              TextView codeClickOption27 = (TextView) v.findViewById(2131297030);
              TextView codeClickOption28 = (TextView) v.findViewById(2131297031);
              TextView codeClickOption29 = (TextView) v.findViewById(2131297032);
              TextView codeOption0 = (TextView) v.findViewById(2131297033);
              TextView codeOption1 = (TextView) v.findViewById(2131297034);
              TextView codeOption2 = (TextView) v.findViewById(2131297035);
              TextView codeOption3 = (TextView) v.findViewById(2131297037);
              TextView codeOption4 = (TextView) v.findViewById(2131297038);
              TextView codeOption5 = (TextView) v.findViewById(2131297039);
              TextView codeOption6 = (TextView) v.findViewById(2131297040);
              TextView codeOption7 = (TextView) v.findViewById(2131297041);
              TextView codeOption8 = (TextView) v.findViewById(2131297042);
              TextView codeOption9 = (TextView) v.findViewById(2131297043);
              TextView codeOption10 = (TextView) v.findViewById(2131297044);
              TextView codeOption11 = (TextView) v.findViewById(2131297045);
              TextView codeOption12 = (TextView) v.findViewById(2131297046);
              TextView codeOption13 = (TextView) v.findViewById(2131297048);
              TextView codeOption14 = (TextView) v.findViewById(2131297049);
              TextView codeOption15 = (TextView) v.findViewById(2131297050);
              TextView codeOption16 = (TextView) v.findViewById(2131297051);
              TextView codeOption17 = (TextView) v.findViewById(2131297052);
              TextView codeOption18 = (TextView) v.findViewById(2131297053);
              TextView codeOption19 = (TextView) v.findViewById(2131297054);
              TextView codeOption20 = (TextView) v.findViewById(2131297055);
              TextView codeOption21 = (TextView) v.findViewById(2131297056);
              TextView codeOption22 = (TextView) v.findViewById(2131297057);
              TextView codeOption23 = (TextView) v.findViewById(2131297059);
              TextView codeOption24 = (TextView) v.findViewById(2131297060);
              TextView codeOption25 = (TextView) v.findViewById(2131297061);
              TextView codeOption26 = (TextView) v.findViewById(2131297062);
              TextView codeOption27 = (TextView) v.findViewById(2131297063);
              TextView codeOption28 = (TextView) v.findViewById(2131297064);
              TextView codeOption29 = (TextView) v.findViewById(2131297065);
              TextView symbolOption0 = (TextView) v.findViewById(2131297066);
              TextView symbolOption1 = (TextView) v.findViewById(2131297067);
              TextView symbolOption2 = (TextView) v.findViewById(2131297068);
              TextView symbolOption3 = (TextView) v.findViewById(2131297070);
              TextView symbolOption4 = (TextView) v.findViewById(2131297071);
              TextView symbolOption5 = (TextView) v.findViewById(2131297072);
              TextView symbolOption7 = (TextView) v.findViewById(2131297073);
              TextView symbolOption8 = (TextView) v.findViewById(2131297074);
              TextView symbolOption9 = (TextView) v.findViewById(2131297075);
              TextView symbolOption10 = (TextView) v.findViewById(2131297076);
              TextView symbolOption11 = (TextView) v.findViewById(2131297077);
              TextView symbolOption12 = (TextView) v.findViewById(2131297078);
              TextView symbolOption13 = (TextView) v.findViewById(2131297079);
              TextView symbolOption14 = (TextView) v.findViewById(2131297081);
              TextView symbolOption15 = (TextView) v.findViewById(2131297082);
              TextView symbolOption16 = (TextView) v.findViewById(2131297083);
              TextView symbolClickOption0 = (TextView) v.findViewById(2131297084);
              TextView symbolClickOption1 = (TextView) v.findViewById(2131297085);
              TextView symbolClickOption2 = (TextView) v.findViewById(2131297086);
              TextView symbolClickOption3 = (TextView) v.findViewById(2131297087);
              TextView symbolClickOption4 = (TextView) v.findViewById(2131297088);
              TextView symbolClickOption5 = (TextView) v.findViewById(2131297089);
              TextView symbolClickOption6 = (TextView) v.findViewById(2131297090);
              TextView symbolClickOption7 = (TextView) v.findViewById(2131296986);
              TextView symbolClickOption8 = (TextView) v.findViewById(2131296987);
              TextView symbolClickOption9 = (TextView) v.findViewById(2131296988);
              TextView symbolClickOption11 = (TextView) v.findViewById(2131296989);
              TextView symbolClickOption12 = (TextView) v.findViewById(2131296990);
              TextView symbolClickOption13 = (TextView) v.findViewById(2131296991);
              TextView symbolClickOption14 = (TextView) v.findViewById(2131296992);
              TextView symbolClickOption15 = (TextView) v.findViewById(2131296993);
              // Despite its separate position in the list, this view is wired with index 16, just
              // as its name says.
              TextView symbolClickOption16 = (TextView) v.findViewById(2131297111);

              // The wiring order does not matter because each view keeps its own listener. Rows 6
              // and 17 are set here first, yet the symbol rows still cover indexes 0 through 17
              // with no gaps or repeats. Index 17 ends up in the default branch of
              // CurrencySymbolListener.
              symbolOption6.setOnClickListener(new CurrencySymbolListener(act, dialog, 6));
              symbolOption17.setOnClickListener(new CurrencySymbolListener(act, dialog, 17));
              // The symbol-click rows use CurrencySymbolClickListener with indexes 0 through 29,
              // split between this block and a later one; each index is used exactly once.
              symbolClickOption10.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 10));
              symbolClickOption17.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 17));
              symbolClickOption18.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 18));
              symbolClickOption19.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 19));
              symbolClickOption20.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 20));
              symbolClickOption21.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 21));
              symbolClickOption22.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 22));
              symbolClickOption23.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 23));
              symbolClickOption24.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 24));
              symbolClickOption25.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 25));
              symbolClickOption26.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 26));
              symbolClickOption27.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 27));
              symbolClickOption28.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 28));
              symbolClickOption29.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 29));
              // Code-click rows: CurrencyCodeClickListener with indexes 0 through 29, in order and
              // each once.
              codeClickOption0.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 0));
              codeClickOption1.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 1));
              codeClickOption2.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 2));
              codeClickOption3.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 3));
              codeClickOption4.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 4));
              codeClickOption5.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 5));
              codeClickOption6.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 6));
              codeClickOption7.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 7));
              codeClickOption8.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 8));
              codeClickOption9.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 9));
              codeClickOption10.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 10));
              codeClickOption11.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 11));
              codeClickOption12.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 12));
              codeClickOption13.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 13));
              codeClickOption14.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 14));
              codeClickOption15.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 15));
              codeClickOption16.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 16));
              codeClickOption17.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 17));
              codeClickOption18.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 18));
              codeClickOption19.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 19));
              codeClickOption20.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 20));
              codeClickOption21.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 21));
              codeClickOption22.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 22));
              codeClickOption23.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 23));
              codeClickOption24.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 24));
              codeClickOption25.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 25));
              codeClickOption26.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 26));
              codeClickOption27.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 27));
              codeClickOption28.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 28));
              codeClickOption29.setOnClickListener(new CurrencyCodeClickListener(act, dialog, 29));
              // Code rows: CurrencyCodeListener with indexes 0 to 29. That class switches only on
              // 0 to 28, so row 29 is served by its default branch and applies K, with the second
              // flag chosen by the MW region check.
              codeOption0.setOnClickListener(new CurrencyCodeListener(act, dialog, 0));
              codeOption1.setOnClickListener(new CurrencyCodeListener(act, dialog, 1));
              codeOption2.setOnClickListener(new CurrencyCodeListener(act, dialog, 2));
              codeOption3.setOnClickListener(new CurrencyCodeListener(act, dialog, 3));
              codeOption4.setOnClickListener(new CurrencyCodeListener(act, dialog, 4));
              codeOption5.setOnClickListener(new CurrencyCodeListener(act, dialog, 5));
              codeOption6.setOnClickListener(new CurrencyCodeListener(act, dialog, 6));
              codeOption7.setOnClickListener(new CurrencyCodeListener(act, dialog, 7));
              codeOption8.setOnClickListener(new CurrencyCodeListener(act, dialog, 8));
              codeOption9.setOnClickListener(new CurrencyCodeListener(act, dialog, 9));
              codeOption10.setOnClickListener(new CurrencyCodeListener(act, dialog, 10));
              codeOption11.setOnClickListener(new CurrencyCodeListener(act, dialog, 11));
              codeOption12.setOnClickListener(new CurrencyCodeListener(act, dialog, 12));
              codeOption13.setOnClickListener(new CurrencyCodeListener(act, dialog, 13));
              codeOption14.setOnClickListener(new CurrencyCodeListener(act, dialog, 14));
              codeOption15.setOnClickListener(new CurrencyCodeListener(act, dialog, 15));
              codeOption16.setOnClickListener(new CurrencyCodeListener(act, dialog, 16));
              codeOption17.setOnClickListener(new CurrencyCodeListener(act, dialog, 17));
              codeOption18.setOnClickListener(new CurrencyCodeListener(act, dialog, 18));
              codeOption19.setOnClickListener(new CurrencyCodeListener(act, dialog, 19));
              codeOption20.setOnClickListener(new CurrencyCodeListener(act, dialog, 20));
              codeOption21.setOnClickListener(new CurrencyCodeListener(act, dialog, 21));
              codeOption22.setOnClickListener(new CurrencyCodeListener(act, dialog, 22));
              codeOption23.setOnClickListener(new CurrencyCodeListener(act, dialog, 23));
              codeOption24.setOnClickListener(new CurrencyCodeListener(act, dialog, 24));
              codeOption25.setOnClickListener(new CurrencyCodeListener(act, dialog, 25));
              codeOption26.setOnClickListener(new CurrencyCodeListener(act, dialog, 26));
              codeOption27.setOnClickListener(new CurrencyCodeListener(act, dialog, 27));
              codeOption28.setOnClickListener(new CurrencyCodeListener(act, dialog, 28));
              codeOption29.setOnClickListener(new CurrencyCodeListener(act, dialog, 29));
              // The remaining symbol rows, 0 to 5 and 7 to 16; row 6 was wired above.
              symbolOption0.setOnClickListener(new CurrencySymbolListener(act, dialog, 0));
              symbolOption1.setOnClickListener(new CurrencySymbolListener(act, dialog, 1));
              symbolOption2.setOnClickListener(new CurrencySymbolListener(act, dialog, 2));
              symbolOption3.setOnClickListener(new CurrencySymbolListener(act, dialog, 3));
              symbolOption4.setOnClickListener(new CurrencySymbolListener(act, dialog, 4));
              symbolOption5.setOnClickListener(new CurrencySymbolListener(act, dialog, 5));
              symbolOption7.setOnClickListener(new CurrencySymbolListener(act, dialog, 7));
              symbolOption8.setOnClickListener(new CurrencySymbolListener(act, dialog, 8));
              symbolOption9.setOnClickListener(new CurrencySymbolListener(act, dialog, 9));
              symbolOption10.setOnClickListener(new CurrencySymbolListener(act, dialog, 10));
              symbolOption11.setOnClickListener(new CurrencySymbolListener(act, dialog, 11));
              symbolOption12.setOnClickListener(new CurrencySymbolListener(act, dialog, 12));
              symbolOption13.setOnClickListener(new CurrencySymbolListener(act, dialog, 13));
              symbolOption14.setOnClickListener(new CurrencySymbolListener(act, dialog, 14));
              symbolOption15.setOnClickListener(new CurrencySymbolListener(act, dialog, 15));
              symbolOption16.setOnClickListener(new CurrencySymbolListener(act, dialog, 16));
              // The remaining symbol-click rows, 0 to 9 and 11 to 16; rows 10 and 17 to 29 were
              // wired above.
              symbolClickOption0.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 0));
              symbolClickOption1.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 1));
              symbolClickOption2.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 2));
              symbolClickOption3.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 3));
              symbolClickOption4.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 4));
              symbolClickOption5.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 5));
              symbolClickOption6.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 6));
              symbolClickOption7.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 7));
              symbolClickOption8.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 8));
              symbolClickOption9.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 9));
              symbolClickOption11.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 11));
              symbolClickOption12.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 12));
              symbolClickOption13.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 13));
              symbolClickOption14.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 14));
              symbolClickOption15.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 15));
              symbolClickOption16.setOnClickListener(new CurrencySymbolClickListener(act, dialog, 16));
              // This handler never dismisses the dialog; instead, every row listener is handed the
              // dialog along with its index.
              return;
          case 1:
              // Saves the text of symbolInput exactly as typed, including an empty string; nothing
              // here checks or trims it.
              string = act.symbolInput.getText().toString();
              // All three values go to the same ajustes preferences file, opened with mode 0,
              // under the keys simboloPer, alInicio and espacio. Each value uses its own editor
              // and its own apply call. Every editor touches only its own key, and apply updates
              // the in-memory preferences at once, so later reads in the app see all three values
              // even while the disk write is still running in the background.
              SharedPreferences.Editor editor = act.getSharedPreferences("ajustes",0).edit();
              editor.putString("simboloPer",string);
              editor.apply();
              // alInicio records whether prefixRadio is checked at the moment of this tap, not at
              // the time the screen opened.
              boolean checked = act.prefixRadio.isChecked();
              editor = act.getSharedPreferences("ajustes",0).edit();
              editor.putBoolean("alInicio",checked);
              editor.apply();
              // The same local flag is reused, now holding the checkbox state that is stored under
              // espacio.
              checked = act.spaceCheckBox.isChecked();
              editor = act.getSharedPreferences("ajustes",0).edit();
              editor.putBoolean("espacio",checked);
              editor.apply();
              // -1 is Activity.RESULT_OK, set before finish so the calling screen receives it. No
              // Intent data is attached, so the saved values travel only through the ajustes
              // preferences.
              act.setResult(-1);
              act.finish();
              return;
          // Any action other than 0 or 1 closes the screen without writing preferences and without
          // calling setResult here, so unsaved edits in the input and controls are dropped.
          default:
              act.finish();
              return;
      }
  }
}
