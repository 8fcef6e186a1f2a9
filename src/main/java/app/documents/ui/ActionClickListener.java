/*
 * Implements one click listener whose behaviour is chosen by an integer label fixed at
 * construction, with two untyped payloads cast to whatever that label needs. Label 0 opens a
 * tapped file from a FileListAdapter: images and .mp4 videos go to a system chooser through a
 * FileProvider URI, listed document types start an in-app viewer, and any other path shows a
 * dialog. Labels 1 to 6 select a list item, open app settings, confirm permission dialogs, or
 * store and later act on a product id. Every other label toggles the current file's bookmark by
 * chaining two ActionHandler callbacks.
 */
package app.documents.ui;

import app.coroutine.CoroutineDispatchers;
import app.coroutine.CoroutineLauncher;
import app.files.FileActions;
import model.FileItem;
import app.files2.FileSelectionViewModel;
import app.fileops.SettingsViewModel;
import app.home.PermissionDialogListener;
import app.reader2.BaseActivity;
import app.purchase.ui.NetworkCheckTask;
import app.purchase.ui.OfflineCheckTask;
import app.ui.binding.SortDialogBinding;
import app.util.ViewFinder;
import app.util.ViewUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.example.alldocumentreader.ui.actiivites.PDFViewActivity;
import com.example.filereader.common.FileData;
import com.example.filereader.officereader.AllFilesAppActivity;

