// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for a pending launch (androidx.fragment (private FragmentManager state)): only the members
// that merged code names; never reached by the app.
package fragments;

public class LaunchedFragment {
    public String who;
    public int requestCode;
}
