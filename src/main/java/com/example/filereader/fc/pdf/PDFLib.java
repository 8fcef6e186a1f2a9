package com.example.filereader.fc.pdf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The reader's PDF helper, one per process. It turns the first page of a PDF file (such as a
 * PDF picture embedded in a document) into a PNG image, using the platform's PdfRenderer.
 */
public final class PDFLib {

    private static PDFLib lib;

    private PDFLib() {
    }

    public static synchronized PDFLib getPDFLib() {
        if (lib == null) {
            lib = new PDFLib();
        }
        return lib;
    }

    /**
     * Renders page 1 of filePath at its own size on a white background and writes it to
     * imagePath as PNG. extra is not used by this renderer. Returns false if the file can't be
     * opened or has no pages.
     */
    public synchronized boolean convertToPNG(String filePath, String imagePath, String extra) {
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(new File(filePath), ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            if (renderer.getPageCount() < 1) {
                return false;
            }
            Bitmap bitmap;
            try (PdfRenderer.Page page = renderer.openPage(0)) {
                bitmap = Bitmap.createBitmap(Math.max(1, page.getWidth()), Math.max(1, page.getHeight()), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            }
            try (FileOutputStream out = new FileOutputStream(imagePath)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            bitmap.recycle();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
