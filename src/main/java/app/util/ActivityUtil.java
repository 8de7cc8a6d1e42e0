package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class ActivityUtil {

    /** Focuses the field, and after the delay shows the keyboard for it. */
    public static void showKeyboard(Activity activity, EditText field, long delayMs) {
        field.requestFocus();
        field.postDelayed(() -> ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(field, InputMethodManager.SHOW_IMPLICIT), delayMs);
    }
}
