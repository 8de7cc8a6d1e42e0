/*
 * Reads a text appearance style and applies its size, colors, shadow, style, letter spacing and
 * typeface to a TextPaint. A font already in the cache is loaded at once. Otherwise a family-name
 * or generic fallback is used right away while the font resource is fetched asynchronously, and
 * TextAppearanceCallback and FontApplyingCallback apply the result to the paint. fontResolved
 * marks that resolution is done, so later calls reuse typeface.
 */
package text.appearance;

import androidx.core.content.res.ResourcesCompat;

import numbers.NumberFormats;

import regions.FontLoadCallback;

import styles.Styleables;

import util.AppUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.view.ViewCompat;

public final class TextAppearance {

    public final String familyName;
    public final int fontFamily;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public final int textStyle;
    public final ColorStateList textColor;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final int fontId;
    public float textSize;
    /**
     * Once true, loadFont returns typeface without loading again, and loadFontAsync reports it at
     * once.
     */
    public boolean fontResolved = false;
    public Typeface typeface;

    public TextAppearance(final Context context, final int i) {
        TypedArray typedArray = context.obtainStyledAttributes(i, Styleables.TEXT_APPEARANCE);
        this.textSize = typedArray.getDimension(0, 0.0F);
        this.textColor = NumberFormats.getColorStateList(context, typedArray, 3);
        NumberFormats.getColorStateList(context, typedArray, 4);
        NumberFormats.getColorStateList(context, typedArray, 5);
        this.textStyle = typedArray.getInt(2, 0);
        this.fontFamily = typedArray.getInt(1, 1);
        // Index 12 wins over index 10 when both are set, and the chosen index supplies both the
        // resource id and the family name.
        final int id_res = typedArray.hasValue(12) ? 12 : 10;
        this.fontId = typedArray.getResourceId(id_res, 0);
        this.familyName = typedArray.getString(id_res);
        typedArray.getBoolean(14, false);
        this.shadowColor = NumberFormats.getColorStateList(context, typedArray, 6);
        this.shadowDx = typedArray.getFloat(7, 0.0F);
        this.shadowDy = typedArray.getFloat(8, 0.0F);
        this.shadowRadius = typedArray.getFloat(9, 0.0F);
        typedArray.recycle();
        typedArray = context.obtainStyledAttributes(i, Styleables.LETTER_SPACING);
        this.hasLetterSpacing = typedArray.hasValue(0);
        this.letterSpacing = typedArray.getFloat(0, 0.0F);
        typedArray.recycle();
    }

