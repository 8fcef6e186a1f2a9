/*
 * Runnable that ReaderHandler posts for the result (mode 0) and failure (mode 1) messages of a
 * load. Both modes first close the reader on the handler's ReaderContext. Mode 0 then hands the
 * captured payload to ReaderContext.deliverResult, and mode 1 reports the payload if it is a
 * Throwable.
 */
package com.example.filereader.system;

import android.os.Message;
import android.util.Log;

public final class ReaderMessageTask implements Runnable
{
    public final Message message;
    /** message.obj as it was when the task was made: the looper recycles the message (and clears
     *  its obj) as soon as handleMessage returns, before this task runs. */
    public final Object payload;
    public final int mode;
    public final ReaderHandler handler;

    public ReaderMessageTask(ReaderHandler handler, Message message, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.message = message;
        this.payload = message.obj;
    }

    @Override
    public final void run() {
        ReaderHandler handler = this.handler;
        switch (this.mode) {
            case 0:
                // Any Exception from closing or delivering is logged and reported with the flag
                // true, instead of escaping onto the looper thread.
                try {
                    ReaderContext reader = (ReaderContext) handler.target;
                    reader.closeReader();
                    ReaderContext.deliverResult(reader, this.payload);
                } catch (Exception ex) {
                    Log.i("ppppp", "run: " + ex.getLocalizedMessage());

                    ReaderContext reader = (ReaderContext) handler.target;
                    reader.requestQueue.getErrorLogger().reportError(ex, true);
                }
                break;
            default:
                ((ReaderContext) handler.target).closeReader();

                // On the failure path a payload that is not a Throwable is dropped once the reader
                // has been closed.
                Object msgObj = this.payload;
                if (msgObj instanceof Throwable) {
                    ReaderContext reader = (ReaderContext) handler.target;
                    reader.requestQueue.getErrorLogger().reportError((Throwable) msgObj, true);
                }
                break;
        }

    }

}
