package ads;

/** Stand-in for an ad load error of the Mobile Ads SDK. */
public final class AdError {
    /** The request was fine but no ad was available. */
    public static final int NO_FILL = 3;
    public final int code;

    public AdError(int code) {
        this.code = code;
    }
}
