// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for MutableCreationExtras (androidx.lifecycle (its R8 copy)): only the members
// that merged code names; the app never reaches them.
package extras;

public class MutableModelExtras extends ModelExtras {
    public MutableModelExtras(ModelExtras initial) {
        map.putAll(initial.map);
    }
}
