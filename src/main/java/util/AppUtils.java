package util;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import precio.peso.basculamovil.R;

public final class AppUtils {

    /**
     * Shows the app's own ad in the ad area, its label and image; the caller makes the area open
     * AnuncioPropio while the label reads R.string.ad_rewarded.
     */
    public static void showHouseAd(Activity activity, LinearLayout panel, ViewGroup container, TextView label, ImageView image) {
        panel.setVisibility(View.VISIBLE);
        label.setText(R.string.ad_rewarded);
        image.setVisibility(View.VISIBLE);
    }

    /** Tells the user that the privacy form could not be shown. */
    public static void handleFormError(Activity activity) {
        Toast.makeText(activity, R.string.form_error, Toast.LENGTH_LONG).show();
    }

    /** The typeface with the user's font weight adjustment applied, or null when there is none. */
    public static Typeface adjustTypeface(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED
                && configuration.fontWeightAdjustment != 0 && typeface != null) {
            int weight = Math.min(1000, Math.max(1, typeface.getWeight() + configuration.fontWeightAdjustment));
            return Typeface.create(typeface, weight, typeface.isItalic());
        }
        return null;
    }
}
