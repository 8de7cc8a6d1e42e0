/*
 * Closeable sink for typed values; writeInt takes no tag, while the double, long and byte writers
 * each take one.
 */
package app.encoding;

import java.io.Closeable;

public interface ValueWriter extends Closeable {
    void writeInt(int value);

    void writeDouble(int tag, double value);

    void writeLong(int tag, long value);

    void writeBytes(int tag, byte[] value);

    void writeFieldInt(String pkg, int load);
}
