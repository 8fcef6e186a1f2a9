package app.documents.ui;

import app.util.FileInfoDialog;

import com.example.alldocumentreader.ui.actiivites.SelectFileForActionActivity;

import model.FileItem;

/**
 * Shows the file info dialog for one item on the owner's selecting activity.
 */
public final class FileActionCoroutine extends E8.g_2 implements L8.p_2 {
    public final FileItem item;
    public final FileSelectAdapter owner;

    public FileActionCoroutine(C8.d_2 continuation, FileSelectAdapter fileSelectAdapter, FileItem fileItem) {
        super(2, continuation);
        this.owner = fileSelectAdapter;
        this.item = fileItem;
    }

    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object obj) {
        // Each call makes a fresh copy with the same owner and item.
        return new FileActionCoroutine(continuation, this.owner, this.item);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        V8.v_2 scope = (V8.v_2) obj;
        // The new copy is run at once with the unit value, rather than this instance.
        FileActionCoroutine coroutine = (FileActionCoroutine) a((C8.d_2) obj2, scope);
        y8.j unitValue = y8.j.a;
        coroutine.k(unitValue);
        return unitValue;
    }

    @Override
    public final Object k(Object obj) {
        y6.b_2.b(obj);
        SelectFileForActionActivity activity = this.owner.activity;
        FileDialogCallback callback = new FileDialogCallback(0);
        FileInfoDialog.show(activity, this.item.fileData, callback);
        return y8.j.a;
    }
}
