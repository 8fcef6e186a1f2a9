package app.filelist;

import app.viewmodel.FileViewModel;

import com.example.filereader.common.FileData;

/**
 * Launched from the rename callback, this hands the renamed file and the original file to the view
 * model.
 */
public final class UpdateFileCoroutine extends E8.g_2 implements L8.p_2 {
    public final DocumentListFragment fragment;
    public final FileData $newfileItem;
    public final FileData $oldfileItem;

    public UpdateFileCoroutine(DocumentListFragment fragment, FileData fileData, FileData fileData2, C8.d_2 completion) {
        this.fragment = fragment;
        this.$newfileItem = fileData;
        this.$oldfileItem = fileData2;
        super(2, completion);
    }

    /**
     * Both file references are carried over, so each new instance replaces the same pair of files.
     */
    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object obj) {
        FileData newFile = this.$newfileItem;
        FileData oldFile = this.$oldfileItem;
        return new UpdateFileCoroutine(fragment, newFile, oldFile, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        V8.v_2 scope = (V8.v_2) obj;
        UpdateFileCoroutine coroutine = (UpdateFileCoroutine) a((C8.d_2) obj2, scope);
        y8.j unit = y8.j.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        y6.b_2.b(result);
        FileViewModel fileViewModel = fragment.dataViewModel;
        if (fileViewModel != null) {
            // Argument order matters: the new file comes first, the old file second.
            fileViewModel.replaceFile(this.$newfileItem, this.$oldfileItem);
        }
        return y8.j.a;
    }
}
