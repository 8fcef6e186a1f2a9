/*
 * Reads a page number typed into the jump sheet, checks it against the document's page count and
 * moves the reader to that page. Empty, non-numeric or out-of-range input gets a toast instead.
 * Slide documents (documentType 2) move through EventTracker.instance and other types through the
 * reader view's showPage. Pages are 1-based in the input and 0-based in both calls.
 */
package app.reader.ui;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.pages.EventTracker;
import app.pages.PageGroupDocument;
import app.reader.PageView;

import com.example.filereader.R;
import com.example.filereader.officereader.AllFilesAppActivity;
import com.example.filereader.system.ReaderContext;

public final class PageJumpListener implements View.OnClickListener {
    public final AllFilesAppActivity activity;
    public final EditText input;

    public PageJumpListener(AllFilesAppActivity allFilesAppActivity, EditText editText) {
        this.activity = allFilesAppActivity;
        this.input = editText;
    }

    @Override
    public final void onClick(View view) {
        // Whitespace is trimmed first, so input made only of spaces gets the empty-input message.
        String text = this.input.getText().toString().trim();
        if (!text.isEmpty()) {
            try {
                // parseInt rejects text such as 3.5, or a number beyond int range, with
                // NumberFormatException, which the catch below turns into the not-a-number toast.
                int pageNumber = Integer.parseInt(text);
                ReaderContext readerContext = this.activity.readerContext;
                if (readerContext.documentType == 2) {
                    // With 10 slides, inputs 1 to 10 are accepted and 10 becomes index 9; 0 or 11
                    // shows the invalid toast and leaves the sheet open.
                    if (pageNumber >= 1 && pageNumber <= readerContext.slideContent.pageCount) {
                        PageGroupDocument pageGroupDocument = EventTracker.instance;
                        pageGroupDocument.goToPage(pageNumber - 1, false);
                        this.activity.bottomSheetDialog.dismiss();
                        return;
                    } else {
                        Toast.makeText(this.activity, this.activity.getString(R.string.jump_to_page_invalid), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // For other document types the same 1-to-count rule applies against pageContent;
                // with 20 pages, input 20 becomes index 19.
                if (pageNumber >= 1 && pageNumber <= readerContext.pageContent.getPageCount()) {
                    Log.d("AppActivity", "onClick: enter in if " + pageNumber);
                    PageView pageView = (PageView) this.activity.readerContext.getView();
                    pageView.showPage(pageNumber - 1, 536870926);
                    this.activity.bottomSheetDialog.dismiss();
                    return;
                }
                // An out-of-range number on this path closes the sheet before the toast, unlike
                // the slide path, which keeps it open.
                this.activity.bottomSheetDialog.dismiss();
                Toast.makeText(this.activity, this.activity.getString(R.string.jump_to_page_invalid), Toast.LENGTH_SHORT).show();
            } catch (NumberFormatException e) {
                Toast.makeText(this.activity, this.activity.getString(R.string.jump_to_page_nan), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.activity, this.activity.getString(R.string.jump_to_page_empty), Toast.LENGTH_SHORT).show();
        }
    }
}
