package app.documents.ui;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after the picker's selection changed (FileSelectionViewModel.selectItem, kind 0): the rows
 * of the adapter are redrawn on the main thread, so check marks and dimming follow the selection.
 */
public final class SelectItemAction implements Function0 {
    public final FileSelectAdapter adapter;
    public final int kind;

    public SelectItemAction(FileSelectAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        new Handler(Looper.getMainLooper()).post(adapter::notifyDataSetChanged);
        return Unit.INSTANCE;
    }
}
