/*
 * Exercises the two search screens: FileSearchNewActivity, reached from the all-files tabbed
 * listing, and FileSearchActivity, reached from the bookmarks list. Each test seeds documents, in
 * some cases adds text files whose names share a prefix with Report.pdf, types into the search
 * field and compares the names in the result list with the expected matches. Results from the
 * tabbed search are compared as sets, so only membership and count are checked there and not the
 * order of the rows.
 */
package com.example.alldocumentreader.ui.actiivites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.example.alldocumentreader.R;
import java.util.Arrays;
import java.util.Collections;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Searching files by name from the lists: the tabbed search and the single-list search. */
@RunWith(RobolectricTestRunner.class)
public class FileSearchTest {

    @Test
    public void tabbedSearchFiltersByNameIgnoringCaseAndListsEveryMatch() throws Exception {
        Device device = Device.withDocuments();
        // Adds rep1.txt to rep4.txt, each 10 bytes with its own timestamp. Together with
        // Report.pdf these give five case-insensitive matches for "rep".
        for (int i = 1; i <= 4; i++) {
            device.store.add(device.dir, "rep" + i + ".txt", "text/plain", 10, 1_700_000_400L + i);
        }
        MainActivity home = Device.home();
        DocumentListingNewActivity listing = Device.open(home, R.id.home_all, DocumentListingNewActivity.class);
        // The btn_usb button on the listing opens the tabbed search screen.
        FileSearchNewActivity search = Device.open(listing, R.id.btn_usb, FileSearchNewActivity.class);
        EditText field = search.findViewById(R.id.search_bar_input);
        // The upper-case query against lower-case names checks that matching ignores case.
        field.setText("REP");
        Device.settle();
        // Five matches: the ad row goes in fourth place and hides none of them.
        Device.eventually(() -> assertEquals(new TreeSet<>(Arrays.asList("Report.pdf", "rep1.txt", "rep2.txt", "rep3.txt", "rep4.txt")),
                new TreeSet<>(Device.names(Device.page(search, 0)))));
        field.setText("zzz");
        Device.settle();
        // With no match, the empty-state text is looked up in the parent of the result page.
        Device.eventually(() -> assertTrue(Device.findText((View) Device.page(search, 0).getParent(), "No files found").isShown()));
        field.setText("");
        Device.settle();
        // Clearing the query brings back the unfiltered list. The count of 8 is the four seeded
        // documents plus the four added text files.
        Device.eventually(() -> assertEquals(8, Device.names(Device.page(search, 0)).size()));
    }

    @Test
    public void deletingASearchResultLeavesTheOtherMatches() throws Exception {
        Device device = Device.withDocuments();
        for (int i = 1; i <= 4; i++) {
            device.store.add(device.dir, "rep" + i + ".txt", "text/plain", 10, 1_700_000_400L + i);
        }
        DocumentListingNewActivity listing = Device.open(Device.home(), R.id.home_all, DocumentListingNewActivity.class);
        FileSearchNewActivity search = Device.open(listing, R.id.btn_usb, FileSearchNewActivity.class);
        ((EditText) search.findViewById(R.id.search_bar_input)).setText("rep");
        Device.settle();
        RecyclerView results = Device.page(search, 0);
        // Five rows are expected: Report.pdf and rep1.txt to rep4.txt.
        Device.eventually(() -> assertEquals(5, Device.names(results).size()));
        // The last row sits after the ad row.
        String deleted = Device.names(results).get(4);
        // The test does not fix which file sits at index 4, so the expected set is built below by
        // removing whichever name was deleted.
        Device.openMenu(results, deleted);
        Device.clickText(Device.shown(search, app.dialogs.FileDetailsDialog.class).requireView(), "Delete");
        Device.settle();
        // Unlike the recent list, deleting a search result opens a confirm dialog, and its own
        // Delete button is pressed second.
        Device.clickText(Device.shown(search, app.dialogs.DeleteConfirmDialog.class).requireView(), "Delete");
        Device.settle();
        TreeSet<String> left = new TreeSet<>(Arrays.asList("Report.pdf", "rep1.txt", "rep2.txt", "rep3.txt", "rep4.txt"));
        left.remove(deleted);
        // Only the deleted name leaves the results; the other four matches stay.
        Device.eventually(() -> assertEquals(left, new TreeSet<>(Device.names(results))));
    }

    @Test
    public void bookmarkSearchFiltersItsOwnList() throws Exception {
        Device device = Device.withDocuments();
        MainActivity home = Device.home();
        DocumentListingNewActivity listing = Device.open(home, R.id.home_all, DocumentListingNewActivity.class);
        RecyclerView all = Device.page(listing, 0);
        // Two files are starred from page 0 of the all-files listing, so the bookmark list holds
        // exactly these two.
        Device.star(all, "Report.pdf");
        Device.star(all, "notes.txt");
        DocumentListingActivity bookmarks = Device.open(home, R.id.home_bookmark, DocumentListingActivity.class);
        FileSearchActivity search = Device.open(bookmarks, R.id.btn_usb, FileSearchActivity.class);
        // This search screen has a single list, rvFileList, instead of pager pages.
        RecyclerView results = search.findViewById(R.id.rvFileList);
        EditText field = search.findViewById(R.id.search_bar_input);
        field.setText("rep");
        Device.settle();
        Device.eventually(() -> assertEquals(Collections.singletonList("Report.pdf"), Device.names(results)));
        // A non-empty query makes the cancel button visible.
        assertTrue("the clear button shows", search.findViewById(R.id.search_bar_cancel).isShown());
        field.setText("zzz");
        Device.settle();
        // The empty-state text is found inside fcv_native_file_list, outside the result list.
        Device.eventually(() -> assertTrue(Device.findText(search.findViewById(R.id.fcv_native_file_list), "No files found").isShown()));
        field.setText("");
        Device.settle();
        // With the query cleared the whole bookmark list returns, with notes.txt before Report.pdf
        // in that order.
        Device.eventually(() -> assertEquals(Arrays.asList("notes.txt", "Report.pdf"), Device.names(results)));
    }
}
