package billing;

/** Stand-in for the Play Billing parameters of a purchases query or an acknowledgement. */
public final class RequestParams {
    public String value;

    public RequestParams(int kind) {
    }

    public RequestParams(RequestParams builder) {
        this.value = builder.value;
    }
}
