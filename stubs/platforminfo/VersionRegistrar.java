// Stand-in for Firebase platform-info's GlobalLibraryVersionRegistrar (not served here): the shared
// instance MultiCallbackHandler creates lazily.
package platforminfo;

public final class VersionRegistrar {
    public static VersionRegistrar instance;
    public final int kind;

    public VersionRegistrar(int kind) {
        this.kind = kind;
    }
}
