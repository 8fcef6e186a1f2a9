/*
 * Coroutine body for the unlock action that chooses between the UNLOCK password dialog and an
 * already-unlocked toast. UnlockFileLauncher starts it on the main dispatcher, and the dialog
 * comes from FileSelectAdapter.unlockFile.
 */
package app.documents.ui;

import app.util.PdfFileUtils;
import app.util.ToastHelper;
import com.example.filereader.common.FileData;
import app.coroutine.context.Continuation;
import coroutines.CoroutineScope;
import functions.Function2;
import model.FileItem;
import results.ResultUtils;
import suspending.SuspendLambda;
import unit.UnitValue;

import java.io.File;

public final class UnlockFileContinuation extends SuspendLambda implements Function2 {
    public final FileItem item;
    public final FileSelectAdapter adapter;
    public final FileItemHolder holder;
    public UnlockFileContinuation(FileItem fileItem, FileSelectAdapter fileSelectAdapter, FileItemHolder fileItemHolder, Continuation continuation) {
        super(2, continuation);
        item = fileItem;
        adapter = fileSelectAdapter;
        holder = fileItemHolder;
    }
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Copies the captured item, adapter and holder into a new instance; the value argument is
        // ignored.
        return new UnlockFileContinuation(item, adapter, holder, continuation);
    }
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UnlockFileContinuation) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(UnitValue.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        FileItem item1 = item;
        FileData data = item1.data;
        // Every encrypted PDF goes straight to the dialog, whether or not the item carries a
        // password.
        if (PdfFileUtils.isPdfEncrypted(new File(data.getFilePath()))) {
            FileSelectAdapter.unlockFile(adapter, item1);
        } else {
            // For a file not reported as encrypted, the dialog still opens if the empty password
            // fails to open it. A null path, or success with the empty password, leads to the
            // toast.
            String fileData = data != null ? data.getFilePath() : null;
            if (fileData != null && !PdfFileUtils.checkPdfPassword(adapter.activity, fileData, "")) {
                FileSelectAdapter.unlockFile(adapter, item1);
            } else {
                ToastHelper.show(adapter.activity, "Already unlocked", false);
            }
        }
        return UnitValue.INSTANCE;
    }
}
