package text.appearance;

import regions.RegionStore;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Wraps another callback. A loaded typeface is applied to the paint first and then forwarded.
 * Failures are forwarded without touching the paint.
 */
public final class FontApplyingCallback extends RegionStore {
    public final TextAppearance textAppearance;
    public final Context context;
    public final TextPaint textPaint;
    public final RegionStore callback;

    public FontApplyingCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, RegionStore regionStore) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.textPaint = textPaint;
        this.callback = regionStore;
    }

    @Override // regions.RegionStore
    public final void onFontFailed(int i) {
        this.callback.onFontFailed(i);
    }

    @Override // regions.RegionStore
    public final void onFontLoaded(Typeface typeface, boolean z) {
        this.textAppearance.applyTypeface(this.context, this.textPaint, typeface);
        this.callback.onFontLoaded(typeface, z);
    }
}
