// Stand-in for a Google Measurement SDK internal class (not served here): the type of the SDK's
// memoizing flag-group suppliers (the static z of each flag group); get() has nothing to load here.
// The SDK's own (obfuscated) name of this type is not named by the app.
package com.google.android.gms.internal.measurement;

public final class SupplierStandIn {
    public Object get() {
        return null;
    }
}
