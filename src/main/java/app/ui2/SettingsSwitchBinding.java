/*
 * Holds the views of a settings layout rooted at a FrameLayout: six ConstraintLayout rows, two
 * dividers, three TextViews and a MaterialSwitch. The constructor assigns each of its 13 arguments
 * to a final field and does no lookups, so the caller supplies every view in declaration order.
 * getRoot returns the FrameLayout.
 */
package app.ui2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;

import androidx.viewbinding.ViewBinding;

public final class SettingsSwitchBinding implements ViewBinding {
    public final FrameLayout root;
    public final ConstraintLayout row1;
    public final ConstraintLayout row2;
    public final ConstraintLayout row3;
    public final ConstraintLayout row4;
    public final ConstraintLayout row5;
    public final View divider1;
    public final View divider2;
    public final TextView labelText;
    public final ConstraintLayout row6;
    public final TextView summaryText;
    public final TextView detailText;
    public final MaterialSwitch toggle;

    /**
     * row6 comes after labelText in the parameter list, not beside row1 to row5, and all six rows
     * share a type, so a misplaced row compiles without error.
     */
    public SettingsSwitchBinding(FrameLayout root, ConstraintLayout row1, ConstraintLayout row2,
            ConstraintLayout row3, ConstraintLayout row4, ConstraintLayout row5, View divider1,
            View divider2, TextView labelText, ConstraintLayout row6, TextView summaryText,
            TextView detailText, MaterialSwitch toggle) {
        this.root = root;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.labelText = labelText;
        this.row6 = row6;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.toggle = toggle;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
