package app.theme;

import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import app.ads.BannerSize;

/** Sizes and places the banner area, and reads and blends theme colours. */
public final class ViewUtils {

    /**
     * An adaptive banner as wide as the container (the screen while it is not laid out yet), in
     * dp: 50 dp high on a phone, up to 90 dp on wide screens.
     */
    public static BannerSize computeBannerSize(Activity activity, View container) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int widthPx = container.getWidth() > 0 ? container.getWidth() : metrics.widthPixels;
        int widthDp = (int) (widthPx / metrics.density);
        return new BannerSize(widthDp, Math.max(50, Math.min(90, widthDp * 50 / 320)));
    }

    /** Gives the container the banner's height in dp (or a layout constant such as -2, wrap) and a top margin. */
    public static void placeBanner(Activity activity, View container, int height, int marginDp) {
        float density = activity.getResources().getDisplayMetrics().density;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        params.height = height < 0 ? height : (int) (height * density);
        params.topMargin = (int) (marginDp * density);
        container.setLayoutParams(params);
    }

    /** As placeBanner, and centres the view with anchorId at the top of the container. */
    public static void placeBannerAnchored(Activity activity, ConstraintLayout container, int height, int marginDp, int anchorId) {
        placeBanner(activity, container, height, marginDp);
        View anchor = container.findViewById(anchorId);
        if (anchor != null) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) anchor.getLayoutParams();
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            anchor.setLayoutParams(params);
        }
    }

    /** The colour that the view's theme gives the attribute. */
    public static int resolveColor(View view, int attr) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("The theme does not set attribute " + view.getResources().getResourceName(attr));
        }
        return value.resourceId != 0 ? ContextCompat.getColor(view.getContext(), value.resourceId) : value.data;
    }

    /** The overlay colour, its alpha scaled by alpha, laid over the base colour. */
    public static int blendColors(float alpha, int base, int overlay) {
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, Math.round(Color.alpha(overlay) * alpha)), base);
    }
}