    /**
     * Fills typeface only while it is null, first from familyName with textStyle. Failing that it
     * uses fontFamily, where 1 gives sans serif, 2 serif, 3 monospace and any other value the
     * default, and then applies textStyle.
     */
    public final void applyFallbackTypeface() {
        if (this.typeface == null) {
            final String s = this.familyName;
            if (s != null) {
                this.typeface = Typeface.create(s, this.textStyle);
            }
        }

        if (this.typeface == null) {
            int i = this.fontFamily;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        this.typeface = Typeface.DEFAULT;
                    } else {
                        this.typeface = Typeface.MONOSPACE;
                    }
                } else {
                    this.typeface = Typeface.SERIF;
                }
            } else {
                this.typeface = Typeface.SANS_SERIF;
            }

            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    /**
     * Loads the font resource synchronously unless it is already resolved or the context is
     * restricted. A missing or unsupported font is ignored and other errors are logged. The
     * fallback then fills any gap before fontResolved is set.
     */
    public final Typeface loadFont(final Context context) {
        if (this.fontResolved) {
            return this.typeface;
        }

        final boolean restricted = context.isRestricted();
        if (!restricted) {
            try {
                final Typeface loaded = ResourcesCompat.getFont(context, this.fontId);
                this.typeface = loaded;
                if (loaded != null) {
                    this.typeface = Typeface.create(loaded, this.textStyle);
                }
            } catch (final UnsupportedOperationException | Resources.NotFoundException ex) {
            } catch (final Exception ex2) {
                Log.d("TextAppearance", "Error loading font " + this.familyName, ex2);
            }
        }

        this.applyFallbackTypeface();
        this.fontResolved = true;
        return this.typeface;
    }

    /**
     * Reports to fontCallback at once when already resolved, when there is no font id, or on a load
     * error. Otherwise it reports later through TextAppearanceCallback.
     */
    public final void loadFontAsync(final Context context, final FontLoadCallback fontCallback) {
        // A cached font is loaded synchronously, which sets fontResolved; otherwise the fallback
        // stands in until the asynchronous load reports.
        if (this.hasFontResource(context)) {
            this.loadFont(context);
        } else {
            this.applyFallbackTypeface();
        }

        final int fontId = this.fontId;
        // With no font id there is nothing to fetch, so the fallback is final and is reported at
        // once.
        if (fontId == 0) {
            this.fontResolved = true;
        }

        if (this.fontResolved) {
            fontCallback.onFontLoaded(this.typeface, true);
            return;
        }

        try {
            final ResourcesCompat.FontCallback callback = new TextAppearanceCallback(this, fontCallback);
            if (context.isRestricted()) {
                // A restricted context cannot fetch the font, so TextAppearanceCallback receives a
                // failure with reason -4, marks the font resolved and forwards the failure.
                callback.callbackFailAsync(-4, null);
                return;
            }
            ResourcesCompat.getFont(context, fontId, callback, null);
        } catch (final Resources.NotFoundException ignored) {
            // Both error paths mark the font resolved so later calls stop retrying, reporting 1
            // for a missing resource and -3 otherwise.
            this.fontResolved = true;
            fontCallback.onFontFailed(1);
            return;
        } catch (final Exception ex) {
            Log.d("TextAppearance", "Error loading font " + this.familyName, ex);
            this.fontResolved = true;
            fontCallback.onFontFailed(-3);
            return;
        }


    }

    /**
     * Returns true only when a non-zero font id is already in the font cache and the context is
     * unrestricted; it never starts a load.
     */
    public final boolean hasFontResource(final Context context) {
        final int fontId = this.fontId;
        Typeface typeface = null;

        resolve:
        {
            if (fontId == 0) {
                break resolve;
            }
            if (!context.isRestricted()) {
                typeface = ResourcesCompat.getCachedFont(context, fontId);
                break resolve;
            }
            return false;
        }
        return typeface != null;
    }

    public final void updateDrawState(final Context context, final TextPaint textPaint, final FontLoadCallback fontCallback) {
        updateMeasureState(context, textPaint, fontCallback);
        // The text color follows the paint's drawable state and uses the list's default when no
        // state matches; with no list it is opaque black from MEASURED_STATE_MASK.
        ColorStateList textColor = this.textColor;
        int n;
        if (textColor != null) {
            n = textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor());
        } else {
            n = ViewCompat.MEASURED_STATE_MASK;
        }

        textPaint.setColor(n);
        textColor = this.shadowColor;
        if (textColor != null) {
            n = textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor());
        } else {
            // Color 0 is fully transparent, so without a shadow color the shadow layer draws
            // nothing visible.
            n = 0;
        }

        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, n);
    }

    /**
     * With a cached font it applies that font at once. Otherwise it applies the fallback now and
     * starts an asynchronous load, whose result FontApplyingCallback applies to the same paint
     * before informing fontCallback.
     */
    public final void updateMeasureState(final Context context, final TextPaint textPaint, final FontLoadCallback fontCallback) {
        if (this.hasFontResource(context)) {
            applyTypeface(context, textPaint, this.loadFont(context));
        } else {
            this.applyFallbackTypeface();
            applyTypeface(context, textPaint, this.typeface);
            this.loadFontAsync(context, new FontApplyingCallback(this, context, textPaint, fontCallback));
        }
    }

    public final void applyTypeface(Context context, TextPaint textPaint, Typeface typeface) {

        final Typeface adjusted = AppUtils.adjustTypeface(context.getResources().getConfiguration(), typeface);
        if (adjusted != null) {
            typeface = adjusted;
        }
        textPaint.setTypeface(typeface);

        final int style = typeface.getStyle();
        final int textStyle = this.textStyle;
        // Style bits the typeface lacks are faked. For example, textStyle 3 (bold italic) on a
        // plain typeface with style 0 leaves 3 missing, so bold is faked and the text skews by
        // -0.25.
        final int missingStyle = textStyle & ~style;
        textPaint.setFakeBoldText((missingStyle & 1) != 0);
        textPaint.setTextSkewX((missingStyle & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }

    }
}
