// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for a provider (Dagger / a Google SDK not served here): only the members
// that merged code names; never reached by the app.
package holders;

public interface ValueHolder {
    /** BackgroundTask case 12 reads `value` through this type and ignores it; interfaces hold no instance state. */
    Object value = null;

    Object getValue();

    Object get();
}
