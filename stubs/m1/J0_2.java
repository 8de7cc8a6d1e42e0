package m1;

import java.util.ArrayList;

import f1.m_2;

/** Stand-in for the Mobile Ads SDK's settings manager: one per process, no remote service. */
public final class J0_2 {
    private static final J0_2 INSTANCE = new J0_2();
    /** Lock for the request configuration. */
    public final Object e = new Object();
    /** The remote service; none runs here. */
    public i0_2 f;
    /** The request configuration in force. */
    public m_2 g = new m_2(0, null, new ArrayList());

    public static J0_2 e() {
        return INSTANCE;
    }
}
