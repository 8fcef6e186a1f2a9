/*
 * Click listener for the PDF viewer, with behaviour chosen by mode. Mode 0 opens the file menu
 * dialog. Mode 1 toggles screen orientation. Mode 2 shares the file. Mode 3 opens the file through
 * the data view model. Any other mode leaves the viewer, first showing an interstitial when one is
 * loaded.
 */
package app.ui.actions2;

import app.ads4.AdManager;
import app.dialogs.FileMenuDialog;
import app.documents.ui.ActionHandler;
import app.fileops.FileListViewModel;
import app.ui2.PdfViewerBinding;
import app.util.AppGlobals;
import app.util.InterstitialDialogHelper;
import app.util.PdfFileUtils;
import app.util.ViewUtils;
import app.viewmodel.FileViewModel;

import android.view.View;

import com.example.alldocumentreader.ui.actiivites.PDFViewActivity;
import com.example.filereader.common.FileData;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

public final class PdfViewClickListener implements View.OnClickListener {

    public final int mode;
    public final PDFViewActivity activity;
    public PdfViewClickListener(PDFViewActivity activity, int state) {
        mode = state;
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                int i = PDFViewActivity.instanceCount;
                FileMenuDialog fileMenuDialog = new FileMenuDialog();
                // The dialog is shown even when the global fileListViewModel or the activity's
                // fileData is null. In that case none of its fields are set here.
                FileListViewModel fileListViewModel = AppGlobals.fileListViewModel;
                if (fileListViewModel != null) {
                    FileData data = activity.fileData;
                    if (data != null) {
                        int count = PDFViewActivity.instanceCount;
                        FileViewModel viewModel = activity.getDataViewModel();
                        PDFView pdfView = ((PdfViewerBinding) activity.getBinding()).pdfView;
                        PdfEventHandler handler = new PdfEventHandler(activity, 12);
                        fileMenuDialog.fileData = data;
                        // The activity's static instanceCount is passed on as displayMode.
                        fileMenuDialog.displayMode = count;
                        fileMenuDialog.callback = handler;
                        fileMenuDialog.pdfView = pdfView;
                        fileMenuDialog.favoriteManager = viewModel;
                        fileMenuDialog.printHelper = fileListViewModel;
                    }
                }
                fileMenuDialog.show(activity.getSupportFragmentManager(), fileMenuDialog.getTag());
                break;
            }
            case 1: {
                int i = PDFViewActivity.instanceCount;
                // Requests portrait (1) when the screen is currently landscape, and landscape (0)
                // otherwise.
                activity.setRequestedOrientation(ViewUtils.isLandscape(activity) ? 1 : 0);
                // The width flag is the negation of the landscape reading, so it follows the
                // orientation just requested as long as that reading still reflects the old state.
                ViewUtils.setWidthMatchConstraint(((PdfViewerBinding) activity.getBinding()).pdfView, !ViewUtils.isLandscape(activity));
                break;
            }
            case 2: {
                FileData data = activity.fileData;
                // Sharing needs both the file data and its path. If either is null, the click does
                // nothing.
                if (data != null) {
                    String path = data.getFilePath();
                    if (path != null) {
                        PdfFileUtils.shareFile(activity, new File(path));
                    }
                }
                break;
            }
            case 3: {
                int i = PDFViewActivity.instanceCount;
                FileViewModel viewModel = activity.getDataViewModel();
                FileData data = activity.fileData;
                if (data != null) {
                    // Opening needs fileData. The result is handled by a PdfEventHandler in mode
                    // 1.
                    viewModel.openFile(activity, data, new PdfEventHandler(activity, 1));
                }
                break;
            }
            default: {
                int i = PDFViewActivity.instanceCount;
                // Mode 4 lands in PdfFinishAction's default branch, which clears the PDF's password
                // before finishing.
                PdfFinishAction finishAction = new PdfFinishAction(activity, 4);
                // Show the interstitial first when one is loaded, otherwise finish right away
                if (AdManager.backupProvider.getReaderBackState().interstitialAd != null) {
                    // The finish action is wrapped in an ActionHandler in mode 7, so the finish is
                    // left to that handler once the dialog hands control back.
                    ActionHandler handler = new ActionHandler(7, activity, finishAction);
                    InterstitialDialogHelper.showDialog(activity, Boolean.FALSE, handler);
                } else {
                    // With no interstitial loaded, the activity finishes synchronously within the
                    // click.
                    finishAction.invoke();
                }
                break;
            }
        }
    }
}
