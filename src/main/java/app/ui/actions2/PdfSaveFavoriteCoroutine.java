/*
 * Coroutine body that asks the activity's file view model to replace the FileData held here with
 * the activity's current fileData. invoke builds a new instance bound to the given continuation
 * and runs its body at once, so nothing suspends.
 */
package app.ui.actions2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

import app.viewmodel.FileViewModel;

import com.example.alldocumentreader.ui.actiivites.PDFViewActivity;
import com.example.filereader.common.FileData;

public final class PdfSaveFavoriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PDFViewActivity activity;
    public final FileData data;
    public PdfSaveFavoriteCoroutine(PDFViewActivity pdfViewActivity, FileData data, Continuation completion) {
        super(2, completion);
        this.activity = pdfViewActivity;
        this.data = data;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create ignores the value argument and copies only the activity and the file.
        return new PdfSaveFavoriteCoroutine(activity, data, completion);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        CoroutineScope scope = (CoroutineScope) o;
        PdfSaveFavoriteCoroutine coroutine = (PdfSaveFavoriteCoroutine) create(scope, (Continuation) o2);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // If the resume value carries a failure, it is rethrown before the view model is touched.
        ResultKt.throwOnFailure(o);
        FileViewModel viewModel = activity.getDataViewModel();
        FileData file = activity.fileData;
        // When the activity has no current file, the coroutine ends without a replacement.
        if (file == null) {
            return Unit.INSTANCE;
        }
        // The file given to the constructor is passed first and the activity's current file
        // second.
        viewModel.replaceFile(data, file);
        return Unit.INSTANCE;
    }
}
