// Stand-in for Google Mobile Ads' client util (not served here) under the app's R8 name: b = the main-thread Handler.
package V4;

import android.os.Handler;
import android.os.Looper;

public class e_2 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
