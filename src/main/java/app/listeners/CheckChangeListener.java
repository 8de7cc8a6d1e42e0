package app.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.base.BaseActivity;
import precio.peso.basculamovil.Configuraciones;
import precio.peso.basculamovil.moneda.PersonalizarSimbolo;

/**
 * Shared checked-change handler. The value of i decides which activity t is cast to, so a
 * mismatched i throws ClassCastException.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int i;
    public final BaseActivity t;


    public CheckChangeListener(BaseActivity activity, int i) {
        this.i = i;
        this.t = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.i) {
            case 0 -> {
                Configuraciones configuraciones2 = (Configuraciones) this.t;
                SharedPreferences.Editor editor2 = configuraciones2.getSharedPreferences("ajustes", 0).edit();
                // Persists "max6" and marks the result OK, so the caller sees changesMade set.
                editor2.putBoolean("max6", z);
                editor2.apply();
                configuraciones2.ensureResultIntent();
                configuraciones2.setResult(-1, configuraciones2.resultIntent);
                configuraciones2.changesMade = true;
            }
            default -> {
                // Any nonzero i rebuilds the preview from the current symbol text, the prefix
                // choice and the spacing option.
                PersonalizarSimbolo personalizarSimbolo = (PersonalizarSimbolo) this.t;
                String text = personalizarSimbolo.symbolInput.getText().toString();
                personalizarSimbolo.previewText.setText(PersonalizarSimbolo.buildPreview(text, personalizarSimbolo.prefixRadio.isChecked(), personalizarSimbolo.spaceCheckBox.isChecked()));
            }
        }
    }
}
