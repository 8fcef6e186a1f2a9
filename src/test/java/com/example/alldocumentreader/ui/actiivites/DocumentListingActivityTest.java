/*
 * Drives the app through Robolectric to check that the bookmarks and recent screens reflect what
 * was done to a file in the PDF tab. Each test seeds documents with Device.withDocuments, opens
 * the PDF listing from the home tile, and stars or opens the Report.pdf row on page 1. It then
 * opens the bookmarks or recent screen from the same home activity and compares the names in its
 * RecyclerView. The star or open happens before the second screen is opened, so the change is in
 * place when that screen's list is read.
 */
package com.example.alldocumentreader.ui.actiivites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import app.ui2.ListHeaderBinding;
import com.example.alldocumentreader.R;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bookmark and recent lists of DocumentListingActivity. */
@RunWith(RobolectricTestRunner.class)
public class DocumentListingActivityTest {

    @Test
    public void starredFileAppearsUnderBookmarks() throws Exception {
        Device.withDocuments();
        MainActivity home = Device.home();
        DocumentListingNewActivity listing = Device.open(home, R.id.home_pdf, DocumentListingNewActivity.class);
        // Page 1 is the tab the PDF tile lands on, which DocumentListingNewActivityTest asserts;
        // the file is starred there before the bookmarks screen is opened.
        Device.star(Device.page(listing, 1), "Report.pdf");
        DocumentListingActivity bookmarks = Device.open(home, R.id.home_bookmark, DocumentListingActivity.class);
        RecyclerView list = ((ListHeaderBinding) bookmarks.getBinding()).recyclerView;
        Device.eventually(() -> assertEquals(Collections.singletonList("Report.pdf"), Device.names(list)));
    }

    @Test
    public void openedPdfAppearsUnderRecent() throws Exception {
        Device.withDocuments();
        MainActivity home = Device.home();
        DocumentListingNewActivity listing = Device.open(home, R.id.home_pdf, DocumentListingNewActivity.class);
        Device.openRow(Device.page(listing, 1), "Report.pdf");
        // The viewer intent started by the row tap is followed before the recent screen is opened,
        // so the open has taken place before the recent list is read.
        Device.follow(listing, PDFViewActivity.class);
        DocumentListingActivity recent = Device.open(home, R.id.home_recent, DocumentListingActivity.class);
        RecyclerView list = ((ListHeaderBinding) recent.getBinding()).recyclerView;
        Device.eventually(() -> assertEquals(Collections.singletonList("Report.pdf"), Device.names(list)));
    }

    @Test
    public void deleteInRecentOnlyDropsTheEntry() throws Exception {
        Device device = Device.withDocuments();
        MainActivity home = Device.home();
        DocumentListingNewActivity listing = Device.open(home, R.id.home_pdf, DocumentListingNewActivity.class);
        Device.openRow(Device.page(listing, 1), "Report.pdf");
        Device.follow(listing, PDFViewActivity.class);
        DocumentListingActivity recent = Device.open(home, R.id.home_recent, DocumentListingActivity.class);
        RecyclerView list = ((ListHeaderBinding) recent.getBinding()).recyclerView;
        Device.openMenu(list, "Report.pdf");
        // On the recent list, a single Delete in the file menu is expected to empty the list, with
        // no confirm dialog such as the search screen shows.
        Device.clickText(Device.shown(recent, app.dialogs.FileDetailsDialog.class).requireView(), "Delete");
        Device.settle();
        Device.eventually(() -> assertEquals(Collections.emptyList(), Device.names(list)));
        // The document itself is still on disk: deleting from the recent list drops only the
        // recent entry, not the file.
        assertTrue(device.report.exists());
    }
}
