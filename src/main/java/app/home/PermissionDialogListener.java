package app.home;

import android.view.View;
import app.ui2.PlayerScreenBinding;

/**
 * Answer of the home storage-access dialog (permission_home_dialog), run after the dialog is
 * dismissed. Kind 1 is the allow button: it asks for storage access. Kind 2 is "not now": the
 * home screen keeps its access prompt, whose button shows the dialog again.
 */
public final class PermissionDialogListener {
    public final HomeFragment fragment;
    public final int kind;

    public PermissionDialogListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public final void onConfirmed() {
        if (kind == 1) {
            fragment.requestStorageAccess();
        } else if (fragment.getView() != null) {
            ((PlayerScreenBinding) fragment.requireBinding()).adView.permissionGroup.setVisibility(View.VISIBLE);
        }
    }
}
