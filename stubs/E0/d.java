package E0;

import android.content.Context;

import app.ads.LoadRequest;
import com.google.android.gms.internal.ads.wc;
import interstitial.InterstitialLoadCallback;

/** Stand-in for the Mobile Ads SDK's task that loads a full-screen ad off the main thread. */
public final class d implements Runnable {
    private final Context context;
    private final LoadRequest request;
    private final InterstitialLoadCallback callback;

    public d(Context context, LoadRequest request, InterstitialLoadCallback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new wc(context, 0, request.a).l(callback);
    }
}
