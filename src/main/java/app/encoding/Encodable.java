package app.encoding;

/** An object that can be encoded to a given {@link ValueWriter}. */
public interface Encodable {
    String getName();

    /**
     * Writes this object's fields into the writer it is given.
     */
    void writeTo(ValueWriter writer);
}
