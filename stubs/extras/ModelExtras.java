// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for CreationExtras (androidx.lifecycle (its R8 copy)): only the members
// that merged code names; the app never reaches them.
package extras;

import java.util.LinkedHashMap;
import java.util.Map;

public class ModelExtras {
    public final Map map = new LinkedHashMap();
}
