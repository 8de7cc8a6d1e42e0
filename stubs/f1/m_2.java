package f1;

import java.util.List;

/** Stand-in for a request configuration of the Mobile Ads SDK. */
public final class m_2 {
    public final int a;
    public final String rating;
    public final List testDevices;

    public m_2(int a, String rating, List testDevices) {
        this.a = a;
        this.rating = rating;
        this.testDevices = testDevices;
    }
}
