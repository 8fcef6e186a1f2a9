// Stand-in for the ML Kit document scanner (com.google.android.gms:play-services-mlkit-document-scanner,
// not served here): a scan's result, carried by the result intent as the parcelable extra
// "extra_scanning_result": the page images and, if asked for, the PDF. create/Page.create/Pdf.create
// build one (the library builds it in its scanner activity; here only tests do).
package com.google.mlkit.vision.documentscanner;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries page image URIs and an optional PDF through the result intent's parcelable extra;
 * writeToParcel writes this stub's own layout (page count or -1 for a null list, each image URI,
 * then a 0 or 1 PDF flag followed by its URI and page count) and CREATOR reads it back field by
 * field in the same order, so the two must change together.
 */
public final class GmsDocumentScanningResult implements Parcelable {
    private static final String EXTRA_SCANNING_RESULT = "extra_scanning_result";

    private final List<Page> pages;
    private final Pdf pdf;

    private GmsDocumentScanningResult(List<Page> pages, Pdf pdf) {
        this.pages = pages;
        this.pdf = pdf;
    }

    public static GmsDocumentScanningResult create(List<Page> pages, Pdf pdf) {
        return new GmsDocumentScanningResult(pages, pdf);
    }

    public static GmsDocumentScanningResult fromActivityResultIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        return intent.getParcelableExtra(EXTRA_SCANNING_RESULT);
    }

    public List<Page> getPages() {
        return pages;
    }

    public Pdf getPdf() {
        return pdf;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (pages == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(pages.size());
            for (Page page : pages) {
                dest.writeParcelable(page.imageUri, flags);
            }
        }
        dest.writeInt(pdf == null ? 0 : 1);
        if (pdf != null) {
            dest.writeParcelable(pdf.uri, flags);
            dest.writeInt(pdf.pageCount);
        }
    }

    public static final Creator<GmsDocumentScanningResult> CREATOR = new Creator<GmsDocumentScanningResult>() {
        @Override
        public GmsDocumentScanningResult createFromParcel(Parcel in) {
            int count = in.readInt();
            List<Page> pages = null;
            if (count >= 0) {
                pages = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    pages.add(new Page((Uri) in.readParcelable(Uri.class.getClassLoader())));
                }
            }
            Pdf pdf = null;
            if (in.readInt() != 0) {
                Uri uri = in.readParcelable(Uri.class.getClassLoader());
                pdf = new Pdf(uri, in.readInt());
            }
            return new GmsDocumentScanningResult(pages, pdf);
        }

        @Override
        public GmsDocumentScanningResult[] newArray(int size) {
            return new GmsDocumentScanningResult[size];
        }
    };

    public static final class Page {
        private final Uri imageUri;

        private Page(Uri imageUri) {
            this.imageUri = imageUri;
        }

        public static Page create(Uri imageUri) {
            return new Page(imageUri);
        }

        public Uri getImageUri() {
            return imageUri;
        }
    }

    public static final class Pdf {
        private final Uri uri;
        private final int pageCount;

        private Pdf(Uri uri, int pageCount) {
            this.uri = uri;
            this.pageCount = pageCount;
        }

        public static Pdf create(Uri uri, int pageCount) {
            return new Pdf(uri, pageCount);
        }

        public Uri getUri() {
            return uri;
        }

        public int getPageCount() {
            return pageCount;
        }
    }
}
