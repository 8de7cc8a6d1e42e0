/*
 * Wraps a FontLoadCallback so that a loaded font is first applied to a TextPaint through
 * TextAppearance.applyTypeface and then passed on, while failures are passed on unchanged.
 * TextAppearance.updateMeasureState creates it when it starts an asynchronous font load.
 */
package text.appearance;

import regions.FontLoadCallback;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontApplyingCallback extends FontLoadCallback {
    public final TextAppearance textAppearance;
    public final Context context;
    public final TextPaint textPaint;
    public final FontLoadCallback callback;

    public FontApplyingCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, FontLoadCallback callback) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.textPaint = textPaint;
        this.callback = callback;
    }

    @Override // regions.FontLoadCallback
    public final void onFontFailed(int reason) {
        this.callback.onFontFailed(reason);
    }

    @Override // regions.FontLoadCallback
    public final void onFontLoaded(Typeface typeface, boolean immediately) {
        // Applying first means the paint already uses the new typeface when the wrapped callback
        // runs.
        this.textAppearance.applyTypeface(this.context, this.textPaint, typeface);
        this.callback.onFontLoaded(typeface, immediately);
    }
}
