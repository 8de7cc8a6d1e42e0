/*
 * Single-method contract turning an au input into a ValueResult.
 */
package app.encoding;

import com.google.android.gms.internal.ads.au;

public interface Converter {
    ValueResult convert(au input);
}
