package w1;

/** Stand-in for a result value of the Mobile Ads SDK. */
public final class q_2 {
}
