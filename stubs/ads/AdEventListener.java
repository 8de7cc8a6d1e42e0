package ads;

/** Stand-in for the banner listener type of the Mobile Ads SDK. */
public abstract class AdEventListener {
    public abstract void onAdLoaded();

    public abstract void onAdFailedToLoad(AdError adError);
}
