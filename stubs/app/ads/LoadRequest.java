package app.ads;

import app.requests.RequestBuilder;

/** Stand-in for an ad request of the Mobile Ads SDK. */
public final class LoadRequest {
    public final RequestBuilder a;

    public LoadRequest(RequestBuilder builder) {
        this.a = builder;
    }
}
