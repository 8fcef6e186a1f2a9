// Stand-in for WorkManager's WorkManagerTaskExecutor as R8 merged it under the app's name Z0.n_2: only the field
// app.threading.RunnableExecutor reads (y, the serial background executor).
package Z0;

public class n_2 {
    public Object y;
}
