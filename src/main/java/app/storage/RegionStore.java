package app.storage;

import android.content.Context;

public final class RegionStore {

    /** Stores the region chosen in the first-start dialog. */
    public static void saveRegion(Context context, String region) {
        context.getSharedPreferences("preferenciasS52", 0).edit().putString("region", region).apply();
    }
}
