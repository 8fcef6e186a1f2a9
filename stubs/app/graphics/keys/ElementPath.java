// Stand-in for Lottie's KeyPath (served as com.airbnb.lottie.model.KeyPath, whose copy constructor and fields are
// private) under the app's name: only the members the app's Lottie utilities use; matching hands on to KeyPath.
package app.graphics.keys;

import app.graphics.content.NamedElement;
import com.airbnb.lottie.model.KeyPath;
import java.util.ArrayList;
import java.util.List;

public class ElementPath {
    public final List keys;
    public NamedElement resolvedElement;

    public ElementPath(ElementPath other) {
        keys = new ArrayList(other.keys);
        resolvedElement = other.resolvedElement;
    }

    public boolean matchesAt(int depth, String key) {
        return new KeyPath((String[]) keys.toArray(new String[0])).matches(key, depth);
    }
}
