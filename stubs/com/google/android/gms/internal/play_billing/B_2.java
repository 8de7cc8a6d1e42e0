package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Play Billing library's list helper: an unmodifiable copy. */
public final class B_2 {
    public static List l(List list) {
        return Collections.unmodifiableList(new java.util.ArrayList(list));
    }
}
