/*
 * Handles three actions from the reader bottom sheet, chosen by mode: 0 opens search, 1 opens
 * RenameDialog, and any other value opens FileInfoDialog. Each one closes the activity's stored
 * bottomSheetDialog. The two dialog modes first make sure currentFile exists, so the dialog always
 * receives a FileData.
 */
package app.reader.ui;

import android.view.View;

import app.dialogs.FileInfoDialog;
import app.filedialog.RenameDialog;

import com.example.filereader.common.FileData;
import com.example.filereader.officereader.AllFilesAppActivity;

import java.util.concurrent.ExecutorService;

public final class ReaderActionListener implements View.OnClickListener {

    public final int mode;
    public final AllFilesAppActivity activity;

    public ReaderActionListener(AllFilesAppActivity allFilesAppActivity, int i) {
        this.mode = i;
        this.activity = allFilesAppActivity;
    }

    @Override
    public final void onClick(View view) {
        AllFilesAppActivity allFilesAppActivity = this.activity;
        switch (mode) {
            case 0:
                ExecutorService executorService = AllFilesAppActivity.executorService;
                allFilesAppActivity.openSearch();
                // Dismissal relies on mode 4 or 6 of MenuClickListener having stored the sheet in
                // bottomSheetDialog.
                allFilesAppActivity.bottomSheetDialog.dismiss();
                return;
            case 1:
                // A document opened without FileData gets a minimal record built from fileUri and
                // fileName, with empty text fields, zero numbers and false flags. It is stored in
                // currentFile, so later actions reuse it.
                if (allFilesAppActivity.currentFile == null) {
                    allFilesAppActivity.currentFile = new FileData(0, allFilesAppActivity.fileUri, allFilesAppActivity.fileName, "", "", "", 0L, 0L, 0L, false, false);
                }
                allFilesAppActivity.bottomSheetDialog.dismiss();
                RenameDialog renameDialog = new RenameDialog();
                FileData fileData = allFilesAppActivity.currentFile;
                NoopCallback noopCallback = new NoopCallback();
                // The file and a NoopCallback validator are assigned before show, so both are set
                // by the time the fragment is added.
                renameDialog.fileData = fileData;
                renameDialog.nameValidator = noopCallback;
                // A fragment that has not been added has no tag yet, so getTag() gives null here.
                renameDialog.show(allFilesAppActivity.getSupportFragmentManager(), renameDialog.getTag());
                return;
            default:
                if (allFilesAppActivity.currentFile == null) {
                    // Same fallback record as mode 1, so the info dialog also works for documents
                    // opened without FileData.
                    allFilesAppActivity.currentFile = new FileData(0, allFilesAppActivity.fileUri, allFilesAppActivity.fileName, "", "", "", 0L, 0L, 0L, false, false);
                }
                allFilesAppActivity.bottomSheetDialog.dismiss();
                FileInfoDialog fileInfoDialog = new FileInfoDialog();
                FileData selectedFile = allFilesAppActivity.currentFile;
                fileInfoDialog.setFileData(selectedFile);
                fileInfoDialog.show(allFilesAppActivity.getSupportFragmentManager(), fileInfoDialog.getTag());
                return;
        }
    }
}
