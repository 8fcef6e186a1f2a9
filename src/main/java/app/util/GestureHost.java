package app.util;

import android.view.View;

import com.example.filereader.officereader.AllFilesAppActivity;
import com.example.filereader.system.ReaderToolkit;

/**
 * What the reader's gesture handlers ask of the control that owns the view they serve.
 */
public interface GestureHost {

    /** The host screen. */
    AllFilesAppActivity getToken();

    /** A value of the view by action id, e.g. the zoom (536870917) or the fit zoom (536870918). */
    Object getValue(int id);

    /** Runs an action of the reader by id. */
    void performAction(int id, Object value);

    View getView();

    /** The document kind: 0 word, 1 sheet, 2 slides. */
    byte getMode();

    /** True while slides are shown as a slide show. */
    boolean isPresenting();

    ReaderToolkit getSystem();

    /** Same as getToken (the page gesture handler's name). */
    default AllFilesAppActivity getFrame() {
        return getToken();
    }

    /** Same as getSystem (the page gesture handler's name). */
    default ReaderToolkit getServices() {
        return getSystem();
    }

    /** Same as performAction (the page gesture handler's name). */
    default void actionEvent(int id, Object value) {
        performAction(id, value);
    }
}
