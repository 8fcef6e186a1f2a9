// Stand-in, under the app's R8 name, for androidx.core's pre-API 30 view controller implementation (probably
// SoftwareKeyboardControllerCompat.Impl20; private in the served library): keeps the view.
package B3;

import android.view.View;

public class a_2 {
    public final int kind;
    public final View view;

    public a_2(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
