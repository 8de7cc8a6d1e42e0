package t1;

/** Stand-in for the UMP request parameters of a consent information update. */
public final class e_2 {
}
