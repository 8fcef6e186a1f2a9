// Stand-in for a Google Mobile Ads internal helper (not served here): j(slot, e) keeps the first
// error in an AtomicReference slot.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class nt {

    private nt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void j(Object slot, RuntimeException e) {
        ((AtomicReference) slot).compareAndSet(null, e);
    }
}
