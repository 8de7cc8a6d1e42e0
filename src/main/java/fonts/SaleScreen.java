package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/** Loads font resources through ResourcesCompat's public calls (its full loader is not public). */
public final class SaleScreen {
    public static final ThreadLocal<TypedValue> threadLocal = new ThreadLocal<>();

    public static Typeface getFont(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }

    /**
     * With cachedOnly, answers from the font cache alone. Otherwise loads the font: with a callback
     * the callback gets the answer and this returns null.
     */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, FontLoadCallback callback, boolean fromLayout, boolean cachedOnly) {
        if (cachedOnly) {
            return ResourcesCompat.getCachedFont(context, id);
        }
        if (callback == null) {
            return ResourcesCompat.getFont(context, id);
        }
        ResourcesCompat.getFont(context, id, callback, null);
        return null;
    }
}
