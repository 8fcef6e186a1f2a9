package app.filelist;

import app.viewmodel.FileViewModel;

import com.example.filereader.common.FileData;

/**
 * Passes sourceFile and then targetFile to replaceFile on the fragment's dataViewModel, in that
 * order.
 */
public final class SaveFilesJob extends E8.g_2 implements L8.p_2 {
    public final DocumentListingFragment2 listFragment;
    public final FileData sourceFile;
    public final FileData targetFile;

    public SaveFilesJob(DocumentListingFragment2 listFragment, FileData sourceFile, FileData targetFile, C8.d_2 continuation) {
        super(2, continuation);
        this.listFragment = listFragment;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
    }

    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object obj) {
        // The new instance keeps both files, so a rerun replaces the same pair.
        return new SaveFilesJob(this.listFragment, this.sourceFile, this.targetFile, continuation);
    }

    @Override
    public final Object f(Object scope, Object cont) {
        V8.v_2 cs = (V8.v_2) scope;
        SaveFilesJob state = (SaveFilesJob) a((C8.d_2) cont, cs);
        y8.j unit = y8.j.a;
        state.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object resultObj) {
        y6.b_2.b(resultObj);
        FileViewModel viewModel = this.listFragment.dataViewModel;
        // Without a dataViewModel nothing is replaced and no error is raised.
        if (viewModel != null) {
            viewModel.replaceFile(this.sourceFile, this.targetFile);
        }
        return y8.j.a;
    }
}
