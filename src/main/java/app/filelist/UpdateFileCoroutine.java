/*
 * Coroutine body that asks the fragment's dataViewModel to replace the old file with its renamed
 * version. FileActionHandler3 launches it on the IO dispatcher while it edits the on-screen lists
 * itself.
 */
package app.filelist;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.viewmodel.FileViewModel;

import com.example.filereader.common.FileData;

public final class UpdateFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentListFragment fragment;
    public final FileData $newfileItem;
    public final FileData $oldfileItem;

    public UpdateFileCoroutine(DocumentListFragment fragment, FileData fileData, FileData fileData2, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.$newfileItem = fileData;
        this.$oldfileItem = fileData2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new and old files captured at construction carry over to each fresh instance.
        FileData newFile = this.$newfileItem;
        FileData oldFile = this.$oldfileItem;
        return new UpdateFileCoroutine(fragment, newFile, oldFile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Runs the body directly and returns Unit; the body has no suspension point.
        UpdateFileCoroutine coroutine = (UpdateFileCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FileViewModel fileViewModel = fragment.dataViewModel;
        if (fileViewModel != null) {
            // The new file is passed first, then the old one. A null dataViewModel skips the
            // update without an error.
            fileViewModel.replaceFile(this.$newfileItem, this.$oldfileItem);
        }
        return Unit.INSTANCE;
    }
}
