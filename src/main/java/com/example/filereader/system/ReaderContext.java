package com.example.filereader.system;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.filereader.officereader.AllFilesAppActivity;

import java.util.List;

import app.pages.PageGroupDocument;
import app.reader.DocumentTextReader;
import app.reader.PageView;
import app.util.GestureHost;
import app.util.RequestQueue;
import hyperlink.Hyperlink;
import media.MediaObserver;

/**
 * The reader's main control for one open document: it reads the file on a background thread
 * (progress dialog up, messages through a ReaderHandler), then builds the document view, and it
 * routes the actions and events of the menus, gestures and picture loaders to that view.
 */
public final class ReaderContext implements ReaderControl, GestureHost {

    /** Action: redraw the document view. */
    public static final int ACTION_REFRESH = 536870942;
    /** Action and value: the zoom (action value int[]{zoom * 10000, focusX, focusY}). */
    public static final int ACTION_ZOOM = 536870917;
    /** Value: the smallest zoom, the one that fits the page. */
    public static final int VALUE_FIT_ZOOM = 536870918;
    /** Action: open a hyperlink (value a Hyperlink). */
    public static final int ACTION_HYPERLINK = 536870920;
    /** Events: a picture or a page's pictures finished loading (-268435456, 536870922, 27, 26). */
    public static final int EVENT_PICTURE_READY = -268435456;
    /** Reader-thread messages: reading started / ended. */
    public static final int EVENT_READING_STARTED = 24;
    public static final int EVENT_READING_ENDED = 23;

    public AllFilesAppActivity activity;
    /** The reader's system kit: error logger, temp directory and the like. */
    public RequestQueue requestQueue;
    public ReaderToolkit toolkit;
    public ReaderHandler handler;
    /** Set when the user backs out of loading: later messages are dropped. */
    public boolean aborted;
    public boolean destroyed;
    public Reader reader;
    public ProgressDialog progressDialog;
    public DialogInterface.OnKeyListener keyListener;
    /** 0 word (and text), 1 sheet, 2 slides. */
    public int documentType;
    public String filePath;
    /** The document view, and the same view as the page source of the word/sheet menus. */
    public PageView pageView;
    public PageView pageContent;
    /** The slides view when documentType is 2. */
    public PageGroupDocument slideContent;

    public ReaderContext(AllFilesAppActivity activity) {
        this.activity = activity;
        this.requestQueue = new RequestQueue();
        this.requestQueue.finishedListeners = this;
        this.toolkit = new ReaderToolkit(this);
        this.keyListener = new ReaderKeyListener(0, this);
    }

    /**
     * Starts reading path. Must be called on the main thread (the handler binds to its looper).
     */
    public void openFile(String path) {
        this.filePath = path;
        this.documentType = DocumentTextReader.getDocumentType(path);
        this.handler = new ReaderHandler(this);
        this.handler.sendEmptyMessage(2);
        final DocumentTextReader documentReader = new DocumentTextReader(this, path);
        Thread thread = new Thread(() -> {
            this.handler.sendMessage(this.handler.obtainMessage(4, documentReader));
            try {
                Object model = documentReader.getModel();
                this.handler.sendMessage(this.handler.obtainMessage(0, model));
            } catch (Throwable t) {
                if (!documentReader.isAborted()) {
                    this.handler.sendMessage(this.handler.obtainMessage(1, t));
                }
            }
        }, "ReaderContext");
        CrashHandler crashHandler = new CrashHandler();
        crashHandler.reader = this;
        thread.setUncaughtExceptionHandler(crashHandler);
        thread.start();
    }

    /**
     * Shows the read model: builds the view for the document type and hands it to the activity.
     * A reader that still has work to do continues on a ReaderThread.
     */
    @SuppressWarnings("unchecked")
    public static void deliverResult(ReaderContext reader, Object model) {
        if (reader.destroyed) {
            return;
        }
        List<String> pages = (List<String>) model;
        PageView view;
        if (reader.documentType == 2) {
            PageGroupDocument slides = new PageGroupDocument(reader.activity, reader, pages);
            reader.slideContent = slides;
            view = slides;
        } else {
            view = new PageView(reader.activity, reader, pages);
        }
        reader.pageView = view;
        reader.pageContent = view;
        reader.activity.onReaderReady();
        if (reader.reader instanceof AbstractReader && !reader.reader.isReaderFinish()) {
            new ReaderThread((AbstractReader) reader.reader, reader).start();
        }
    }

