// Stand-in for Firebase platform-info's DefaultUserAgentPublisher (not served here): keeps the
// library versions it is given.
package platforminfo;

import java.util.Set;

public final class UserAgentPublisher {
    public final Set libraryVersions;
    public final VersionRegistrar registrar;

    public UserAgentPublisher(Set libraryVersions, VersionRegistrar registrar) {
        this.libraryVersions = libraryVersions;
        this.registrar = registrar;
    }
}
