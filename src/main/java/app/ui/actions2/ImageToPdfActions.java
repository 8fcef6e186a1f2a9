/*
 * Runs the image-to-PDF screen's callbacks through one Function1 type. caseId picks the job: a
 * permission result (0), a scanner IntentSender (1), an adapter event pair (2), a source-picker
 * choice (3), or a chosen file name (any other id). Cases feed each other: case 2 opens a source
 * picker wired to case 3, and case 3 starts the document scanner, whose success listener runs case
 * 1. The state lives on the activity (imageUris, imageAdapter, pdfBuilder, pendingUri and the
 * result launchers). A launcher must be set before the case that uses it runs, or the lookup
 * throws. Every branch returns Unit.
 */
package app.ui.actions2;

import android.content.IntentSender;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.core.content.FileProvider;

import app.core.TaggedWrapper;
import app.dialogs.SourcePickerDialog;
import app.documents.ui.ImageListAdapter;
import app.util.ConfirmDialog;
import app.util.ToastHelper;
import app.util.ViewUtils;
import app.work.ResultHandlerContract;

import com.example.alldocumentreader.ui.actiivites.ImageToPDFActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pdf.ImageToPdfOptions;
import tasks.CreatePdfTask;
import ui.overlay.NotificationDisabled;
import ui.overlay.NotificationPermissionRequest;
import ui.overlay.NotificationPermissionDenied;
import ui.overlay.NotificationToggleResult;

public final class ImageToPdfActions implements Function1 {
    /**
     * Selects the branch of invoke. Ids other than 0 to 3 fall through to the file-name branch.
     */
    public final int caseId;
    public final ImageToPDFActivity activity;

