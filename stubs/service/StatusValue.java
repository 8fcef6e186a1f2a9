// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for a status value (a Google SDK not served here): only the members
// that merged code names; never reached by the app.
package service;

public class StatusValue {
    public static final StatusValue UNINITIALIZED = new StatusValue("UNINITIALIZED");

    public final String name;

    public StatusValue(String name) {
        this.name = name;
    }
}
