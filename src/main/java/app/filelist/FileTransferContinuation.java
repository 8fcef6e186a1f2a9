package app.filelist;

import app.viewmodel.FileViewModel;

import com.example.filereader.common.FileData;

/**
 * Coroutine body that replaces sourceFile with targetFile in the fragment's data view model.
 */
public final class FileTransferContinuation extends E8.g_2 implements L8.p_2 {
    public final DocumentListingFragment fragment;
    public final FileData sourceFile;
    public final FileData targetFile;

    public FileTransferContinuation(DocumentListingFragment fragment, FileData fileData, FileData fileData2, C8.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.sourceFile = fileData;
        this.targetFile = fileData2;
    }

    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object value) {
        FileData source = sourceFile;
        FileData target = targetFile;
        // A new instance carries the same fragment and file pair, so running it again repeats the
        // same replacement.
        return new FileTransferContinuation(fragment, source, target, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        FileTransferContinuation created = (FileTransferContinuation) a((C8.d_2) continuation, scope);
        y8.j unit = y8.j.a;
        created.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        FileViewModel fileViewModel = this.fragment.dataViewModel;
        // The replacement is skipped, with no error, when the fragment has no data view model.
        if (fileViewModel != null) {
            fileViewModel.replaceFile(this.sourceFile, this.targetFile);
        }
        return y8.j.a;
    }
}
