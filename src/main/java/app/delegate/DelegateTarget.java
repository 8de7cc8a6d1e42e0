package app.delegate;

/** An object that DelegatingInvocationHandler forwards calls to; it implements the proxied interface. */
public interface DelegateTarget {
}
