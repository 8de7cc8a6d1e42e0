package text.appearance;

import fonts.FontLoadCallback;

import regions.RegionStore;

import android.graphics.Typeface;

public final class TextAppearanceCallback extends FontLoadCallback {
    public final TextAppearance textAppearance;
    public final RegionStore callback;

    public TextAppearanceCallback(TextAppearance textAppearance, RegionStore regionStore) {
        this.textAppearance = textAppearance;
        this.callback = regionStore;
    }

    @Override // fonts.FontLoadCallback
    public final void onFailed(int i) {
        TextAppearance textAppearance = this.textAppearance;
        // Marked resolved even on failure, so later loadFont calls return the current typeface
        // instead of loading again.
        textAppearance.fontResolved = true;
        this.callback.onFontFailed(i);
    }

    @Override // fonts.FontLoadCallback
    public final void onRetrieved(Typeface typeface) {
        TextAppearance textAppearance = this.textAppearance;
        // Applies this appearance's textStyle to the retrieved typeface before it is stored and
        // forwarded.
        textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontResolved = true;
        this.callback.onFontLoaded(textAppearance.typeface, false);
    }
}
