// Stand-in for Play services common Feature (served as com.google.android.gms.common.Feature) under the app's
// R8 name: the (version, name) constructor the app calls, handed on to the served class.
package j5;

public class d_2 extends com.google.android.gms.common.Feature {
    public d_2(long version, String name) {
        super(name, version);
    }
}
