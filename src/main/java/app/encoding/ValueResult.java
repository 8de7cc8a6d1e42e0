package app.encoding;

/** What a Converter makes of its input. */
public interface ValueResult {
}
