// Stand-in for a Google Measurement SDK internal class (not served here): a flag group whose
// supplier z is read before its flags.
package com.google.android.gms.internal.measurement;

public final class l3_2 {
    public static final SupplierStandIn z = new SupplierStandIn();

    private l3_2() {
    }
}
