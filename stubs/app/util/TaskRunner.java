// Stand-in for androidx.arch.core's TaskExecutor under the name the R8-merged app.threading2 executors extend;
// they implement none of its methods, so it is an empty base.
package app.util;

public abstract class TaskRunner {
}
