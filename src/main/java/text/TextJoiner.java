package text;

public final class TextJoiner {

    /** Appends the separator and the tail to what the builder holds. */
    public static String join(StringBuilder head, String sep, String tail) {
        return head.append(sep).append(tail).toString();
    }
}
