// Stand-in for WorkManager's SerialExecutorImpl as R8 merged it under the app's name a1.g_2: it is an Executor.
package a1;

import java.util.concurrent.Executor;

public interface g_2 extends Executor {
}