    public ImageToPdfActions(ImageToPDFActivity imageToPDFActivity, int i) {
        this.caseId = i;
        this.activity = imageToPDFActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        final ImageToPDFActivity imageToPDFActivity = this.activity;
        switch (this.caseId) {
            case 0:
                NotificationToggleResult permissionStatus = (NotificationToggleResult) obj;
                int i = ImageToPDFActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(permissionStatus, "it");
                // A disabled result shows a toast, a request result opens the camera, and a denied
                // result shows a confirm dialog. Any other NotificationToggleResult reaches the
                // NoWhenBranchMatchedException below.
                if (permissionStatus.equals(NotificationDisabled.INSTANCE)) {
                    ToastHelper.show(imageToPDFActivity, "Camera permission required!", false);
                } else if (permissionStatus.equals(NotificationPermissionRequest.INSTANCE)) {
                    imageToPDFActivity.getClass();
                    File file;
                    try {
                        // The name starts with the current time to the second, and createTempFile
                        // adds its own unique suffix. The IOException is rethrown unchecked, so
                        // invoke needs no throws clause.
                        file = File.createTempFile("IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()), ".jpg", imageToPDFActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                    } catch (IOException e) {
                        throw sneakyThrow(e);
                    }
                    Intrinsics.checkNotNullExpressionValue(file, "createTempFile(...)");
                    // The authority is the package name plus ".provider". It must match a declared
                    // FileProvider authority, or getUriForFile throws IllegalArgumentException.
                    Uri uri = FileProvider.getUriForFile(imageToPDFActivity, imageToPDFActivity.getApplicationContext().getPackageName() + ".provider", file);
                    // Stored before launching, so that the camera result callback (the default
                    // case of ImageToPdfResultCallback) can add this same Uri once the capture
                    // succeeds.
                    imageToPDFActivity.pendingUri = uri;
                    ActivityResultLauncher cameraLauncher = imageToPDFActivity.cameraLauncher;
                    if (cameraLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraLauncher");
                        throw null;
                    }
                    Intrinsics.checkNotNull(uri);
                    cameraLauncher.launch(uri);
                } else {
                    if (!permissionStatus.equals(NotificationPermissionDenied.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ConfirmDialog.show(imageToPDFActivity);
                }
                return unitValue;
            case 1:
                IntentSender intentSender = (IntentSender) obj;
                int i2 = ImageToPDFActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNull(intentSender);
                // Wraps the scanner's IntentSender with no fill-in intent and zero flag masks, so
                // the activity-result launcher can start it.
                IntentSenderRequest scanRequest = new IntentSenderRequest(intentSender, null, 0, 0);
                Intrinsics.checkNotNullParameter(imageToPDFActivity, "context");
                // Writes true under BACK_KEY in the _RATE_US_PREF_FILE preferences before the
                // scanner opens. apply() saves the value asynchronously.
                imageToPDFActivity.getSharedPreferences("_RATE_US_PREF_FILE", 0).edit().putBoolean("BACK_KEY", true).apply();
                ActivityResultLauncher scannerLauncher = imageToPDFActivity.scannerLauncher;
                if (scannerLauncher != null) {
                    scannerLauncher.launch(scanRequest);
                    return unitValue;
                }
                Intrinsics.throwUninitializedPropertyAccessException("scannerLauncher");
                throw null;
            case 2:
                Pair pair = (Pair) obj;
                int i3 = ImageToPDFActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(pair, "it");
                Object action = pair.getFirst();
                // ADD_IMAGE ignores the pair's second value. CANCEL_IMAGE needs that value to be a
                // Number, which is the index of the image to drop.
                if (Intrinsics.areEqual(action, "ADD_IMAGE")) {
                    SourcePickerDialog sourcePickerDialog = new SourcePickerDialog();
                    sourcePickerDialog.eventSink = new ImageToPdfActions(imageToPDFActivity, 3);
                    sourcePickerDialog.show(imageToPDFActivity.getSupportFragmentManager(), sourcePickerDialog.getTag());
                } else if (Intrinsics.areEqual(action, "CANCEL_IMAGE")) {
                    int intValue = ((Number) pair.getSecond()).intValue();
                    ArrayList list = imageToPDFActivity.imageUris;
                    // An index at or past the end is ignored. For example, with three images index
                    // 3 removes nothing, while 1 removes the middle one. The adapter then gets a
                    // copy, so later edits to imageUris leave its items unchanged.
                    if (list != null && intValue < list.size()) {
                        list.remove(intValue);
                        ImageListAdapter imageListAdapter = imageToPDFActivity.imageAdapter;
                        if (imageListAdapter != null) {
                            imageListAdapter.setItems(new ArrayList(list));
                        }
                    }
                }
                return unitValue;
            case 3:
                String str = (String) obj;
                int i4 = ImageToPDFActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.equals("SELECT_GALLERY")) {
                    ActivityResultLauncher pickerLauncher = imageToPDFActivity.multipleImagePickerLauncher;
                    if (pickerLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("multipleImagePickerLauncher");
                        throw null;
                    }
                    pickerLauncher.launch("image/*");
                } else if (str.equals("SELECT_CAMERA")) {
                    // Builds the default scanner options and asks the ML Kit document scanner for
                    // a start IntentSender. On success that sender goes on the main thread through
                    // ResultHandlerContract id 17 to case 1. On failure MultiCallbackHandler id 1
                    // is called.
                    GmsDocumentScannerOptions scannerOptions = ViewUtils.buildDefaultConfig();
                    Task scanIntentTask = GmsDocumentScanning.getClient(scannerOptions).getStartScanIntent(imageToPDFActivity);
                    scanIntentTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ResultHandlerContract(17, new ImageToPdfActions(imageToPDFActivity, 1)));
                    scanIntentTask.addOnFailureListener(new MultiCallbackHandler(1));
                }
                return unitValue;
            default:
                String fileName = (String) obj;
                int i5 = ImageToPDFActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fileName, "it");
                // Fills pdfBuilder one field at a time, and each step is skipped when the builder
                // is null: image paths, page size, scale type, file name, then page colour.
                ImageToPdfOptions options = imageToPDFActivity.pdfBuilder;
                if (options != null) {
                    ArrayList uriList = imageToPDFActivity.imageUris;
                    ArrayList imagePaths;
                    if (uriList != null) {
                        // Converts each Uri to its string form in list order. If there is no
                        // imageUris list, the builder gets null paths rather than an empty list.
                        ArrayList uriStrings = new ArrayList(uriList.size());
                        for (Uri imageUri : (Iterable<Uri>) uriList) {
                            uriStrings.add(imageUri.toString());
                        }
                        imagePaths = new ArrayList(uriStrings);
                    } else {
                        imagePaths = null;
                    }
                    options.imagePaths = imagePaths;
                }
                String pageSize = null;
                ImageToPdfOptions options2 = imageToPDFActivity.pdfBuilder;
                if (options2 != null) {
                    TaggedWrapper pageSizePrefs = imageToPDFActivity.imageLoader;
                    if (pageSizePrefs != null) {
                        Log.d("de_page", "getPageSize: this run");
                        // Reads DefaultPageSize from the preferences held by imageLoader, with
                        // "A4" as the default. If imageLoader is null, the builder's pageSize is
                        // set to null.
                        pageSize = ((SharedPreferences) pageSizePrefs.value).getString("DefaultPageSize", "A4");
                    }
                    options2.pageSize = pageSize;
                }
                ImageToPdfOptions options3 = imageToPDFActivity.pdfBuilder;
                if (options3 != null) {
                    options3.imageScaleType = "maintain_aspect_ratio";
                }
                if (options3 != null) {
                    options3.fileName = fileName;
                }
                if (options3 != null) {
                    // -1 is the int with every bit set, which as an ARGB colour is opaque white.
                    options3.pageColor = -1;
                }
                // The output folder is "Document Reader" at the external storage root. If mkdir
                // fails, the failure is only logged and the task still runs with this path.
                File file2 = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/Document Reader/");
                if (!file2.exists() && !file2.mkdir()) {
                    Log.e("Error", "Directory could not be created");
                }
                // Starts CreatePdfTask with the filled builder and the folder path ending in a
                // slash, and no string arguments.
                new CreatePdfTask(imageToPDFActivity, imageToPDFActivity.pdfBuilder, file2.getAbsolutePath() + "/", imageToPDFActivity).execute(new String[0]);
                return unitValue;
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
