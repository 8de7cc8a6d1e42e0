/*
 * Passes a font load result to the owner's TextLayoutHelper and recalculates only when
 * updateTypeface reports a change. A failure applies the typeface given at construction instead.
 * Once cancelled is true, both methods do nothing.
 */
package text.appearance;

import regions.FontLoadCallback;

import textlayout.TextLayoutHelper;

import widgets.TextHelperOwner;

import android.graphics.Typeface;

public final class TypefaceCallback extends FontLoadCallback {
    public boolean cancelled;
    public final Typeface typeface;
    public final TextHelperOwner owner;

    public TypefaceCallback(TextHelperOwner owner, Typeface typeface) {
        this.typeface = typeface;
        this.owner = owner;
    }

    @Override // regions.FontLoadCallback
    public final void onFontFailed(int reason) {
        if (this.cancelled) {
            return;
        }
        // The owner's textHelper must be a TextLayoutHelper or the cast throws ClassCastException.
        TextLayoutHelper helper = (TextLayoutHelper) this.owner.textHelper;
        if (helper.updateTypeface(this.typeface)) {
            helper.recalculate(false);
        }
    }

    @Override // regions.FontLoadCallback
    public final void onFontLoaded(Typeface typeface, boolean immediately) {
        if (this.cancelled) {
            return;
        }
        TextLayoutHelper helper = (TextLayoutHelper) this.owner.textHelper;
        if (helper.updateTypeface(typeface)) {
            helper.recalculate(false);
        }
    }
}