    /** Closes the loading dialog. */
    public void closeReader() {
        ProgressDialog dialog = this.progressDialog;
        this.progressDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Runs an action of the reader.
     */
    public void dispatchAction(int action, Object value) {
        if (this.destroyed) {
            return;
        }
        switch (action) {
            case ACTION_REFRESH:
                if (this.pageView != null) {
                    this.pageView.postInvalidate();
                }
                break;
            case ACTION_ZOOM:
                if (this.pageView != null && value instanceof int[]) {
                    this.pageView.setZoom(((int[]) value)[0] / 10000.0f);
                }
                break;
            case ACTION_HYPERLINK:
                if (value instanceof Hyperlink && ((Hyperlink) value).address != null) {
                    try {
                        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((Hyperlink) value).address)));
                    } catch (Exception e) {
                        this.requestQueue.getErrorLogger().logError(e, true);
                    }
                }
                break;
            default:
                // Gesture notifications (scroll ended, touch up) need nothing from the text view.
                break;
        }
    }

    /**
     * Handles an event of the picture loaders: a finished picture or page redraws the view.
     */
    public void dispatchEvent(int event, Object value) {
        if (!this.destroyed && this.pageView != null) {
            this.pageView.postInvalidate();
        }
    }

    @Override
    public void sendMessage(int event, Object source) {
        if (this.destroyed) {
            return;
        }
        if (event == EVENT_READING_STARTED) {
            this.activity.runOnUiThread(new ProgressIndicatorTask(this, 0));
        } else if (event == EVENT_READING_ENDED) {
            this.activity.runOnUiThread(new ProgressIndicatorTask(this, 1));
        }
    }

    @Override
    public void performAction(int id, Object value) {
        dispatchAction(id, value);
    }

    @Override
    public Object getValue(int id) {
        if (id == ACTION_ZOOM) {
            return this.pageView != null ? this.pageView.getZoom() : 1.0f;
        }
        if (id == VALUE_FIT_ZOOM) {
            return 1.0f;
        }
        return null;
    }

    @Override
    public AllFilesAppActivity getToken() {
        return this.activity;
    }

    @Override
    public boolean isPresenting() {
        return false;
    }

    @Override
    public ReaderToolkit getSystem() {
        return this.toolkit;
    }

    @Override
    public byte getMode() {
        return (byte) this.documentType;
    }

    /** The text of page pos. */
    @Override
    public Object getItem(int pos) {
        return this.pageView != null ? this.pageView.getPageText(pos) : null;
    }

    /** The text view has no settings observer. */
    @Override
    public MediaObserver getSettings() {
        return null;
    }

    /** The text view has no page handler. */
    @Override
    public ReaderFeatures getPageHandler() {
        return null;
    }

    @Override
    public ReaderToolkit getDocument() {
        return this.toolkit;
    }

    @Override
    public View getView() {
        return this.pageView;
    }

    /** The text view keeps no cache. */
    @Override
    public ReaderToken getCache() {
        return null;
    }

    @Override
    public int getPageCount() {
        return this.pageView != null ? this.pageView.getPageCount() : 0;
    }

    @Override
    public int getPage() {
        return this.pageView != null ? this.pageView.getCurrentPage() : 0;
    }

    @Override
    public void dispose() {
        this.destroyed = true;
        this.aborted = true;
        closeReader();
        if (this.reader != null) {
            this.reader.abortReader();
            this.reader.dispose();
            this.reader = null;
        }
        this.toolkit.dispose();
        this.pageView = null;
        this.pageContent = null;
        this.slideContent = null;
    }

    @Override
    public boolean isLoading() {
        return this.pageView == null && !this.aborted;
    }

    @Override
    public boolean isReady() {
        return this.pageView != null;
    }

    @Override
    public AllFilesAppActivity getActivity() {
        return this.activity;
    }
}
