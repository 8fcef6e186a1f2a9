// Stand-in for the R8 class h0.H_2 only in the role the library fragment shape.ValueSource names it (a
// constructor parameter type; no member is used). Real code uses androidx.fragment.app.FragmentManager.
package h0;

public class H_2 {
}
