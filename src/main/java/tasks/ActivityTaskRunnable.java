package tasks;

import android.view.View;

import app.listeners.InputFocusListener;
import app.listeners.LoadCallback;
import precio.peso.basculamovil.CalcularPeso;
import precio.peso.basculamovil.ListaDeVenta;
import precio.peso.basculamovil.MainActivity;

/**
 * Delayed work of the screens. kind 7: owner is MainActivity, whose three inputs then mark
 * changesMade on focus changes. 5, 6 and any other kind: owner is the LoadCallback of a banner
 * that loaded (CalcularPeso, ListaDeVenta, MainActivity), whose placeholder is then hidden.
 */
public final class ActivityTaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public ActivityTaskRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                ((CalcularPeso) ((LoadCallback) owner).host).adPanel.setVisibility(View.GONE);
                break;
            case 6:
                ((ListaDeVenta) ((LoadCallback) owner).host).adButtonsLayout.setVisibility(View.GONE);
                break;
            case 7:
                MainActivity activity = (MainActivity) owner;
                activity.weightInput.setOnFocusChangeListener(new InputFocusListener(0, this));
                activity.gramsInput.setOnFocusChangeListener(new InputFocusListener(1, this));
                activity.pricePerKgInput.setOnFocusChangeListener(new InputFocusListener(2, this));
                break;
            default:
                ((MainActivity) ((LoadCallback) owner).host).adBannerLayout.setVisibility(View.GONE);
                break;
        }
    }
}
