/*
 * Passes any uncaught thread exception to the error logger of the assigned reader's request queue.
 */
package com.example.filereader.system;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Must be assigned before this handler is installed, because uncaughtException dereferences
     * it.
     */
    public ReaderContext reader;

    @Override
    public final void uncaughtException(Thread thread, Throwable t) {
        this.reader.requestQueue.getErrorLogger().reportError(t, false);
    }

}
