// Stand-in for a play-services measurement/AppSet internal class (R8 name J1_2, not served here):
// the AppSet client whose field A holds the local id store (MultiHolderBinding) and a node of
// HolderWrapper's linked list (field A = next); only these members.
package com.google.android.gms.internal.measurement;

public class J1_2 {
    public final int kind;
    public final boolean flag;
    public Object A;
    // the node value of HolderWrapper's linked list (merged)
    public Object z;

    public J1_2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
