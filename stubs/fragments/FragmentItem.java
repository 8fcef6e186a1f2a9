// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for a Fragment (androidx.fragment (private FragmentManager state)): only the members
// that merged code names; never reached by the app.
package fragments;

public class FragmentItem {
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }
}
