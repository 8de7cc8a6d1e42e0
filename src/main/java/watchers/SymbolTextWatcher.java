/*
 * One TextWatcher serves two screens, chosen by kind. Only afterTextChanged acts, so each reaction
 * sees the text already updated.
 */
package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import precio.peso.basculamovil.CalcularPeso;
import precio.peso.basculamovil.moneda.PersonalizarSimbolo;

/**
 * kind 2: any edit in CalcularPeso marks its changesMade. Any other kind: PersonalizarSimbolo's
 * preview follows the typed symbol.
 */
public final class SymbolTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public SymbolTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // For kind 2 the text itself is ignored; the flag alone makes CalcularPeso's back press
        // show an ad before closing.
        if (kind == 2) {
            ((CalcularPeso) target).changesMade = true;
            return;
        }
        // Any kind other than 2 must be built with a PersonalizarSimbolo target, or this cast
        // throws.
        PersonalizarSimbolo activity = (PersonalizarSimbolo) target;
        // The radio and checkbox states are read on every edit, so the preview joins the typed
        // symbol with the placement choices as they stand at that moment.
        activity.previewText.setText(PersonalizarSimbolo.buildPreview(editable.toString(), activity.prefixRadio.isChecked(), activity.spaceCheckBox.isChecked()));
    }
}
