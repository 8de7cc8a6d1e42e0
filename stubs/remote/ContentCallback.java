package remote;

/** Stand-in for the full-screen content callback type of the Mobile Ads SDK. */
public abstract class ContentCallback {
    public abstract void onDismissed();
}
