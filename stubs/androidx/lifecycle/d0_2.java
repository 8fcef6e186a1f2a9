// Stand-in, under the app's R8 name (no such class in the served androidx.lifecycle), modelling a private part
// of lifecycle for the R8 copy of ViewModelProvider.get merged into app.holder.HolderWrapper (dead library code).
package androidx.lifecycle;

public interface d0_2 {
    b0_2 b(reflect.ClassReference modelClass, extras.ModelExtras extras);

    b0_2 c(Class modelClass, extras.ModelExtras extras);

    b0_2 a(Class modelClass);
}
