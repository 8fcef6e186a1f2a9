/*
 * Takes activity results for the image-to-PDF screen and adds the returned images to the
 * activity's list; caseId picks the result type. Id 0 takes a document-scanner ActivityResult, 1
 * takes a list of picked Uris, and other ids take a boolean camera outcome that pairs with the
 * pendingUri stored before the camera launched. Scanned pages and camera photos go through the
 * activity's addImage. Picked images are appended to imageUris directly, and the whole list is
 * then pushed to the adapter.
 */
package app.ui.actions2;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.documents.ui.ImageListAdapter;

import com.example.alldocumentreader.ui.actiivites.ImageToPDFActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImageToPdfResultCallback implements ActivityResultCallback {
    public final int caseId;
    public final ImageToPDFActivity activity;

    public ImageToPdfResultCallback(ImageToPDFActivity imageToPDFActivity, int i) {
        this.caseId = i;
        this.activity = imageToPDFActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        final ImageToPDFActivity imageToPDFActivity = this.activity;
        switch (this.caseId) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                int i = ImageToPDFActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // -1 is Activity.RESULT_OK, so a cancelled or failed scan adds nothing.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    // Reads the scanning result parcel from the returned intent. A missing intent
                    // or a missing extra gives null, and no pages are added.
                    final GmsDocumentScanningResult scanningResult = intent == null ? null : (GmsDocumentScanningResult) intent.getParcelableExtra("extra_scanning_result");
                    new ArrayList();
                    if (scanningResult != null) {
                        Iterable pages = scanningResult.getPages();
                        if (pages != null) {
                            // Each page is added on its own, in scan order; for example, a
                            // three-page scan makes three addImage calls.
                            for (GmsDocumentScanningResult.Page page : (Iterable<GmsDocumentScanningResult.Page>) pages) {
                                Uri uri = page.getImageUri();
                                Intrinsics.checkNotNullExpressionValue(uri, "getImageUri(...)");
                                imageToPDFActivity.addImage(uri);
                            }
                        }
                    }
                    GmsDocumentScanningResult.Pdf pdfDocument = scanningResult == null ? null : scanningResult.getPdf();
                    if (pdfDocument != null) {
                        Uri uri2 = pdfDocument.getUri();
                        Intrinsics.checkNotNullExpressionValue(uri2, "getUri(...)");
                    }
                }
                return;
            case 1:
                List list = (List) obj;
                int i2 = ImageToPDFActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(list, "it");
                imageToPDFActivity.getClass();
                Collection collection = (Collection) list;
                // An empty pick only writes a log line. Otherwise the new Uris are appended after
                // the existing ones, and the adapter receives the activity's own list, or an empty
                // list when imageUris is null.
                if (!collection.isEmpty()) {
                    ArrayList imageUris = imageToPDFActivity.imageUris;
                    if (imageUris != null) {
                        imageUris.addAll(collection);
                    }
                    ImageListAdapter imageListAdapter = imageToPDFActivity.imageAdapter;
                    if (imageListAdapter != null) {
                        List currentUris = imageToPDFActivity.imageUris;
                        imageListAdapter.setItems(currentUris == null ? CollectionsKt.emptyList() : currentUris);
                    }
                } else {
                    Log.d("de_multiple_images", "handleSelectedImages: No images selected");
                }
                return;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // True means the camera result succeeded, so the Uri prepared before launch is
                // added. False, or a null pendingUri, adds nothing.
                if (booleanValue) {
                    Uri pendingUri = imageToPDFActivity.pendingUri;
                    if (pendingUri != null) {
                        imageToPDFActivity.addImage(pendingUri);
                    }
                } else {
                    int i3 = ImageToPDFActivity.DEFAULT_INDEX;
                }
                return;
        }
    }
}
