// Stand-in for the text-file viewer whose encoding spinner the app's R8-merged app.ui.ItemSelectListener
// serves (not in the first commit): only the fields that listener reads.
package app.ui;

import android.webkit.WebView;
import android.widget.Spinner;

import java.util.List;

public class TextFilesFragment {
    public Spinner encodingSpinner;
    public List<?> filePaths;
    public char[] buffer;
    public WebView webView;
}
