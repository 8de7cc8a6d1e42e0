package app.requests;

/** Stand-in for the ad request builder of the Mobile Ads SDK; the stand-in reads nothing from it. */
public final class RequestBuilder {
    public RequestBuilder(int kind) {
    }
}
