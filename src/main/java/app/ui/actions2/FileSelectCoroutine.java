package app.ui.actions2;

import com.example.alldocumentreader.ui.actiivites.FileSearchActivity;
import com.example.filereader.common.FileData;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * After a rename on the search screen: the view model replaces the entry at the selected row of
 * the shown list with the renamed file (as listingRenameCoroutine does for the listing).
 */
public final class FileSelectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileSearchActivity activity;
    public final FileData fileData;
    public final List files;

    public FileSelectCoroutine(FileSearchActivity activity, FileData fileData, List files, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.fileData = fileData;
        this.files = files;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FileSelectCoroutine(activity, fileData, files, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FileSelectCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Without a shown list there is nothing to replace.
        if (files != null) {
            activity.getDataViewModel().replaceFile(fileData, (FileData) files.get(activity.selectedIndex));
        }
        return Unit.INSTANCE;
    }
}
