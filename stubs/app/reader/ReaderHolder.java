// Stand-in for the office engine's per-document-type control (Word/Excel/PowerPoint control
// behind the main control, not rebuilt here): it forwards to the ReaderContext it belongs to.
package app.reader;

import android.view.View;

import com.example.filereader.officereader.AllFilesAppActivity;
import com.example.filereader.system.ReaderContext;
import com.example.filereader.system.ReaderControl;
import com.example.filereader.system.ReaderFeatures;
import com.example.filereader.system.ReaderToken;
import com.example.filereader.system.ReaderToolkit;

import media.MediaObserver;

public class ReaderHolder implements ReaderControl {
    /** The main control; owner and frame are the same object. */
    public final ReaderContext frame;
    public final ReaderContext owner;
    public View view;
    public boolean released;
    public boolean disposed;

    public ReaderHolder(ReaderContext frame) {
        this.frame = frame;
        this.owner = frame;
        this.view = frame.getView();
    }

    @Override
    public byte getMode() {
        return frame.getMode();
    }

    @Override
    public Object getItem(int pos) {
        return frame.getItem(pos);
    }

    @Override
    public MediaObserver getSettings() {
        return frame.getSettings();
    }

    @Override
    public ReaderFeatures getPageHandler() {
        return frame.getPageHandler();
    }

    @Override
    public ReaderToolkit getDocument() {
        return frame.getDocument();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public ReaderToken getCache() {
        return frame.getCache();
    }

    @Override
    public int getPageCount() {
        return frame.getPageCount();
    }

    @Override
    public int getPage() {
        return frame.getPage();
    }

    @Override
    public void dispose() {
        disposed = true;
        released = true;
        view = null;
    }

    @Override
    public boolean isLoading() {
        return frame.isLoading();
    }

    @Override
    public boolean isReady() {
        return !disposed && frame.isReady();
    }

    @Override
    public void sendMessage(int event, Object source) {
        frame.sendMessage(event, source);
    }

    @Override
    public AllFilesAppActivity getActivity() {
        return frame.getActivity();
    }
}
