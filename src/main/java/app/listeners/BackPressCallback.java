package app.listeners;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;

    /**
     * enabled is the initial state. While enabled, this callback takes back presses before the
     * default handling.
     */
    public BackPressCallback(int kind, boolean enabled) {
        super(enabled);
        this.kind = kind;
    }

    // Consumes the back press without any further action.
    @Override
    public final void handleOnBackPressed() {
    }
}
