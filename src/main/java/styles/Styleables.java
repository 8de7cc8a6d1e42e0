package styles;

import precio.peso.basculamovil.R;

public final class Styleables {
    /**
     * AppCompat's TextAppearance: textSize, typeface, textStyle, textColor, textColorHint,
     * textColorLink, shadowColor, shadowDx, shadowDy, shadowRadius, android:fontFamily,
     * textFontWeight, fontFamily, fontVariationSettings, textAllCaps, textLocale: indices 0 to 15,
     * as an array sorted by attr id. The four app attrs keep that order only because
     * res/values/public.xml pins their ids in it.
     */
    public static final int[] TEXT_APPEARANCE = R.styleable.TextAppearance;
    public static final int[] LETTER_SPACING = {android.R.attr.letterSpacing};
}
