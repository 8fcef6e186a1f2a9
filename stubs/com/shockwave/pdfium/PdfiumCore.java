// Stand-in for pdfium-android (com.shockwave.pdfium, not served here): PdfiumCore, the entry point that
// android-pdf-viewer's PDFView and the app call. The work is done by Apache PDFBox instead of the native
// pdfium library: documents are parsed with PDFBox and pages are rendered through java.awt and copied
// into the android.graphics.Bitmap with setPixels. Only the members the callers use are present.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PdfiumCore {
    private static final String TAG = PdfiumCore.class.getName();

    /** pdfium serialises all native calls on one lock; PDFBox documents are not thread-safe either. */
    private static final Object lock = new Object();

    /** Screen density in dots per inch: page sizes in pixels are points * dpi / 72. */
    private final int mCurrentDpi;

    public PdfiumCore(Context ctx) {
        mCurrentDpi = ctx.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * Opens the document in the descriptor. The descriptor stays open until closeDocument. A null
     * password tries the empty one; a missing or wrong password throws PdfPasswordException.
     */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        // The stream is not closed here: that would close the descriptor, which pdfium keeps
        // open until closeDocument.
        byte[] data = readAll(new FileInputStream(fd.getFileDescriptor()));
        PdfDocument document = open(data, password);
        document.parcelFileDescriptor = fd;
        return document;
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        return open(data, password);
    }

    public int getPageCount(PdfDocument doc) {
        synchronized (lock) {
            return doc.document.getNumberOfPages();
        }
    }

    /** Returns the page "handle" (its index); pdfium needs a page opened before it is rendered. */
    public long openPage(PdfDocument doc, int pageIndex) {
        synchronized (lock) {
            doc.document.getPage(pageIndex);
            doc.openedPages.add(pageIndex);
            return pageIndex;
        }
    }

    /** Page width in pixels at the screen density, after the page's rotation. */
    public int getPageWidth(PdfDocument doc, int index) {
        return (int) (pageWidthPoints(doc, index) * mCurrentDpi / 72);
    }

    public int getPageHeight(PdfDocument doc, int index) {
        return (int) (pageHeightPoints(doc, index) * mCurrentDpi / 72);
    }

    /** Page width in points (1/72 inch), after the page's rotation. */
    public int getPageWidthPoint(PdfDocument doc, int index) {
        return (int) pageWidthPoints(doc, index);
    }

    public int getPageHeightPoint(PdfDocument doc, int index) {
        return (int) pageHeightPoints(doc, index);
    }

    /** Page size in pixels at the screen density; the page needs not be opened. */
    public Size getPageSize(PdfDocument doc, int index) {
        return new Size(getPageWidth(doc, index), getPageHeight(doc, index));
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int drawSizeX, int drawSizeY) {
        renderPageBitmap(doc, bitmap, pageIndex, startX, startY, drawSizeX, drawSizeY, false);
    }

    /**
     * Draws the page scaled to drawSizeX x drawSizeY with its top-left corner at (startX, startY)
     * of the bitmap, on white. Errors are logged, as pdfium does, and leave the bitmap white.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int drawSizeX, int drawSizeY, boolean renderAnnot) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        try {
            graphics.setBackground(Color.WHITE);
            graphics.setColor(Color.WHITE);
            graphics.fillRect(0, 0, width, height);
            synchronized (lock) {
                float pageWidth = pageWidthPoints(doc, pageIndex);
                float pageHeight = pageHeightPoints(doc, pageIndex);
                PDFRenderer renderer = new PDFRenderer(doc.document);
                if (!renderAnnot) {
                    renderer.setAnnotationsFilter(annotation -> false);
                }
                graphics.translate(startX, startY);
                renderer.renderPageToGraphics(pageIndex, graphics, drawSizeX / pageWidth, drawSizeY / pageHeight);
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Exception throw from native", e);
        } finally {
            graphics.dispose();
        }
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    public void closeDocument(PdfDocument doc) {
        synchronized (lock) {
            doc.openedPages.clear();
            try {
                if (doc.document != null) {
                    doc.document.close();
                }
            } catch (IOException e) {
                Log.e(TAG, "Closing document failed", e);
            }
            doc.document = null;
            if (doc.parcelFileDescriptor != null) {
                try {
                    doc.parcelFileDescriptor.close();
                } catch (IOException | RuntimeException ignored) {
                    // pdfium ignores this too. On the desktop JVM (Robolectric) the close can also
                    // fail with InaccessibleObjectException when java.base/java.io is not opened.
                }
                doc.parcelFileDescriptor = null;
            }
        }
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        synchronized (lock) {
            PdfDocument.Meta meta = new PdfDocument.Meta();
            PDDocumentInformation info = doc.document.getDocumentInformation();
            meta.title = text(info.getTitle());
            meta.author = text(info.getAuthor());
            meta.subject = text(info.getSubject());
            meta.keywords = text(info.getKeywords());
            meta.creator = text(info.getCreator());
            meta.producer = text(info.getProducer());
            meta.creationDate = text(info.getCOSObject().getString(COSName.CREATION_DATE));
            meta.modDate = text(info.getCOSObject().getString(COSName.MOD_DATE));
            return meta;
        }
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        synchronized (lock) {
            List<PdfDocument.Bookmark> topLevel = new ArrayList<>();
            PDDocumentOutline outline = doc.document.getDocumentCatalog().getDocumentOutline();
            if (outline != null) {
                addBookmarks(doc.document, outline, topLevel, 0);
            }
            return topLevel;
        }
    }

    /** Link areas of the page, in page coordinates (PDF points, y up): map them with mapRectToDevice. */
    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        synchronized (lock) {
            List<PdfDocument.Link> links = new ArrayList<>();
            try {
                for (PDAnnotation annotation : doc.document.getPage(pageIndex).getAnnotations()) {
                    if (!(annotation instanceof PDAnnotationLink)) {
                        continue;
                    }
                    PDAnnotationLink link = (PDAnnotationLink) annotation;
                    PDRectangle rect = link.getRectangle();
                    if (rect == null) {
                        continue;
                    }
                    Integer destPageIdx = null;
                    String uri = null;
                    PDDestination destination = link.getDestination();
                    PDAction action = link.getAction();
                    if (destination == null && action instanceof PDActionGoTo) {
                        destination = ((PDActionGoTo) action).getDestination();
                    } else if (action instanceof PDActionURI) {
                        uri = ((PDActionURI) action).getURI();
                    }
                    if (destination instanceof PDPageDestination) {
                        PDPageDestination pageDestination = (PDPageDestination) destination;
                        int number = pageDestination.getPage() != null ? doc.document.getPages().indexOf(pageDestination.getPage()) : pageDestination.getPageNumber();
                        if (number >= 0) {
                            destPageIdx = number;
                        }
                    }
                    RectF bounds = new RectF(rect.getLowerLeftX(), rect.getUpperRightY(), rect.getUpperRightX(), rect.getLowerLeftY());
                    links.add(new PdfDocument.Link(bounds, destPageIdx, uri));
                }
            } catch (IOException e) {
                Log.e(TAG, "Reading page links failed", e);
            }
            return links;
        }
    }

    /**
     * Maps a rectangle in page coordinates to device coordinates of the page drawn at (startX,
     * startY) with size sizeX x sizeY; rotate is 0..3 quarter turns clockwise on top of the page's
     * own rotation.
     */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY, int rotate, RectF coords) {
        synchronized (lock) {
            PDPage page = doc.document.getPage(pageIndex);
            PDRectangle box = page.getCropBox();
            int quarterTurns = ((page.getRotation() / 90) + rotate) & 3;
            float[] topLeft = toDevice(box, quarterTurns, startX, startY, sizeX, sizeY, coords.left, coords.top);
            float[] bottomRight = toDevice(box, quarterTurns, startX, startY, sizeX, sizeY, coords.right, coords.bottom);
            return new RectF(topLeft[0], topLeft[1], bottomRight[0], bottomRight[1]);
        }
    }

    private static float[] toDevice(PDRectangle box, int quarterTurns, int startX, int startY, int sizeX, int sizeY, float pageX, float pageY) {
        float w = box.getWidth();
        float h = box.getHeight();
        float u = pageX - box.getLowerLeftX();
        float v = pageY - box.getLowerLeftY();
        float x;
        float y;
        float displayWidth = (quarterTurns & 1) == 0 ? w : h;
        float displayHeight = (quarterTurns & 1) == 0 ? h : w;
        switch (quarterTurns) {
            case 1:
                x = v;
                y = u;
                break;
            case 2:
                x = w - u;
                y = v;
                break;
            case 3:
                x = h - v;
                y = w - u;
                break;
            default:
                x = u;
                y = h - v;
                break;
        }
        return new float[]{startX + x * sizeX / displayWidth, startY + y * sizeY / displayHeight};
    }

    private void addBookmarks(PDDocument document, PDOutlineNode node, List<PdfDocument.Bookmark> into, int depth) {
        for (PDOutlineItem item : node.children()) {
            PdfDocument.Bookmark bookmark = new PdfDocument.Bookmark();
            bookmark.title = text(item.getTitle());
            try {
                PDPage page = item.findDestinationPage(document);
                bookmark.pageIdx = page != null ? Math.max(document.getPages().indexOf(page), 0) : 0;
            } catch (IOException e) {
                bookmark.pageIdx = 0;
            }
            into.add(bookmark);
            // Malformed outlines can loop; pdfium stops descending at the same kind of depth.
            if (depth < 16) {
                addBookmarks(document, item, bookmark.getChildren(), depth + 1);
            }
        }
    }

    private static PdfDocument open(byte[] data, String password) throws IOException {
        PdfDocument document = new PdfDocument();
        synchronized (lock) {
            try {
                document.document = Loader.loadPDF(data, password == null ? "" : password);
            } catch (InvalidPasswordException e) {
                throw new PdfPasswordException("Password required or incorrect password.");
            } catch (IOException e) {
                throw new IOException("cannot create document: " + e.getMessage(), e);
            }
        }
        return document;
    }

    private static float pageWidthPoints(PdfDocument doc, int index) {
        synchronized (lock) {
            PDPage page = doc.document.getPage(index);
            PDRectangle box = page.getCropBox();
            return page.getRotation() % 180 == 0 ? box.getWidth() : box.getHeight();
        }
    }

    private static float pageHeightPoints(PdfDocument doc, int index) {
        synchronized (lock) {
            PDPage page = doc.document.getPage(index);
            PDRectangle box = page.getCropBox();
            return page.getRotation() % 180 == 0 ? box.getHeight() : box.getWidth();
        }
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
