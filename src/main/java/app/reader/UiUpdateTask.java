/*
 * Applies one UI update, carried as a payload, to the activity of a ReaderHolder and skips it when
 * the holder is disposed.
 */
package app.reader;

import com.example.filereader.officereader.AllFilesAppActivity;

import java.util.List;

public final class UiUpdateTask implements Runnable {
    public final int action;
    public final ReaderHolder owner;
    public final Object payload;

    public UiUpdateTask(ReaderHolder readerHolder, Object obj, int i) {
        this.action = i;
        this.owner = readerHolder;
        this.payload = obj;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                final ReaderHolder readerHolder = this.owner;
                if (!readerHolder.disposed) {
                    // Code 0 expects a Boolean payload; a null payload throws NullPointerException
                    // on unboxing.
                    readerHolder.frame.activity.setProgressBarIndeterminateVisibility((Boolean) this.payload);
                }
                break;
            default:
                final ReaderHolder readerHolder2 = this.owner;
                if (!readerHolder2.disposed) {
                    final AllFilesAppActivity allFilesAppActivity = readerHolder2.frame.activity;
                    // Any other code casts the payload to List, so a payload of another type
                    // throws ClassCastException.
                    final List list = (List) this.payload;
                    allFilesAppActivity.getClass();
                }
                break;
        }
    }
}
