/*
 * Reads the sales list and the saved result intent with the class-checked getters, and builds
 * empty package-info flags. Each method calls an SDK 33 method directly, so every caller keeps the
 * version check.
 */
package app.sdk;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

/** The typed reads that SDK 33 added; callers use them only from SDK 33 on. */
public final class ApiCompat {

    public static ArrayList readSalesList(Intent intent) {
        // The ArrayList class check yields a raw list; the caller casts its items.
        return intent.getSerializableExtra("listaVentas", ArrayList.class);
    }

    public static ArrayList readSavedSalesList(Bundle bundle) {
        return bundle.getSerializable("listaVentasOrientacion2", ArrayList.class);
    }

    public static Intent readSavedResultIntent(Bundle bundle) {
        // Reads the result intent saved under "intentSendData" in the instance state.
        return bundle.getParcelable("intentSendData", Intent.class);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }
}
