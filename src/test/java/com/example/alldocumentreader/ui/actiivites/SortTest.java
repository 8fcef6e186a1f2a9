/*
 * Checks the sort dialog of DocumentListingNewActivity through the Device helpers. The sort helper
 * opens the dialog, picks a method and an order by their visible text, and applies the choice. One
 * test reads the choice back from SORT_METHOD_PREF_FILE and SORT_ORDER_PREF_FILE and checks the
 * list order. The other test sorts, reloads the documents, opens a new home and listing, and
 * expects the saved order to apply there.
 */
package com.example.alldocumentreader.ui.actiivites;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import app.dialogs.SortDialogFragment;
import com.example.alldocumentreader.R;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sorting the lists: the sort dialog saves its choice and the lists follow it. */
@RunWith(RobolectricTestRunner.class)
public class SortTest {

    /**
     * The btn_wifi view opens the sort dialog on this screen. Apply is clicked last, after the
     * method and the order have been chosen, and the final settle lets the re-sorted list arrive.
     */
    private static void sort(DocumentListingNewActivity listing, String method, String order) throws InterruptedException {
        listing.findViewById(R.id.btn_wifi).performClick();
        Device.settle();
        SortDialogFragment dialog = Device.shown(listing, SortDialogFragment.class);
        Device.clickText(dialog.requireView(), method);
        Device.clickText(dialog.requireView(), order);
        Device.clickText(dialog.requireView(), "Apply");
        Device.settle();
    }

    @Test
    public void sortBySizeDescendingIsSavedAndApplied() throws Exception {
        Device.withDocuments();
        MainActivity home = Device.home();
        DocumentListingNewActivity listing = Device.open(home, R.id.home_all, DocumentListingNewActivity.class);
        sort(listing, "Size", "Descending");
        SharedPreferences method = RuntimeEnvironment.getApplication().getSharedPreferences("SORT_METHOD_PREF_FILE", 0);
        SharedPreferences order = RuntimeEnvironment.getApplication().getSharedPreferences("SORT_ORDER_PREF_FILE", 0);
        // The dialog labels Size and Descending are saved as SIZE and DESCENDING.
        assertEquals("SIZE", method.getString("SORT_METHOD_PREF", null));
        assertEquals("DESCENDING", order.getString("SORT_ORDER_PREF", null));
        // The first page is checked through eventually rather than at once; largest first puts
        // budget.xlsx first and notes.txt last.
        Device.eventually(() -> assertEquals(Arrays.asList("budget.xlsx", "Report.pdf", "letter.docx", "notes.txt"),
                Device.names(Device.page(listing, 0))));
    }

    @Test
    public void savedSortOrdersTheListsOfTheNextStart() throws Exception {
        Device.withDocuments();
        DocumentListingNewActivity listing = Device.open(Device.home(), R.id.home_all, DocumentListingNewActivity.class);
        sort(listing, "Name", "Ascending");
        Device.withDocuments();
        // The expected Name, Ascending order puts Report.pdf after notes.txt, so file names are
        // compared without regard to case.
        DocumentListingNewActivity next = Device.open(Device.home(), R.id.home_all, DocumentListingNewActivity.class);
        Device.eventually(() -> assertEquals(Arrays.asList("budget.xlsx", "letter.docx", "notes.txt", "Report.pdf"),
                Device.names(Device.page(next, 0))));
    }
}
