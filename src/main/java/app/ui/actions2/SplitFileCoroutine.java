/*
 * Decides how to open a file for splitting. It goes straight to ViewFilePagesForSplit when no
 * check is requested, when the item already carries a password, or when
 * PdfFileUtils.checkPdfPassword accepts an empty password. Otherwise it shows
 * FilePasswordDialogFragment, set up with the item and an ActionHandler bound to it and the
 * activity.
 */
package app.ui.actions2;

import android.content.Intent;

import app.documents.ui.ActionHandler;
import app.documents.ui.UnitProvider;
import app.dialogs.FilePasswordDialogFragment;
import model.FileItem;
import app.util.PdfFileUtils;

import com.example.alldocumentreader.ui.actiivites.MainActivity;
import com.example.alldocumentreader.ui.actiivites.ViewFilePagesForSplit;
import com.example.filereader.common.FileData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SplitFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * When false, the password check is skipped and the page view always opens.
     */
    public final boolean checkPermission;
    public final FileData fileData;
    public final FileItem item;
    public final MainActivity activity;

    public SplitFileCoroutine(boolean b, FileItem item, MainActivity activity, FileData data, Continuation continuation) {
        super(2, continuation);
        this.checkPermission = b;
        this.item = item;
        this.activity = activity;
        this.fileData = data;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SplitFileCoroutine(checkPermission, item, activity, fileData, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        SplitFileCoroutine coroutine = (SplitFileCoroutine) create(scope, (Continuation) completion);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean checkPermission = this.checkPermission;
        FileItem item = this.item;
        MainActivity activity = this.activity;
        // The tests short-circuit from left to right, so checkPdfPassword runs only when a check
        // is wanted and no password is stored. For example, checkPermission true, a null password
        // and an accepted empty password opens the page view with the item as ITEM_MODEL.
        if(!checkPermission || item.password != null || PdfFileUtils.checkPdfPassword(activity, fileData.getFilePath(), "")) activity.startActivity(new Intent(activity, ViewFilePagesForSplit.class).putExtra("ITEM_MODEL", item));
        else {
            FilePasswordDialogFragment dialog = new FilePasswordDialogFragment();
            // setup runs before show so the dialog has the item and its callbacks when it appears.
            dialog.setup(item, new ActionHandler(6, item, activity), new UnitProvider(0));
            dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
        }
        return Unit.INSTANCE;
    }
}
