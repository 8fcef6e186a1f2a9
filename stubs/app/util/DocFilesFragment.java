// Stand-in for play-services Tasks.forException as the R8-merged AppSet code in
// app.ui2.MultiHolderBinding uses it (with the app.task.Task stand-in); not served here.
package app.util;

import app.task.Task;

public final class DocFilesFragment {
    private DocFilesFragment() {
    }

    public static Task forException(Exception exception) {
        Task task = new Task();
        task.exception = exception;
        return task;
    }
}
