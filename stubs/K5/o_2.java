// Stand-in for Play services Task (served as com.google.android.gms.tasks.Task) under the app's R8 name: the
// type AppSet's getAppSetIdInfo returns; hands on to the served class.
package K5;

public abstract class o_2 extends com.google.android.gms.tasks.Task {
}
