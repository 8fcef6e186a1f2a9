// Stand-in for Kotlin's shared empty list under the name iterables.IterableUtils uses: hands on to
// app.util.AdLoadObserver.EMPTY (kotlin's emptyList()).
package ads;

import java.util.List;

public final class AdLoadObserver {
    public static final List EMPTY = app.util.AdLoadObserver.EMPTY;

    private AdLoadObserver() {
    }
}
