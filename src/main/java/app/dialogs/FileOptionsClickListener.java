/*
 * Handles each option of a FileMenuDialog, and action chooses which. 0 opens a FileInfoDialog, 1
 * sends RENAME, 2 opens a PageRangeDialog, and 3 sends ROTATE. 4 retints panelB and iconA from the
 * EYE_PROTECT preference and sends EYE_PROTECTION, and any other value opens the file through the
 * menu's favoriteManager. Events reach the menu's callback as plain strings. Every branch except
 * the last dismisses the menu's dialog when getDialog() returns one.
 */
package app.dialogs;

import app.ui.actions.ColorResources;
import app.ui2.ScrollFormBinding;
import app.viewmodel.FileViewModel;

import android.app.Dialog;
import android.view.View;

import com.example.filereader.common.FileData;

public final class FileOptionsClickListener implements View.OnClickListener {

    /**
     * Values 0 to 4 select the branches below; any other value opens the file.
     */
    public final int action;

    public final FileMenuDialog owner;

    public FileOptionsClickListener(FileMenuDialog fileMenuDialog, int i) {
        this.action = i;
        this.owner = fileMenuDialog;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        FileViewModel fileViewModel;
        switch (this.action) {
            case 0: {
                FileInfoDialog fileInfoDialog = new FileInfoDialog();
                FileMenuDialog menuDialog = this.owner;
                FileData fileData = menuDialog.fileData;
                // With no fileData the info dialog is still shown, keeping whatever fileData it
                // was created with.
                if (fileData != null) {
                    fileInfoDialog.fileData = fileData;
                }
                // The dialog is shown through the activity's fragment manager, so it stays up
                // after the menu is dismissed just below.
                fileInfoDialog.show(menuDialog.requireActivity().getSupportFragmentManager(), fileInfoDialog.getTag());
                Dialog dialog = menuDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 1: {
                FileMenuDialog menuDialog = this.owner;
                menuDialog.callback.invoke("RENAME");
                Dialog dialog = menuDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 2: {
                FileMenuDialog menuDialog = this.owner;
                PageRangeDialog pageRangeDialog = new PageRangeDialog();
                // The menu's displayMode becomes the page dialog's maxPages.
                int i = menuDialog.displayMode;
                BookmarkPageAction bookmarkPageAction = new BookmarkPageAction(menuDialog, 1);
                pageRangeDialog.maxPages = i;
                pageRangeDialog.callback = bookmarkPageAction;
                pageRangeDialog.show(menuDialog.requireActivity().getSupportFragmentManager(), pageRangeDialog.getTag());
                Dialog dialog = menuDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 3: {
                FileMenuDialog menuDialog = this.owner;
                // Unlike the other branches, this one dismisses the menu before sending ROTATE.
                Dialog dialog = menuDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                menuDialog.callback.invoke("ROTATE");
                return;
            }
            case 4: {
                FileMenuDialog menuDialog = this.owner;
                // EYE_PROTECT_FILE is read with false as the default, so a missing key gives the
                // second pair of colors. The tints reflect the stored value as it stands before
                // EYE_PROTECTION is sent.
                if (menuDialog.requireContext().getSharedPreferences("EYE_PROTECT_FILE", 0).getBoolean("EYE_PROTECT", false)) {
                    ScrollFormBinding scrollFormBinding = menuDialog.binding;
                    if (scrollFormBinding != null) {
                        scrollFormBinding.panelB.setBackgroundTintList(ColorResources.getColorStateList(menuDialog.requireContext(), 2131099851));
                    }
                    ScrollFormBinding scrollFormBinding2 = menuDialog.binding;
                    if (scrollFormBinding2 != null) {
                        scrollFormBinding2.iconA.setImageTintList(ColorResources.getColorStateList(menuDialog.requireContext(), 2131099843));
                    }
                } else {
                    ScrollFormBinding scrollFormBinding3 = menuDialog.binding;
                    if (scrollFormBinding3 != null) {
                        scrollFormBinding3.panelB.setBackgroundTintList(ColorResources.getColorStateList(menuDialog.requireContext(), 2131100527));
                    }
                    ScrollFormBinding scrollFormBinding4 = menuDialog.binding;
                    if (scrollFormBinding4 != null) {
                        scrollFormBinding4.iconA.setImageTintList(ColorResources.getColorStateList(menuDialog.requireContext(), 2131099738));
                    }
                }
                menuDialog.callback.invoke("EYE_PROTECTION");
                Dialog dialog = menuDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            default: {
                FileMenuDialog menuDialog = this.owner;
                FileData fileData = menuDialog.fileData;
                // Opening is skipped when either fileData or favoriteManager is null, and this
                // branch does not dismiss the menu itself.
                if (fileData != null && (fileViewModel = menuDialog.favoriteManager) != null) {
                    fileViewModel.openFile(menuDialog.requireContext(), fileData, new BookmarkPageAction(menuDialog, 0));
                    return;
                }
                return;
            }
        }
    }
}
