// Stand-in for the app's R8 class L4.a_2 in the role the R8-merged RequestQueue gives it: the office
// reader engine's options holder (kind, C = the ReaderContext). The engine is not rebuilt (see office's
// stand-ins); the Google Mobile Ads AdError role of this R8 name is com.google.android.gms.ads.AdError.
package L4;

public class a_2 {
    public final int kind;
    public Object C;

    public a_2(int kind) {
        this.kind = kind;
    }
}
