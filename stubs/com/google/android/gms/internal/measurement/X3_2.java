// Stand-in for a Google Measurement SDK internal class (not served here): flags of one group,
// each giving its default.
package com.google.android.gms.internal.measurement;

public final class X3_2 {
    public static final FlagStandIn e = new FlagStandIn(0L);

    private X3_2() {
    }
}
