package app.listeners;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;

    /**
     * z is the initial enabled state. While enabled, this callback takes back presses before the
     * default handling.
     */
    public BackPressCallback(int i, boolean z) {
        super(z);
        this.kind = i;
    }

    private void noopFirst() {

    }

    private void noopSecond() {

    }

    // Consumes the back press without any further action.
    @Override
    public final void handleOnBackPressed() {
        int i = this.kind;
    }
}
