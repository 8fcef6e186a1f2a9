package com.example.alldocumentreader.ui.actiivites;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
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

    @Test
    public void sortBySizeDescendingIsSavedAndApplied() throws Exception {
        Device.withDocuments();
        MainActivity home = Device.home();
        DocumentListingNewActivity listing = Device.open(home, R.id.home_all, DocumentListingNewActivity.class);
        listing.findViewById(R.id.btn_wifi).performClick();
        Device.settle();
        SortDialogFragment dialog = null;
        for (Fragment fragment : listing.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SortDialogFragment) {
                dialog = (SortDialogFragment) fragment;
            }
        }
        Device.clickText(dialog.requireView(), "Size");
        Device.clickText(dialog.requireView(), "Descending");
        Device.clickText(dialog.requireView(), "Apply");
        Device.settle();
        SharedPreferences method = RuntimeEnvironment.getApplication().getSharedPreferences("SORT_METHOD_PREF_FILE", 0);
        SharedPreferences order = RuntimeEnvironment.getApplication().getSharedPreferences("SORT_ORDER_PREF_FILE", 0);
        assertEquals("SIZE", method.getString("SORT_METHOD_PREF", null));
        assertEquals("DESCENDING", order.getString("SORT_ORDER_PREF", null));
        assertEquals(Arrays.asList("budget.xlsx", "Report.pdf", "letter.docx", "notes.txt"),
                Device.names(Device.page(listing, 0)));
    }
}
