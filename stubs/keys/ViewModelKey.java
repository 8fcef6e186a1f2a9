// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for the VIEW_MODEL_KEY creation-extras key (androidx.lifecycle (its R8 copy)): only the members
// that merged code names; the app never reaches them.
package keys;

public final class ViewModelKey {
    public static final ViewModelKey INSTANCE = new ViewModelKey();

    private ViewModelKey() {
    }
}
