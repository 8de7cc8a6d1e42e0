/*
 * Exercises helper classes of the app directly instead of through clicks: a text appearance
 * applied to a TextPaint, a typeface callback that relays font results into a TextView, a button
 * tinted from the theme, a reflective proxy that forwards calls, and a click listener that picks a
 * country in a CountryCodePicker dialog. A started MainActivity supplies the themed context each
 * of them needs.
 */
package precio.peso.basculamovil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.R.attr;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import com.hbb20.CCPCountry;
import com.hbb20.CountryCodePicker;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import app.currency.picker.FormatClickListener;
import app.delegate.DelegateTarget;
import app.proxy.DelegatingInvocationHandler;
import app.tint.MaterialThemeTintButton;
import country.CountryPickerHolder;
import regions.FontLoadCallback;
import text.appearance.TextAppearance;
import text.appearance.TypefaceCallback;
import textlayout.TextLayoutHelper;
import widgets.TextHelperOwner;

public class LibraryClassesTest extends AppTest {

    public interface Scale {
        /**
         * The checked IOException shows whether the proxy rethrows the target's own exception.
         */
        String weigh(String what) throws IOException;
    }

    /**
     * Proxy target: empty input throws, and any other input comes back with " weighed" appended.
     */
    public static final class Target implements Scale, DelegateTarget {
        @Override
        public String weigh(String what) throws IOException {
            if (what.isEmpty()) {
                throw new IOException("nothing to weigh");
            }
            return what + " weighed";
        }
    }

    /** Keeps what a font load reports. */
    static final class Report extends FontLoadCallback {
        /**
         * Stays null until onFontLoaded arrives, and failure stays 0 until onFontFailed arrives.
         */
        Typeface loaded;
        int failure;

        @Override
        public void onFontFailed(int reason) {
            failure = reason;
        }

        @Override
        public void onFontLoaded(Typeface typeface, boolean immediately) {
            loaded = typeface;
        }
    }

