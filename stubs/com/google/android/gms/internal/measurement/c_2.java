// Stand-in for a Google Measurement SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app's R8-merged app.holder.HolderWrapper names.
package com.google.android.gms.internal.measurement;

public class c_2 implements Cloneable {
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
