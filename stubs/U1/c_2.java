package U1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the consent manager of the User Messaging Platform (UMP). No consent server exists
 * here: the manager's work runs on the main looper and answers at once.
 */
public final class c_2 {
    /** The provider of the consent information, a {@link P_2}. */
    public final Object u = new P_2(this);
    /** The executor that runs consent requests. */
    public final Object q = (Executor) task -> new Handler(Looper.getMainLooper()).post(task);

    public static c_2 c(Context context) {
        return new c_2();
    }
}
