/*
 * Restyles a FileDetailsDialog's binding in one of two ways, chosen by the action given when the
 * runnable is built. Action 0 hides panelTwo, tints actionsRow and actionIcon with the same color
 * resources that FileOptionsClickListener uses when EYE_PROTECT is false, and sets followingText.
 * Action 1, like every other value, applies a second pair of tints and leaves the panel and the
 * text alone. Each step reads owner.binding again and is skipped when it is null.
 */
package app.dialogs;

import app.ui.actions.ColorResources;
import app.ui2.ProfileCardBinding;
import app.util.ViewUtils;

public final class EyeProtectRunnable implements Runnable {

    /**
     * 0 selects the first style; 1 and any other value select the second.
     */
    public final int action;

    public final FileDetailsDialog owner;

    public EyeProtectRunnable(FileDetailsDialog fileDetailsDialog, int i) {
        this.action = i;
        this.owner = fileDetailsDialog;
    }

    @Override
    public final void run() {
        // requireContext is called only after binding proves non-null, so a run with no binding
        // returns without touching the context.
        switch (this.action) {
            case 0: {
                FileDetailsDialog detailsDialog = this.owner;
                ProfileCardBinding profileCardBinding = detailsDialog.binding;
                if (profileCardBinding != null) {
                    // Only action 0 hides this panel; the other branches do not show it again.
                    ViewUtils.hide(profileCardBinding.panelTwo);
                }
                ProfileCardBinding profileCardBinding2 = detailsDialog.binding;
                if (profileCardBinding2 != null) {
                    profileCardBinding2.actionsRow.setBackgroundTintList(ColorResources.getColorStateList(detailsDialog.requireContext(), 2131100527));
                }
                ProfileCardBinding profileCardBinding3 = detailsDialog.binding;
                if (profileCardBinding3 != null) {
                    profileCardBinding3.actionIcon.setImageTintList(ColorResources.getColorStateList(detailsDialog.requireContext(), 2131099738));
                }
                ProfileCardBinding profileCardBinding4 = detailsDialog.binding;
                if (profileCardBinding4 != null) {
                    profileCardBinding4.followingText.setText(detailsDialog.requireContext().getString(2131951907));
                    return;
                }
                return;
            }
            case 1: {
                FileDetailsDialog detailsDialog = this.owner;
                ProfileCardBinding profileCardBinding5 = detailsDialog.binding;
                if (profileCardBinding5 != null) {
                    profileCardBinding5.actionsRow.setBackgroundTintList(ColorResources.getColorStateList(detailsDialog.requireContext(), 2131100568));
                }
                ProfileCardBinding profileCardBinding6 = detailsDialog.binding;
                if (profileCardBinding6 != null) {
                    profileCardBinding6.actionIcon.setImageTintList(ColorResources.getColorStateList(detailsDialog.requireContext(), 2131099843));
                    return;
                }
                return;
            }
            // Identical to case 1, so an action outside 0 and 1 still gives the second style.
            default: {
                FileDetailsDialog detailsDialog = this.owner;
                ProfileCardBinding profileCardBinding7 = detailsDialog.binding;
                if (profileCardBinding7 != null) {
                    profileCardBinding7.actionsRow.setBackgroundTintList(ColorResources.getColorStateList(detailsDialog.requireContext(), 2131100568));
                }
                ProfileCardBinding profileCardBinding8 = detailsDialog.binding;
                if (profileCardBinding8 != null) {
                    profileCardBinding8.actionIcon.setImageTintList(ColorResources.getColorStateList(detailsDialog.requireContext(), 2131099843));
                    return;
                }
                return;
            }
        }
    }
}
