// Stand-in, under the name the R8-merged app.util.RequestParams uses, for the Google Mobile Ads
// internal request source held in a RequestQueue slot (not served here). No members are read.
package app.util;

public class RenameTextWatcher {
}
