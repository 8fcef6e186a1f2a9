/*
 * Thread with two jobs, chosen by the constructor. Mode 0 keeps an AbstractReader reading in the
 * background and announces start and end to its ReaderControl through sendMessage events 24 and
 * 23. Mode 1 holds a ReaderHolder and a list and only checks the holder's activity. After a normal
 * finish or a reported failure, the control and target fields are cleared so the thread no longer
 * references them.
 */
package com.example.filereader.system;

import com.example.filereader.officereader.AllFilesAppActivity;

import java.util.List;

import app.reader.ReaderHolder;

/**
 * A thread implementation that runs the reader.
 */
public final class ReaderThread extends Thread
{
    /**
     * The target reader, or the object handed over to the holder.
     */
    public Object target;
    
    /**
     * The control associated with the reader.
     */
    public ReaderControl control;
    
  
    /**
     * 0 when built from a reader, 1 when built from a holder.
     */
    public final int mode;

    public ReaderThread(final ReaderHolder owner, Object s) {
        this.mode = 1;
        control = owner;
        target = s;
    }

    public ReaderThread(AbstractReader target, ReaderControl control)
    {
        this.mode = 0;
        this.target = target;
        this.control = control;

    }
    

    /**
     * Runs the reader.
     */
    @Override
    public final void run()
    {
        switch (this.mode) {
            case 0: {
                // Sent before the first step. Event 23 is sent on every exit path except an
                // exception from an aborted reader.
                control.sendMessage(24, Boolean.TRUE);
                try
                {
                    // Each backReader call does one step of work, and the 50 ms sleep keeps the
                    // loop from spinning while isReaderFinish is false. AbstractReader reports
                    // finished by default, so a reader that does not override isReaderFinish never
                    // enters the loop.
                    while (!((AbstractReader) target).isReaderFinish())
                    {
                        ((AbstractReader) target).backReader();                        
                        Thread.sleep(50);
                    }
                    control.sendMessage(23, Boolean.TRUE);
                    this.control = null;
                    this.target = null;
                }
                catch (OutOfMemoryError e)
                {
                    // OutOfMemoryError is an Error, not an Exception, so it needs this separate
                    // catch to be reported and still end with event 23.
                    control.getDocument().getErrorLogger().reportError(e, true);
                    control.sendMessage(23, Boolean.TRUE);
                    this.control = null;
                    this.target = null;
                }
                catch (Exception e)
                {
                    // A failure after an abort is neither reported nor followed by event 23, and
                    // the fields stay set. An InterruptedException from the sleep also lands here.
                    if (!((AbstractReader) target).isAborted())
                    {
                        control.getDocument().getErrorLogger().reportError(e, true);
                        control.sendMessage(23, Boolean.TRUE);
                        this.control = null;
                        this.target = null;
                    }
                }
                break;
            }
            default: {
                final ReaderHolder documentController = (ReaderHolder) control;

                // Nothing happens once the holder has been released; otherwise getClass() only
                // throws NullPointerException when the owner's activity is null.
                if (!documentController.released) {
                    AllFilesAppActivity activity = documentController.owner.activity;
                    List items = (List) this.target;
                    activity.getClass();
                }
                break;
            }
        }
    }

}
