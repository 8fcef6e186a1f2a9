/*
 * Prints one existing file through the Android print framework by handing its bytes to the print
 * spooler unchanged. onLayout reports the file name as a document with an unknown page count.
 * onWrite then copies the whole file into the descriptor the framework supplies and reports all
 * pages written, or reports failure with the exception's message.
 */
package app.documents.ui;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class PdfPrintAdapter extends PrintDocumentAdapter {
    public final File file;

    public PdfPrintAdapter(android.app.Activity host, File file) {
        this.file = file;
    }

    @Override
    public final void onLayout(PrintAttributes printAttributes, PrintAttributes printAttributes2, CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback layoutResultCallback, Bundle bundle) {
        // A cancelled layout reports onLayoutCancelled and returns. A null signal counts as not
        // cancelled.
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            if (layoutResultCallback != null) {
                layoutResultCallback.onLayoutCancelled();
            }

            return;
        }

        // Content type 0 is CONTENT_TYPE_DOCUMENT and page count -1 is PAGE_COUNT_UNKNOWN, so no
        // page count is given before writing.
        PrintDocumentInfo printDocumentInfo = new PrintDocumentInfo.Builder(this.file.getName()).setContentType(0).setPageCount(-1).build();
        if (layoutResultCallback != null) {
            // true tells the framework the layout changed, so the content is treated as new.
            layoutResultCallback.onLayoutFinished(printDocumentInfo,true);
        }
    }

    @Override
    public final void onWrite(PageRange[] pageRangeArr, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback writeResultCallback) {
        try {
            // Copies the file into the print descriptor, closing both streams
            FileInputStream fileInputStream = new FileInputStream(this.file);
            try {
                // A null descriptor gives FileOutputStream a null FileDescriptor, which throws;
                // that exception ends up in the failure callback below.
                FileOutputStream fileOutputStream = new FileOutputStream(parcelFileDescriptor != null ? parcelFileDescriptor.getFileDescriptor() : null);
                try {
                    // Copies in 8192-byte chunks. The page ranges passed in are not consulted; the
                    // whole file is written.
                    kotlin.io.ByteStreamsKt.copyTo(fileInputStream, fileOutputStream, 8192);
                } catch (Throwable outputError) {
                    // On any error the stream is closed with that error attached as suppressed,
                    // then the error is rethrown to the outer handler.
                    kotlin.io.CloseableKt.closeFinally(fileOutputStream, outputError);
                    throw outputError;
                }
                kotlin.io.CloseableKt.closeFinally(fileOutputStream, null);
            } catch (Throwable inputError) {
                kotlin.io.CloseableKt.closeFinally(fileInputStream, inputError);
                throw inputError;
            }
            kotlin.io.CloseableKt.closeFinally(fileInputStream, null);
            if (writeResultCallback != null) {
                // Reports ALL_PAGES because the whole file was written.
                writeResultCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }
        } catch (Exception e) {
            if (writeResultCallback != null) {
                // Only Exception subclasses reach onWriteFailed; an Error propagates out of
                // onWrite.
                writeResultCallback.onWriteFailed(e.getMessage());
            }
        }
    }
}
