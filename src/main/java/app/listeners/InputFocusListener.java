/*
 * Marks a screen as edited when a field's focus changes. For kinds 0 to 2, target must be an
 * ActivityTaskRunnable whose owner is a MainActivity; any other kind needs a CalcularPeso target,
 * or the cast throws ClassCastException.
 */
package app.listeners;

import android.view.View;

import precio.peso.basculamovil.CalcularPeso;
import precio.peso.basculamovil.MainActivity;
import tasks.ActivityTaskRunnable;

public final class InputFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public InputFocusListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Kinds 0 to 2 set changesMade to 1 on every focus change, whether focus is gained or
        // lost.
        switch (this.kind) {
            case 0:
                ((MainActivity) ((ActivityTaskRunnable) this.target).owner).changesMade = 1;
                return;
            case 1:
                ((MainActivity) ((ActivityTaskRunnable) this.target).owner).changesMade = 1;
                return;
            case 2:
                ((MainActivity) ((ActivityTaskRunnable) this.target).owner).changesMade = 1;
                return;
            default:
                // For other kinds only gaining focus counts, so leaving a field does not set the
                // flag.
                if (hasFocus) {
                    ((CalcularPeso) this.target).changesMade = true;
                    return;
                }
                return;
        }
    }
}
