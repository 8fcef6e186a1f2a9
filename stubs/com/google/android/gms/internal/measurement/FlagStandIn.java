// Stand-in for a Google Measurement SDK internal class (not served here): the type of the SDK's
// phenotype flags as the R8-merged app classes read them; a() gives the flag's default value, since
// no flag service exists here. The SDK's own (obfuscated) name of this type is not named by the app.
package com.google.android.gms.internal.measurement;

public final class FlagStandIn {
    private final Object defaultValue;

    public FlagStandIn(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object a() {
        return defaultValue;
    }
}
