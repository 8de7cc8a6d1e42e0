/*
 * Saves the font-size choice under "fuente" in "ajustes" and marks the settings screen as changed,
 * which decides what its back press does.
 */
package app.widget;

import android.view.View;
import android.widget.AdapterView;

import precio.peso.basculamovil.Configuraciones;

/** Stores the chosen font size of the total ("fuente") and tells the caller that settings changed. */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Configuraciones settings;

    public SpinnerSelectionListener(int kind, Configuraciones settings) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position itself is stored, so the order of the spinner items fixes what each
        // stored number means.
        settings.getSharedPreferences("ajustes", 0).edit().putInt("fuente", position).apply();
        // ensureResultIntent runs first so that resultIntent is not null when it is passed on; -1
        // is RESULT_OK.
        settings.ensureResultIntent();
        settings.setResult(-1, settings.resultIntent);
        // With this flag set, InterstitialBackCallback shows the loaded interstitial or, with no
        // fill, the house ad, before the screen closes.
        settings.changesMade = true;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
