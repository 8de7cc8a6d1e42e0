package textlayout;

import android.graphics.Typeface;
import android.widget.TextView;

/** Lays out a TextView's text in the typeface it is given. */
public final class TextLayoutHelper {
    public final TextView view;
    public Typeface typeface;

    public TextLayoutHelper(TextView view) {
        this.view = view;
        this.typeface = view.getTypeface();
    }

    /** Takes the typeface; true when it differs from the one in use. */
    public boolean updateTypeface(Typeface typeface) {
        if (this.typeface == typeface) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    public void recalculate(boolean force) {
        view.setTypeface(typeface);
        view.requestLayout();
    }
}
