// Stand-in for androidx.appcompat's DropDownListView (package-private in the served library) under the name
// the app's R8-merged app.ui.ItemSelectListener uses: only the method it calls.
package o;

public class l0_2 {
    public boolean listSelectionHidden;

    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }
}
