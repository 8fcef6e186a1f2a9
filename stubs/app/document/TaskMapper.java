// Stand-in for the AppSet task continuation merged by R8 into MultiHolderBinding (play-services
// AppSet, not served here).
package app.document;

import app.task.Task;

public interface TaskMapper {
    Object mapResult(Task result);
}
