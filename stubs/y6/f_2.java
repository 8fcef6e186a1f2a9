// Stand-in for Firebase's FirebaseApp (not served here) under the app's R8 name: a = the application context,
// a() = the not-deleted check.
package y6;

public abstract class f_2 {
    public android.content.Context a;

    public abstract void a();
}
