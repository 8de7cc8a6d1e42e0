package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ads.AdError;
import ads.AdEventListener;
import app.ads.BannerSize;
import app.ads.LoadRequest;

/**
 * Stand-in for the banner view of the Mobile Ads SDK. It draws nothing and takes the banner's
 * size only once one loaded; a load answers its listener on the main looper: "loaded" when
 * {@link MobileAds#fill} is set, else no fill.
 */
public class AdView extends View {
    private BannerSize adSize;
    private AdEventListener listener;
    private boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerSize getAdSize() {
        return adSize;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    /** Loads a banner. */
    public void b(LoadRequest request) {
        MobileAds.post(() -> {
            if (listener == null) {
                return;
            }
            if (MobileAds.fill) {
                loaded = true;
                requestLayout();
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(new AdError(AdError.NO_FILL));
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        boolean shown = loaded && adSize != null;
        setMeasuredDimension(resolveSize(shown ? (int) (adSize.width * density) : 0, widthMeasureSpec),
                resolveSize(shown ? (int) (adSize.height * density) : 0, heightMeasureSpec));
    }

    /** Destroys the banner: no answer reaches the listener afterwards. */
    public void a() {
        listener = null;
    }
}
