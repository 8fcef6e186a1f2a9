/*
 * Reads the result of a future that must already be done, retrying through interrupts and
 * restoring the thread's interrupt flag afterwards. The value itself is discarded, so the call
 * only brings out a failure.
 */
package futures;

import app.util.LenientFormatter;

import async.ResultFuture;

import java.util.concurrent.ExecutionException;

public abstract class UninterruptibleFutures {
    public static void getUninterruptibly(ResultFuture future) throws ExecutionException {
        // Calling this on an unfinished future throws IllegalStateException; the method never
        // blocks waiting for one.
        if (!future.isDone()) {
            throw new IllegalStateException(LenientFormatter.format("Future was expected to be done: %s", future));
        }
        boolean interrupted = false;
        while (true) {
            try {
                // An interrupt restarts get. Any other failure, such as ExecutionException, is
                // rethrown after the flag is restored.
                future.get();
            } catch (InterruptedException ignored) {
                interrupted = true;
                continue;
            } catch (Throwable e) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw e;
            }
            // Restore the interrupt flag once the value has been read
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return;
        }
    }
}
