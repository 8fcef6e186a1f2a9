// Stand-in for a library callback interface merged by R8 into MultiCallbackHandler (not served
// here); the class implements no member of it.
package widgets;

public interface WidgetCallback {
}
