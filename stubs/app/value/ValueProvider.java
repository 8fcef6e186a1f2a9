// Stand-in for a library value-provider interface merged by R8 into app.ui2.MultiHolderBinding
// (not served here): the member that class overrides.
package app.value;

public interface ValueProvider {
    Object getValue();
}
