// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for an instance holder (Dagger / a Google SDK not served here): only the members
// that merged code names; never reached by the app.
package inject;

public interface ValueProvider {
    Object getValue();
}
