/*
 * Opens the split-pages screen for a chosen file, asking for a password first when the PDF needs
 * one. OpenSplitViewLauncher starts this body on the main dispatcher. It either starts
 * ViewFilePagesForSplit and finishes the picker activity, or shows a FilePasswordDialogFragment
 * whose PasswordCallback with code 2 receives the entered password.
 */
package app.documents.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import app.dialogs.FilePasswordDialogFragment;
import app.util.PdfFileUtils;
import com.example.filereader.common.FileData;
import app.coroutine.context.Continuation;
import coroutines.CoroutineScope;
import androidx.fragment.app.FragmentManager;
import functions.Function2;
import intrinsics.Intrinsics;
import model.FileItem;
import results.ResultUtils;
import suspending.SuspendLambda;
import unit.UnitValue;

public final class OpenSplitViewContinuation extends SuspendLambda implements Function2 {
    public final FileItem item;
    public final FileSelectAdapter adapter;
    public OpenSplitViewContinuation(Continuation continuation, FileSelectAdapter fileSelectAdapter, FileItem fileItem) {
        super(2, continuation);
        item = fileItem;
        adapter = fileSelectAdapter;
    }
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new OpenSplitViewContinuation(continuation, adapter, item);
    }
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OpenSplitViewContinuation) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(UnitValue.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        FileItem fileItem = item;
        // Encrypted PDFs with no stored password go through the empty-password test. All other
        // items open the split screen directly in the else branch.
        if (PdfFileUtils.isPdfEncrypted(new java.io.File(fileItem.data.getFilePath())) && fileItem.password == null) {
            boolean passwordProtected;
            String path;
            FileData fileData = fileItem.data;
            // A null data object or path leaves the flag false, which leads to the password
            // dialog.
            if (fileData != null) {
                path = fileData.getFilePath();
                if (path != null) {
                    passwordProtected = PdfFileUtils.checkPdfPassword(adapter.activity, path, "");
                } else {
                    passwordProtected = false;
                }
            } else {
                passwordProtected = false;
            }
            if (passwordProtected) {
                // When the empty password opens the file, the item passed on is
                // FileItem.withPassword(item, ""), and the password-key extra also carries the
                // empty string.
                FileItem withPasswored = FileItem.withPassword(fileItem, "");
                FileSelectAdapter adapter1 = adapter;
                Activity activity1 = adapter1.activity;
                activity1.startActivity(new Intent(activity1, com.example.alldocumentreader.ui.actiivites.ViewFilePagesForSplit.class).putExtra("ITEM_MODEL", withPasswored).putExtra("password-key", ""));
                // The picker activity is finished right after the split screen starts, so it is
                // not left beneath it.
                adapter1.activity.finish();
            } else {
                Log.d("check_lock_file", "clickListener: working if");
                FilePasswordDialogFragment fileDeleteDialogFragment = new FilePasswordDialogFragment();
                // UnitProvider(0) is the second callback given to setup.
                fileDeleteDialogFragment.setup(fileItem, new PasswordCallback(fileItem, adapter, 2), new UnitProvider(0));
                FragmentManager dialogManager = adapter.selectionHandler;
                // Throws here if the adapter was built without a fragment manager, before any show
                // call.
                Intrinsics.checkNotNull(dialogManager);
                String tag = fileDeleteDialogFragment.tag;
                fileDeleteDialogFragment.show(dialogManager, tag);
            }
        } else {
            // Unencrypted files, and encrypted ones whose item already carries a password, are
            // sent with only the ITEM_MODEL extra and no password-key extra.
            FileSelectAdapter adapter1 = adapter;
            Activity activity1 = adapter1.activity;
            Activity activity2 = adapter1.activity;
            activity1.startActivity(new Intent(activity2, com.example.alldocumentreader.ui.actiivites.ViewFilePagesForSplit.class).putExtra("ITEM_MODEL", fileItem));
            adapter1.activity.finish();
        }
        return UnitValue.INSTANCE;
    }
}
