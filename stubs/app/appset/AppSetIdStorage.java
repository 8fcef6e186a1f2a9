// Stand-in for play-services AppSet's local id store (not served here).
package app.appset;

import app.task.Task;

public interface AppSetIdStorage {
    Task getId();
}
