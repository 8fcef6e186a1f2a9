package app.filelist;

import app.viewmodel.FileViewModel;

import com.example.filereader.common.FileData;

/**
 * Passes newFile and then oldFile to replaceFile on the fragment's dataViewModel.
 * FileActionHandler2 starts it with the renamed file as newFile.
 */
public final class SaveRenamedFileJob extends E8.g_2 implements L8.p_2 {
    public final DocumentListPrimaryFragment fileFragment;
    public final FileData newFile;
    public final FileData oldFile;

    public SaveRenamedFileJob(DocumentListPrimaryFragment fileFragment, FileData newFile, FileData oldFile, C8.d_2 continuation) {
        super(2, continuation);
        this.fileFragment = fileFragment;
        this.newFile = newFile;
        this.oldFile = oldFile;
    }

    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object obj) {
        return new SaveRenamedFileJob(this.fileFragment, this.newFile, this.oldFile, continuation);
    }

    @Override
    public final Object f(Object scope, Object cont) {
        V8.v_2 cs = (V8.v_2) scope;
        SaveRenamedFileJob state = (SaveRenamedFileJob) a((C8.d_2) cont, cs);
        y8.j unit = y8.j.a;
        state.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object resultObj) {
        y6.b_2.b(resultObj);
        FileViewModel viewModel = this.fileFragment.dataViewModel;
        // Without a dataViewModel nothing is replaced and no error is raised.
        if (viewModel != null) {
            viewModel.replaceFile(this.newFile, this.oldFile);
        }
        return y8.j.a;
    }
}
