/*
 * Drives activities through Robolectric the way the app moves between screens, and runs the main
 * looper so that posted work finishes before a test asserts. Each activity that start creates
 * keeps its controller in a map, so that turn can later recreate that same activity. Intents and
 * results that pass between activities are copied through a Parcel, as they would be between
 * separate screens. The map and the static state of ads, consent and billing are reset before
 * every test. Helpers that touch views idle the looper afterwards, so assertions see the settled
 * screen.
 */
package precio.peso.basculamovil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import billing.BillingConnection;
import com.google.android.gms.ads.MobileAds;
import forms.ConsentForm;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Starts screens as the app joins them, and hands results between them. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void resetStandIns() {
        controllers.clear();
        MobileAds.fill = false;
        ConsentForm.error = null;
        BillingConnection.reset();
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    /**
     * commit writes synchronously, so the region is stored before the test starts any activity.
     */
    static void region(String code) {
        prefs("preferenciasS52").edit().putString("region", code).commit();
    }

    /**
     * Runs only tasks already due on the paused main looper without moving its clock, so delayed
     * posts stay queued.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the looper clock forward by ms and runs whatever falls due, which lets a test check
     * timed effects such as a flash that ends later.
     */
    static void wait(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Keyed by activity instance, so turn can find the controller of the activity a test holds.
     */
    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume, and visible attaches its
        // window so views can take clicks and focus.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup().visible();
        controllers.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /** The activity as it is after the screen turned: a new instance with the saved state. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T turn(T activity) {
        // The entry is removed under the old instance because recreate yields a new one, which is
        // stored under its own key; the activity must have come from start or turn.
        ActivityController<T> controller = (ActivityController<T>) controllers.remove(activity);
        controller.recreate();
        controllers.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The activity that `from` started for a result, started in turn with its own copy of the intent. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // peek leaves the intent queued, so giveBack can still take it and a later test step can
        // peek it again.
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The parcelled copy means that extras which cannot be parcelled fail here instead of
        // passing unnoticed.
        return start(type, parcelled(intent));
    }

    /** An intent as another activity receives it: written to a parcel and read back. */
    static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // The read position must go back to the start before the intent that was just written can
        // be read back.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** Hands the result of `done`, which `from` started for a result, back to `from`. */
    static void giveBack(Activity from, Activity done) {
        // get removes the started intent from the queue, so each result can be handed back only
        // once.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        Intent result = shadowOf(done).getResultIntent();
        // A finished activity without a result intent passes null on, since there is nothing to
        // parcel.
        shadowOf(from).receiveResult(started.intent, shadowOf(done).getResultCode(), result == null ? null : parcelled(result));
        idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * INVISIBLE and GONE both count as not shown.
     */
    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
