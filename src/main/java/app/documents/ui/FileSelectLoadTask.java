package app.documents.ui;

import com.example.filereader.common.FileData;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import model.FileItem;

/**
 * First load of the file picker (SelectFileForActionActivity starts it in the adapter's lifecycle
 * scope once the list is attached): the files handed to the picker (the adapter's items, the
 * "SELECTED_FILE_LIST_KEY" extra, e.g. the document open in the reader when it asks to merge)
 * join the view model's selection, unless a file with the same path is selected already or the
 * selection is full (maxSelection). The rows are then bound again to show their check marks.
 */
public final class FileSelectLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileSelectAdapter adapter;

    public FileSelectLoadTask(FileSelectAdapter adapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FileSelectLoadTask(this.adapter, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FileSelectLoadTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FileSelectAdapter adapter = this.adapter;
        List given = adapter.items;
        if (given != null && !given.isEmpty()) {
            List current = (List) adapter.viewModel.selectedFiles.getValue();
            List selection = current != null ? new ArrayList(current) : new ArrayList();
            for (Object element : given) {
                FileItem item = element instanceof FileData ? new FileItem((FileData) element, null) : (FileItem) element;
                if (item == null || item.fileData == null || selection.size() >= adapter.maxSelection) {
                    continue;
                }
                boolean present = false;
                for (Object selected : selection) {
                    if (Intrinsics.areEqual(((FileItem) selected).fileData.getFilePath(), item.fileData.getFilePath())) {
                        present = true;
                        break;
                    }
                }
                if (!present) {
                    selection.add(item);
                }
            }
            adapter.viewModel.selectedFiles.setValue(selection);
        }
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
