/*
 * Takes a password string and continues the file action that the mode names. Modes 0 and 1 open
 * the action dialog for LOCK or UNLOCK, passing that password, the adapter's view model and
 * lifecycle owner, and a SuccessNavigationCallback with the same mode. Any other mode builds a
 * file item carrying the password, opens the split page viewer with that item and the password as
 * extras, and finishes the selecting activity.
 */
package app.documents.ui;

import android.content.Intent;

import actions.FileActionDialog;

import com.example.alldocumentreader.ui.actiivites.SelectFileForActionActivity;
import com.example.alldocumentreader.ui.actiivites.ViewFilePagesForSplit;

import model.FileItem;

public final class PasswordCallback implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final FileItem item;
    public final FileSelectAdapter owner;

    public PasswordCallback(FileItem fileItem, FileSelectAdapter fileSelectAdapter, int mode){
        this.mode = mode;
        this.item = fileItem;
        this.owner = fileSelectAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unitValue;
        switch (this.mode) {
            case 0: {
                String password = (String) obj;
                FileItem fileItem = this.item;
                String fileName = fileItem.fileData.getFileName();
                // The dialog is shown on the adapter's activity, with the item's file name and
                // file data next to the password.
                FileActionDialog.showActionDialog(this.owner.activity, fileName, this.owner.viewModel, "LOCK", fileItem.fileData, password, this.owner.lifecycleOwner, "lock", new SuccessNavigationCallback(this.owner, 0));
                unitValue = kotlin.Unit.INSTANCE;
                break;
            }
            case 1: {
                String password = (String) obj;
                FileItem fileItem = this.item;
                FileActionDialog.showActionDialog(this.owner.activity, fileItem.fileData.getFileName(), this.owner.viewModel, "UNLOCK", fileItem.fileData, password, this.owner.lifecycleOwner, "lock", new SuccessNavigationCallback(this.owner, 1));
                unitValue = kotlin.Unit.INSTANCE;
                break;
            }
            default: {
                String password = (String) obj;
                // withPassword builds the item for the split viewer from the current item and the
                // password, so the viewer gets the password both in the item and as the
                // password-key extra.
                FileItem passwordItem = FileItem.withPassword(this.item, password);

                SelectFileForActionActivity activity = this.owner.activity;
                activity.startActivity(new Intent(activity, ViewFilePagesForSplit.class).putExtra("ITEM_MODEL", passwordItem).putExtra("password-key", password));
                // Finishing the selecting activity takes it off the back stack, so pressing back
                // in the split viewer does not return to it.
                activity.finish();
                unitValue = kotlin.Unit.INSTANCE;
                break;
            }
        }
        return unitValue;
    }
}
