/*
 * Receives the result of the font request made in TextAppearance.loadFontAsync. A loaded font is
 * restyled with textStyle and stored on the TextAppearance. The font is marked resolved on both
 * success and failure, and the outcome goes to the wrapped FontLoadCallback.
 */
package text.appearance;

import androidx.core.content.res.ResourcesCompat;

import regions.FontLoadCallback;

import android.graphics.Typeface;

public final class TextAppearanceCallback extends ResourcesCompat.FontCallback {
    public final TextAppearance textAppearance;
    public final FontLoadCallback callback;

    public TextAppearanceCallback(TextAppearance textAppearance, FontLoadCallback callback) {
        this.textAppearance = textAppearance;
        this.callback = callback;
    }

    @Override // ResourcesCompat.FontCallback
    public final void onFontRetrievalFailed(int reason) {
        TextAppearance textAppearance = this.textAppearance;
        textAppearance.fontResolved = true;
        this.callback.onFontFailed(reason);
    }

    @Override // ResourcesCompat.FontCallback
    public final void onFontRetrieved(Typeface typeface) {
        TextAppearance textAppearance = this.textAppearance;
        textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontResolved = true;
        // Passing false tells the callback that the font arrived later, not at the time of the
        // request.
        this.callback.onFontLoaded(textAppearance.typeface, false);
    }
}
