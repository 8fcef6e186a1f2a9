package app.documents.ui;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Renders the thumbnail of page pageIndex of the adapter's PDF (launched on the IO dispatcher by
 * PageThumbAdapter when the page is not cached yet), keeps it in the adapter's bitmapCache and
 * shows it in the holder, on the main thread, if the holder still shows that page. A page that
 * cannot be rendered keeps the placeholder.
 */
public final class LoadPageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PageThumbAdapter adapter;
    public final int pageIndex;
    public final PageThumbHolder holder;

    public LoadPageContinuation(PageThumbAdapter adapter, int pageIndex, PageThumbHolder holder, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.pageIndex = pageIndex;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadPageContinuation(adapter, pageIndex, holder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadPageContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final Bitmap bitmap;
        PdfiumCore pdfiumCore = null;
        PdfDocument document = null;
        ParcelFileDescriptor fd = null;
        try {
            pdfiumCore = new PdfiumCore(adapter.activity);
            fd = ParcelFileDescriptor.open(new File(adapter.filePath), ParcelFileDescriptor.MODE_READ_ONLY);
            document = pdfiumCore.newDocument(fd, adapter.password);
            pdfiumCore.openPage(document, pageIndex);
            // Thumbnails are drawn at a quarter of the page's size in each direction.
            int width = Math.max(1, pdfiumCore.getPageWidth(document, pageIndex) / 4);
            int height = Math.max(1, pdfiumCore.getPageHeight(document, pageIndex) / 4);
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            pdfiumCore.renderPageBitmap(document, bitmap, pageIndex, 0, 0, width, height);
        } catch (Exception | OutOfMemoryError e) {
            return Unit.INSTANCE;
        } finally {
            if (document != null) {
                pdfiumCore.closeDocument(document);
            } else if (fd != null) {
                try {
                    fd.close();
                } catch (IOException ignored) {
                }
            }
        }
        adapter.activity.runOnUiThread(() -> {
            adapter.bitmapCache.put(pageIndex, bitmap);
            ImageView thumbnail = (ImageView) holder.binding.A;
            if (Integer.valueOf(pageIndex).equals(thumbnail.getTag())) {
                thumbnail.setImageBitmap(bitmap);
            }
        });
        return Unit.INSTANCE;
    }
}
