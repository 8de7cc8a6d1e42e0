package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import U1.X_2;
import precio.peso.basculamovil.R;

public final class AdsHelper {
    /** The consent information, read by MyApp before any activity starts. */
    public static X_2 consentInformation;

    /** Takes the house ad out of the ad area: the placeholder label shows again while a banner loads. */
    public static void removeAdPlaceholder(Activity activity, LinearLayout panel, ViewGroup container, TextView label, ImageView image) {
        label.setText(R.string.ad_label);
        image.setVisibility(View.GONE);
    }
}