    @Test
    public void textAppearanceAppliesItsStyleToAPaintAndFallsBackWhenItsFontFails() {
        MainActivity activity = start(MainActivity.class);
        TextPaint paint = new TextPaint();
        Report report = new Report();
        // The Large style is expected to leave 22sp text, the theme's primary text colour and the
        // very typeface that reached report on the paint.
        new TextAppearance(activity, android.R.style.TextAppearance_Large).updateDrawState(activity, paint, report);
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, activity.getResources().getDisplayMetrics()), paint.getTextSize(), 0.01);
        TypedValue primary = new TypedValue();
        activity.getTheme().resolveAttribute(attr.textColorPrimary, primary, true);
        assertEquals(ContextCompat.getColorStateList(activity, primary.resourceId).getDefaultColor(), paint.getColor());
        assertSame(report.loaded, paint.getTypeface());

        // Title names its family by a string resource, which is no font: the fallback stays.
        paint = new TextPaint();
        report = new Report();
        new TextAppearance(activity, R.style.TextAppearance_AppCompat_Title).updateDrawState(activity, paint, report);
        idle();
        assertNull(report.loaded);
        // -3 is the reason that reaches onFontFailed; the paint still gets the 20sp size and keeps
        // a non-null typeface.
        assertEquals(-3, report.failure);
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, activity.getResources().getDisplayMetrics()), paint.getTextSize(), 0.01);
        assertNotNull(paint.getTypeface());

        // The app's fontFamily names a family, which wins over android:fontFamily.
        TextAppearance family = new TextAppearance(activity, R.style.TestFamilyAppearance);
        // familyName holds the name from the app's fontFamily attribute, and loadFont resolves it
        // to the same typeface Typeface.create gives for that name.
        assertEquals("sans-serif-medium", family.familyName);
        assertEquals(Typeface.create("sans-serif-medium", Typeface.NORMAL), family.loadFont(activity));
    }

    @Test
    public void typefaceCallbackRelaysOutOnlyOnAChangeAndNotOnceCancelled() {
        TextView view = new TextView(start(MainActivity.class));
        // SERIF, given at construction, is what the view falls back to when a load fails.
        TypefaceCallback callback = new TypefaceCallback(new TextHelperOwner(new TextLayoutHelper(view)), Typeface.SERIF);
        callback.onFontLoaded(Typeface.MONOSPACE, false);
        assertSame(Typeface.MONOSPACE, view.getTypeface());
        // After layout, a second load of the typeface the view already has must not request
        // another layout.
        view.layout(0, 0, 100, 50);
        callback.onFontLoaded(Typeface.MONOSPACE, false);
        assertFalse(view.isLayoutRequested());
        callback.onFontFailed(-3);
        assertSame(Typeface.SERIF, view.getTypeface());
        // With cancelled set, later loads leave the view unchanged.
        callback.cancelled = true;
        callback.onFontLoaded(Typeface.MONOSPACE, false);
        assertSame(Typeface.SERIF, view.getTypeface());
    }

    @Test
    public void materialThemeTintFollowsTheThemeUntilATintIsSet() {
        MainActivity activity = start(MainActivity.class);
        MaterialThemeTintButton button = new MaterialThemeTintButton(activity, null);
        button.setUseMaterialThemeColors(true);
        ColorStateList tint = CompoundButtonCompat.getButtonTintList(button);
        // Theme colours on: enabled and checked use colorAccent, and the two other states get the
        // fixed colours asserted next.
        assertEquals(ContextCompat.getColor(activity, R.color.colorAccent), tint.getColorForState(new int[]{attr.state_enabled, attr.state_checked}, 0));
        assertEquals(0xFF757575, tint.getColorForState(new int[]{attr.state_enabled}, 0));
        assertEquals(0xFF9E9E9E, tint.getColorForState(new int[]{attr.state_checked}, 0));
        // Turning it off clears the tint entirely.
        button.setUseMaterialThemeColors(false);
        assertNull(CompoundButtonCompat.getButtonTintList(button));

        // With the flag set directly and the button attached to a window, the same ColorStateList
        // instance comes back, so the theme tint is built once and reused.
        button.useMaterialThemeColors = true;
        activity.mainLayout.addView(button);
        assertSame(tint, CompoundButtonCompat.getButtonTintList(button));
        ColorStateList own = ColorStateList.valueOf(0xFF00FF00);
        // A tint set by hand survives detach and reattach; the theme tint is not laid over it.
        CompoundButtonCompat.setButtonTintList(button, own);
        activity.mainLayout.removeView(button);
        activity.mainLayout.addView(button);
        assertSame(own, CompoundButtonCompat.getButtonTintList(button));
    }

    @Test
    public void aProxyForwardsToItsTargetAndRethrowsTheTargetsException() {
        // Calls on the Scale proxy reach Target through DelegatingInvocationHandler.
        Scale scale = (Scale) Proxy.newProxyInstance(Scale.class.getClassLoader(), new Class[]{Scale.class}, new DelegatingInvocationHandler(new Target()));
        try {
            assertEquals("2 kg weighed", scale.weigh("2 kg"));
            // The catch takes only IOException, so the target's exception must arrive unwrapped,
            // not as UndeclaredThrowableException.
            scale.weigh("");
            fail();
        } catch (IOException expected) {
            assertEquals("nothing to weigh", expected.getMessage());
        }
    }

    @Test
    public void aTappedCountryRowSelectsItAndClosesTheDialog() {
        MainActivity activity = start(MainActivity.class);
        CountryCodePicker picker = new CountryCodePicker(activity);
        ArrayList<CCPCountry> countries = new ArrayList<>();
        // AR first and CL second, both taken from the library's master list in English.
        for (String code : Arrays.asList("AR", "CL")) {
            countries.add(CCPCountry.getCountryForNameCodeFromLibraryMasterList(activity, CountryCodePicker.Language.ENGLISH, code));
        }
        Dialog dialog = new Dialog(activity);
        dialog.show();
        CountryPickerHolder holder = new CountryPickerHolder(countries, picker, activity, dialog);
        picker.setCountryForNameCode("AR");
        // With 5 the selection stays AR and the dialog stays open; with 1 the second country, CL,
        // is selected and the dialog closes.
        new FormatClickListener(holder, 5, 2).onClick(picker);
        assertEquals("AR", picker.getSelectedCountryNameCode());
        assertTrue(dialog.isShowing());
        new FormatClickListener(holder, 1, 2).onClick(picker);
        assertEquals("CL", picker.getSelectedCountryNameCode());
        assertFalse(dialog.isShowing());
    }
}
