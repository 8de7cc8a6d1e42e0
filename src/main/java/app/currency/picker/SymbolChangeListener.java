/*
 * Rebuilds the preview text whenever the radio group's selection changes. It calls
 * PersonalizarSimbolo.buildPreview with the current symbol input, the prefix radio state and the
 * space checkbox state.
 */
package app.currency.picker;

import android.widget.RadioGroup;

import precio.peso.basculamovil.moneda.PersonalizarSimbolo;

public final class SymbolChangeListener implements RadioGroup.OnCheckedChangeListener {
  public final PersonalizarSimbolo activity;

  public SymbolChangeListener(PersonalizarSimbolo act) {
      this.activity = act;
  }

  @Override
  public final void onCheckedChanged(RadioGroup group, int checkedId) {
      PersonalizarSimbolo activity = this.activity;
      String symbolo = activity.symbolInput.getText().toString();
      // group and checkedId are ignored; the prefix choice is read from prefixRadio itself, so the
      // preview follows the widget state, not the event arguments.
      activity.previewText.setText(PersonalizarSimbolo.buildPreview(symbolo, activity.prefixRadio.isChecked(), activity.spaceCheckBox.isChecked()));
  }
}
