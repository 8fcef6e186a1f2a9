package com.example.filereader.system;

import app.cache.BitmapCache;

import hyperlink.LinkManager;
import shapes.ShapeStore;

/**
 * The reader's shared helpers: the decoded-picture cache, the error handler, the document's
 * hyperlinks and preset shapes. ReaderControl.getDocument() returns it.
 */
public final class ReaderToolkit {
    public final ReaderContext reader;
    private BitmapCache bitmapCache;
    private LinkManager linkManager;
    private ShapeStore shapeStore;

    public ReaderToolkit(ReaderContext reader) {
        this.reader = reader;
    }

    public BitmapCache getBitmapCache() {
        if (bitmapCache == null) {
            bitmapCache = new BitmapCache();
        }
        return bitmapCache;
    }

    public ErrorLogger getErrorHandler() {
        return reader.requestQueue.getErrorLogger();
    }

    /** Same as getErrorHandler (the reader thread's name for it). */
    public ErrorLogger getErrorLogger() {
        return getErrorHandler();
    }

    /** The document's preset shapes (used as fills by render.DrawingUtils). */
    public ShapeStore getPageHandler() {
        if (shapeStore == null) {
            shapeStore = new ShapeStore();
        }
        return shapeStore;
    }

    public LinkManager getLinkManager() {
        if (linkManager == null) {
            linkManager = new LinkManager();
        }
        return linkManager;
    }

    public void dispose() {
        if (bitmapCache != null) {
            bitmapCache.clear();
        }
        bitmapCache = null;
        linkManager = null;
        shapeStore = null;
    }
}