import java.io.File;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 have their own branches in onClick; any other value takes the default bookmark
     * branch.
     */
    public final int label;
    /**
     * Cast per label, for example to AllFilesAppActivity, a Ref.ObjectRef holder, a Dialog, a
     * Context, a MixedListAdapter or a FileData.
     */
    public final Object first;
    public final Object second;

    /**
     * Nothing is checked here; a payload of the wrong type for the label fails only as a
     * ClassCastException when the view is clicked.
     */
    public ActionClickListener(int n2, Object object, Object object2) {
        this.label = n2;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final void onClick(View view) {
        // Every case returns after its work except case 0, which leaves the switch and runs the
        // file-opening code below it.
        switch (this.label) {
            default: {
                AllFilesAppActivity activity = (AllFilesAppActivity)this.first;
                SettingsViewModel settingsViewModel = activity.settingsViewModel;
                FileData fileData = activity.currentFile;
                // The inner handler (label 12, ActionHandler's default branch) updates the icons
                // and the activity's current file. The outer one (label 8) calls it and then sets
                // the settings status, so FileActions gets a single callback that reaches both.
                ActionHandler bookmarkHandler = new ActionHandler(12, activity, (ImageView)this.second);
                ActionHandler statusHandler = new ActionHandler(8, bookmarkHandler, settingsViewModel);
                FileActions.toggleBookmark(activity, fileData, statusHandler);
                return;
            }
            case 6: {
                // The id is read from a Ref.ObjectRef holder that case 5 fills in; while its
                // element is null the click is ignored.
                String productId = (String)((Ref.ObjectRef)this.first).element;
                if (productId == null) return;
                Log.d("hs_product_id", "show: ".concat(productId));
                // One exact product id runs NetworkCheckTask and any other runs OfflineCheckTask;
                // both are launched the same way on a scope over the IO dispatcher.
                boolean bl = productId.equals("com.rubicapps.pdfreader.ad.remove");
                BaseActivity activity = (BaseActivity)this.second;
                if (bl) {
                    NetworkCheckTask task = new NetworkCheckTask(null, activity, productId);
                    CoroutineLauncher.launch(CoroutineLauncher.createScope(CoroutineDispatchers.IO), null, 0, task, 3);
                } else {
                    OfflineCheckTask task = new OfflineCheckTask(null, activity, productId);
                    CoroutineLauncher.launch(CoroutineLauncher.createScope(CoroutineDispatchers.IO), null, 0, task, 3);
                }
                return;
            }
            case 5: {
                ((Ref.ObjectRef)this.first).element = "com.rubicapps.pdfreader.ad.remove";
                SortDialogBinding binding = (SortDialogBinding)this.second;
                ((ConstraintLayout)binding.hint).setBackgroundResource(2131231500);
                ((ConstraintLayout)binding.recentTitle).setBackgroundResource(2131231471);
                ((ConstraintLayout)binding.title).setBackgroundResource(2131231471);
                return;
            }
            case 4: {
                ((Dialog)this.first).dismiss();
                ((PermissionDialogListener)this.second).onConfirmed();
                return;
            }
            case 3: {
                ((Dialog)this.first).dismiss();
                ((PermissionDialogListener)this.second).onConfirmed();
                return;
            }
            case 2: {
                // The dialog is dismissed only after openAppSettings returns; if that call throws,
                // the dialog stays open.
                ViewUtils.openAppSettings((Context)this.first);
                ((Dialog)this.second).dismiss();
                return;
            }
            case 1: {
                // The adapter's dataSource is cast to FileSelectionViewModel; UnitProvider with
                // label 1 returns Unit when invoked.
                FileSelectionViewModel viewModel = (FileSelectionViewModel)((MixedListAdapter)this.first).dataSource;
                UnitProvider unitProvider = new UnitProvider(1);
                viewModel.selectItem((FileItem)this.second, unitProvider);
                return;
            }
            case 0: 
        }
        // Dispatch is by path suffix with case-sensitive endsWith (ignoreCase false). For example
        // "scan.JPG" matches no image, document or video suffix, so it ends in the dialog branch.
        FileData fileData = (FileData)this.first;
        boolean bl = StringsKt.endsWith(fileData.getFilePath(), ".jpg", false);
        FileListAdapter adapter = (FileListAdapter)this.second;
        // Any of .jpg, .jpeg or .png goes to the final else branch; otherwise the document
        // suffixes are tested next.
        if (!bl && !StringsKt.endsWith(fileData.getFilePath(), ".jpeg", false) && !StringsKt.endsWith(fileData.getFilePath(), ".png", false)) {
            // A listed document suffix goes to the else branch that starts an in-app activity;
            // anything else is checked for .mp4.
            if (!StringsKt.endsWith(fileData.getFilePath(), ".pdf", false) && !StringsKt.endsWith(fileData.getFilePath(), ".docx", false)
                    && !StringsKt.endsWith(fileData.getFilePath(), ".xlsx", false)
                    && !StringsKt.endsWith(fileData.getFilePath(), ".pptx", false)
                    && !StringsKt.endsWith(fileData.getFilePath(), ".txt", false)
                    && !StringsKt.endsWith(fileData.getFilePath(), ".json", false)) {
                if (!StringsKt.endsWith(fileData.getFilePath(), ".mp4", false)) {
                    androidx.appcompat.app.AppCompatActivity context = adapter.context;
                    Dialog dialog = new Dialog(context, 2132017923);
                    dialog.requestWindowFeature(1);
                    dialog.setCancelable(true);
                    // The view is inflated without a parent so that it can be handed to
                    // setContentView once every required child is found.
                    View root = dialog.getLayoutInflater().inflate(2131558509, null, false);
                    // Each required child is checked in turn; the first missing one is reported below.
                    int missingId = 2131362042;
                    if (ViewFinder.findView(root, 2131362042) != null) {
                        missingId = 2131362043;
                        if (ViewFinder.findView(root, 2131362043) != null) {
                            missingId = 2131362130;
                            if (ViewFinder.findView(root, 2131362130) != null) {
                                missingId = 2131362481;
                                // This fourth view is kept because it receives the click listener.
                                View okButton = ViewFinder.findView(root, 2131362481);
                                if (okButton != null) {
                                    dialog.setContentView(root);
                                    okButton.setOnClickListener(new ActionClickListener2(18, dialog));
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                    }
                                    // This overrides the earlier setCancelable(true), so back
                                    // presses and outside touches do not cancel the dialog once it
                                    // is shown.
                                    dialog.setCancelable(false);
                                    dialog.show();
                                    return;
                                }
                            }
                        }
                    }
                    // missingId holds the first id that was not found. For example, if the first
                    // two children exist and the third does not, it holds the third id when this
                    // message is built, and no dialog is shown.
                    String resourceName = root.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                Context context = adapter.context;
                File file = new File(fileData.getFilePath());
                if (file.exists()) {
                    Uri uri = FileProvider.getUriForFile(context, "pdf.reader.pdfviewer.pdfeditor.documentreader.provider", file);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(uri, "video/*");
                    intent.addFlags(1);
                    try {
                        context.startActivity(Intent.createChooser(intent, "Open with"));
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            } else {
                Intent intent;
                // .pdf opens PDFViewActivity; the other listed types (.docx, .xlsx, .pptx, .txt,
                // .json) open AllFilesAppActivity.
                if (StringsKt.endsWith(fileData.getFilePath(), ".pdf", false)) {
                    intent = new Intent(adapter.context, PDFViewActivity.class);
                } else {
                    intent = new Intent(adapter.context, AllFilesAppActivity.class);
                }
                intent.setFlags(603979776);
                // The receiving activity gets the path and name as strings, a false flag, and the
                // whole FileData under "filePath".
                intent.putExtra("KEY_SELECTED_FILE_URI", fileData.getFilePath());
                intent.putExtra("KEY_SELECTED_FILE_NAME", fileData.getFileName());
                intent.putExtra("BOOLEAN_KEY", false);
                intent.putExtra("filePath", fileData);
                adapter.context.startActivity(intent);
            }
        } else {
            Context context = adapter.context;
            File file = new File(fileData.getFilePath());
            if (file.exists()) {
                Uri uri = FileProvider.getUriForFile(context, "pdf.reader.pdfviewer.pdfeditor.documentreader.provider", file);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(uri, "image/*");
                intent.addFlags(1);
                try {
                    context.startActivity(Intent.createChooser(intent, "Open with"));
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }
}
