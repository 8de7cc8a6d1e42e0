package m1;

import com.google.android.gms.internal.ads.b8;

/** Stand-in for the Mobile Ads SDK's flag reader: a flag reads as its own value. */
public final class s_2 {
    public static final s_2 d = new s_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(b8 flag) {
            return flag.s();
        }
    }
}
