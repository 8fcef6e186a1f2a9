// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for ActivityResult (androidx.activity): only the members
// that merged code names; never reached by the app.
package activityresult;

public class ActivityResultData {
    public int resultCode;
    public android.content.Intent data;
}
