// Stand-in for Google Play Billing's internal immutable list (R8 name play_billing.e_2,
// com.android.billingclient:billing, not served here): t copies a list into an unmodifiable one.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class e_2 {
    private e_2() {
    }

    public static List t(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
