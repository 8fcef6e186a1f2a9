// Stand-in for a Google Measurement SDK internal class (not served here): flags of one group,
// each giving its default.
package com.google.android.gms.internal.measurement;

public final class d4_2 {
    public static final FlagStandIn a = new FlagStandIn(Boolean.FALSE);
    public static final FlagStandIn h = new FlagStandIn(Boolean.FALSE);

    private d4_2() {
    }
}
