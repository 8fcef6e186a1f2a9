// Stand-in, under the app's R8 name, for androidx.core's API 30+ view controller implementation (probably
// SoftwareKeyboardControllerCompat.Impl30; private in the served library): keeps the view in B.
package S;

import android.view.View;

public class r_2 {
    public final int kind;
    public View B;

    public r_2(int kind, View view) {
        this.kind = kind;
        this.B = view;
    }
}
