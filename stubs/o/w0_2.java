// Stand-in for androidx.appcompat's ListPopupWindow as the app's R8-merged app.ui.ItemSelectListener names it
// (the served class keeps its drop-down list package-private): only that list field.
package o;

public class w0_2 {
    /** mDropDownList */
    public l0_2 A;
}
