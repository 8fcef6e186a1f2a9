// Stand-in for the Firebase data class (not served here) that the merged app.util encoders key their field rules
// by, under the app's merged name: only the type is used.
package app.util;

public class SortOptionsDialog {
}
