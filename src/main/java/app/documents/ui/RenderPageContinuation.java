/*
 * Renders one PDF page into a bitmap with PdfiumCore and returns a RenderResult: RenderSuccess
 * with the bitmap, or RenderError with a message. Each run opens the file read-only with the
 * stored password, renders the page at its reported size and closes the document in a finally
 * block.
 */
package app.documents.ui;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.example.alldocumentreader.ui.actiivites.ViewFilePagesForSplit;
import com.shockwave.pdfium.PdfiumCore;

import app.coroutine.context.Continuation;
import coroutines.CoroutineScope;
import functions.Function2;
import intrinsics.Intrinsics;
import com.shockwave.pdfium.PdfDocument;
import render.RenderError;
import render.RenderResult;
import render.RenderSuccess;
import results.ResultUtils;
import suspending.SuspendLambda;
import unit.UnitValue;

import java.io.File;

public final class RenderPageContinuation extends SuspendLambda implements Function2 {
    public final ViewFilePagesForSplit activity;
    public final String filePath;
    public final String password;
    public final int pageIndex;

    public RenderPageContinuation(ViewFilePagesForSplit viewFilePagesForSplit, String filePath, String password, int pageIndex, Continuation continuation) {
        super(2, continuation);
        this.activity = viewFilePagesForSplit;
        this.filePath = filePath;
        this.password = password;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new RenderPageContinuation(this.activity, this.filePath, this.password, this.pageIndex, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RenderPageContinuation) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // pageIndex is 0-based, as PdfiumCore expects.
        int i = this.pageIndex;
        ResultUtils.throwOnFailure(result);
        RenderResult renderResult;
        try {
            PdfiumCore pdfiumCore = new PdfiumCore(this.activity);
            // The document is opened again for every page rendered. A wrong password or an
            // unreadable file throws here, and the outer catch turns that into a RenderError.
            PdfDocument document = pdfiumCore.newDocument(ParcelFileDescriptor.open(new File(this.filePath), ParcelFileDescriptor.MODE_READ_ONLY), this.password);
            try {
                pdfiumCore.openPage(document, i);
                // There is no scaling. A page reported as 600 by 800 gives a 600x800 RGB_565
                // bitmap at 2 bytes per pixel, which is 960,000 bytes.
                int width = pdfiumCore.getPageWidth(document, i);
                int height = pdfiumCore.getPageHeight(document, i);
                Bitmap bitmap;
                try {
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                } catch (OutOfMemoryError e) {
                    return new RenderError("Out of memory while creating bitmap");
                }
                Intrinsics.checkNotNull(bitmap);
                // Draws from origin 0,0 at the full width and height, so the whole bitmap is
                // filled.
                pdfiumCore.renderPageBitmap(document, bitmap, this.pageIndex, 0, 0, width, height);
                renderResult = new RenderSuccess(bitmap);
            } finally {
                // Runs whether rendering succeeded, threw or returned early.
                pdfiumCore.closeDocument(document);
            }
        } catch (Exception e) {
            renderResult = new RenderError("Error rendering page: " + e.getMessage());
        }
        return renderResult;
    }
}
