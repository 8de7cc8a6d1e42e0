package app.listeners;

import precio.peso.basculamovil.MainActivity;

/**
 * Wraps one MainActivity as a single final reference.
 */
public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
