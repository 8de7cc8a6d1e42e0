package app.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.base.BaseActivity;
import precio.peso.basculamovil.Configuraciones;
import precio.peso.basculamovil.moneda.PersonalizarSimbolo;

/**
 * Shared checked-change handler. The value of kind decides which activity is cast to, so a
 * mismatched kind throws ClassCastException.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final BaseActivity activity;

    public CheckChangeListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0 -> {
                Configuraciones settings = (Configuraciones) this.activity;
                SharedPreferences.Editor editor = settings.getSharedPreferences("ajustes", 0).edit();
                // Persists "max6" and marks the result OK, so the caller sees changesMade set.
                editor.putBoolean("max6", isChecked);
                editor.apply();
                settings.ensureResultIntent();
                settings.setResult(-1, settings.resultIntent);
                settings.changesMade = true;
            }
            default -> {
                // Any nonzero kind rebuilds the preview from the current symbol text, the prefix
                // choice and the spacing option.
                PersonalizarSimbolo personalizarSimbolo = (PersonalizarSimbolo) this.activity;
                String text = personalizarSimbolo.symbolInput.getText().toString();
                personalizarSimbolo.previewText.setText(PersonalizarSimbolo.buildPreview(text, personalizarSimbolo.prefixRadio.isChecked(), personalizarSimbolo.spaceCheckBox.isChecked()));
            }
        }
    }
}
