/*
 * Reports a click to the adapter's onFileClick as a Pair of the row's FileData and its position,
 * and skips the call when getPosition returns -1.
 */
package app.documents.ui;

import app.list.BaseViewHolder;

import com.example.filereader.common.FileData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickHandler implements Function1 {
    public final FileViewHolder holder;
    public final FileListAdapter listener;
    public final FileData data;

    public ItemClickHandler(FileViewHolder object, FileListAdapter fileListAdapter, FileData fileData) {
        this.holder = object;
        this.listener = fileListAdapter;
        this.data = fileData;
    }

    @Override
    public final Object invoke(Object object) {
        BaseViewHolder viewHolder = this.holder;
        // The position is read at click time rather than when the handler was built, so the Pair
        // carries the holder's position as it is now.
        if (viewHolder.getPosition() != -1) {
            Function1 function1 = this.listener.onFileClick;
            Integer position = viewHolder.getPosition();
            Pair pair = new Pair(this.data, position);
            function1.invoke(pair);
        }
        return Unit.INSTANCE;
    }
}
