package regions;

import android.graphics.Typeface;

/** Receives the result of a font load. */
public abstract class FontLoadCallback {
    public abstract void onFontFailed(int reason);

    public abstract void onFontLoaded(Typeface typeface, boolean immediately);
}
