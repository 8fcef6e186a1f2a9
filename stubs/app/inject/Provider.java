// Stand-in for javax.inject.Provider as Firebase Sessions uses it (R8-merged into
// MultiHolderBinding.sendSession; not served here).
package app.inject;

public interface Provider {
    Object get();
}
