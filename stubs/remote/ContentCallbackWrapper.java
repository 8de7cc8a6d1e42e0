package remote;

/** Stand-in for the Mobile Ads SDK's wrapper that carries a content callback to the ad. */
public final class ContentCallbackWrapper {
    public final ContentCallback callback;

    public ContentCallbackWrapper(ContentCallback callback) {
        this.callback = callback;
    }

    public void dismissed() {
        callback.onDismissed();
    }
}
