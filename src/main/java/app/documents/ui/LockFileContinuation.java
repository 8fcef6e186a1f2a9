/*
 * Coroutine body that decides, when a file is to be locked, whether to open the LOCK password
 * dialog or to show a toast that the file is already protected. LockFileLauncher starts it on the
 * main dispatcher, and the dialog itself comes from FileSelectAdapter.lockFile.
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

public final class LockFileContinuation extends SuspendLambda implements Function2 {
    public final FileItem item;
    public final FileSelectAdapter adapter;
    public final FileItemHolder holder;
    public LockFileContinuation(FileItem item, FileSelectAdapter adapter, FileItemHolder fileItemHolder, Continuation continuation) {
        super(2, continuation);
        this.item = item;
        this.adapter = adapter;
        holder = fileItemHolder;
    }
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Copies the captured item, adapter and holder into a new instance bound to the given
        // continuation; the value argument is ignored.
        return new LockFileContinuation(item, adapter, holder, continuation);
    }
    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy and runs it at once with a Unit result, so throwOnFailure below sees
        // no failure on the first run.
        return ((LockFileContinuation) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(UnitValue.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        FileItem item1 = item;
        FileData data = item1.data;
        // An encrypted PDF with no stored password goes to the empty-password test. Every other
        // item, including an encrypted one that already carries a password, goes straight to the
        // dialog.
        if (PdfFileUtils.isPdfEncrypted(new File(data.getFilePath())) && item1.password == null) {
            boolean check = false;
            if (data != null) {
                String fileData = data.getFilePath();
                if (fileData != null) {
                    check = PdfFileUtils.checkPdfPassword(adapter.activity, fileData, "");
                }
            }
            // If the empty password opens the file, the lock dialog is shown. If it does not, only
            // the toast appears.
            if (check) {
                FileSelectAdapter.lockFile(adapter, item1);
            } else {
                ToastHelper.show(adapter.activity, "Already password protected", true);
            }
        } else {
            FileSelectAdapter.lockFile(adapter, item1);
        }
        return UnitValue.INSTANCE;
    }
}
