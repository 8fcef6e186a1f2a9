// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for the FragmentManager (androidx.fragment (private FragmentManager state)): only the members
// that merged code names; never reached by the app.
package fragments;

public class FragmentHost {
    public final java.util.ArrayDeque launchedFragments = new java.util.ArrayDeque();
    public final FragmentStore store = new FragmentStore();

    public static class FragmentStore {
        public FragmentItem findByWho(String who) {
            return null;
        }
    }
}
