package app.ads;

/** Stand-in for a banner size of the Mobile Ads SDK, in dp. */
public final class BannerSize {
    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
