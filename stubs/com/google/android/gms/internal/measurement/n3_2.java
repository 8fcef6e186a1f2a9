// Stand-in for a Google Measurement SDK internal class (not served here): flags of one group,
// each giving its default.
package com.google.android.gms.internal.measurement;

public final class n3_2 {
    public static final FlagStandIn b = new FlagStandIn(Boolean.FALSE);

    private n3_2() {
    }
}
