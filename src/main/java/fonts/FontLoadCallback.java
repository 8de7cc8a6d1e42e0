package fonts;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** ResourcesCompat's font callback under the names its subclasses use. */
public abstract class FontLoadCallback extends ResourcesCompat.FontCallback {
    public abstract void onFailed(int reason);

    public abstract void onRetrieved(Typeface typeface);

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        onRetrieved(typeface);
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        onFailed(reason);
    }

    /** Reports the failure on the main thread. */
    public final void failAsync(int reason) {
        callbackFailAsync(reason, null);
    }
}
