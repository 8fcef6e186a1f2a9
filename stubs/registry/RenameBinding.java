// Stand-in for Firebase components' ComponentContainer (not served here) under the decompiled name
// MultiCallbackHandler uses; with no Firebase there are no components, so every set is empty.
package registry;

import java.util.Collections;
import java.util.Set;

import components.QualifiedType;

public interface RenameBinding extends B5.m_2 {
    default Set setOf(QualifiedType type) {
        return Collections.emptySet();
    }
}
