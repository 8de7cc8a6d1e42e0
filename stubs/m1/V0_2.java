package m1;

import f1.m_2;

/** Stand-in for the parcel that carries a request configuration to the Mobile Ads SDK's service. */
public final class V0_2 {
    public final m_2 configuration;

    public V0_2(m_2 configuration) {
        this.configuration = configuration;
    }
}
