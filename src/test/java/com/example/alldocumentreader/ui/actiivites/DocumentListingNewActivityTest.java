/*
 * Checks that the tabbed listing screen, opened from a home tile, lists the seeded documents by
 * kind, one tab per kind, and shows an empty-state message in a tab that has nothing to list. Tabs
 * are reached by setting the ViewPager2's current item directly and then reading names from the
 * RecyclerView of the page at that index.
 */
package com.example.alldocumentreader.ui.actiivites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager2.widget.ViewPager2;
import com.example.alldocumentreader.R;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Browsing the device's documents by type in the tabs of the listing screen. */
@RunWith(RobolectricTestRunner.class)
public class DocumentListingNewActivityTest {

    @Test
    public void pdfTileOpensTabsThatListOnlyTheirKind() throws Exception {
        Device device = Device.withDocuments();
        // An extra JSON file of 200 bytes is added so that tab 6 has an entry; the test expects it
        // to appear there and nowhere else.
        device.store.add(device.dir, "data.json", "application/json", 200, 1_700_000_500L);
        MainActivity home = Device.home();
        DocumentListingNewActivity listing = Device.open(home, R.id.home_pdf, DocumentListingNewActivity.class);
        ViewPager2 pager = listing.findViewById(R.id.id_043b);
        // The PDF tile opens the pager on tab 1, not on tab 0.
        assertEquals(1, pager.getCurrentItem());
        Device.eventually(() -> assertEquals(Collections.singletonList("Report.pdf"), Device.names(Device.page(listing, 1))));
        // smoothScroll false jumps straight to the tab. Tab 4 is skipped in this walk; the next
        // test uses it as the tab with no files.
        pager.setCurrentItem(2, false);
        Device.settle();
        Device.eventually(() -> assertEquals(Collections.singletonList("letter.docx"), Device.names(Device.page(listing, 2))));
        pager.setCurrentItem(3, false);
        Device.settle();
        Device.eventually(() -> assertEquals(Collections.singletonList("budget.xlsx"), Device.names(Device.page(listing, 3))));
        pager.setCurrentItem(5, false);
        Device.settle();
        Device.eventually(() -> assertEquals(Collections.singletonList("notes.txt"), Device.names(Device.page(listing, 5))));
        pager.setCurrentItem(6, false);
        Device.settle();
        Device.eventually(() -> assertEquals(Collections.singletonList("data.json"), Device.names(Device.page(listing, 6))));
    }

    @Test
    public void tabWithoutFilesShowsTheEmptyState() throws Exception {
        Device.withDocuments();
        MainActivity home = Device.home();
        // Opened from the home_ppt tile, tab 4 is expected to hold none of the seeded documents.
        DocumentListingNewActivity listing = Device.open(home, R.id.home_ppt, DocumentListingNewActivity.class);
        Device.eventually(() -> assertEquals(Collections.emptyList(), Device.names(Device.page(listing, 4))));
        // The empty-state text is looked up in the page's parent view rather than in the
        // RecyclerView, and it must actually be shown.
        assertTrue(Device.findText((android.view.View) Device.page(listing, 4).getParent(), "No files found").isShown());
    }
}
