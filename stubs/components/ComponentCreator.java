// Stand-in for Firebase components' ComponentFactory (not served here) under the decompiled name
// MultiCallbackHandler implements.
package components;

import registry.RenameBinding;

public interface ComponentCreator {
    Object getComponents(RenameBinding container);
}
