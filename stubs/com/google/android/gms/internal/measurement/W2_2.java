// Stand-in for a Google Measurement SDK internal class (not served here): flags of one group,
// each giving its default.
package com.google.android.gms.internal.measurement;

public final class W2_2 {
    public static final FlagStandIn T = new FlagStandIn(0L);
    public static final FlagStandIn l = new FlagStandIn("");
    public static final FlagStandIn B = new FlagStandIn(0L);
    public static final FlagStandIn O = new FlagStandIn(0L);
    public static final FlagStandIn k = new FlagStandIn(0L);
    public static final FlagStandIn q = new FlagStandIn(0L);
    public static final FlagStandIn I = new FlagStandIn("");
    public static final FlagStandIn J = new FlagStandIn("");
    public static final FlagStandIn z = new FlagStandIn(Boolean.FALSE);
    public static final FlagStandIn E = new FlagStandIn("");

    private W2_2() {
    }
}
