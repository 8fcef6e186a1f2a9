// Stand-in for the office engine's cancellable background load job (not rebuilt here): the back
// key of its dialog sets cancelled and cancels task.
package loader;

import java.util.concurrent.Future;

public final class LoadTask {
    public boolean cancelled;
    public Future<?> task;
}
