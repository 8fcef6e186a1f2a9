// Stand-in for a library value holder (R8-merged into MultiHolderBinding.getValue; not served
// here).
package app.holder;

public class ItemHolder {
    public Object value;
}
