package com.example.alldocumentreader.ui.actiivites;

import static org.junit.Assert.assertEquals;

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
        Device.star(Device.page(listing, 1), "Report.pdf");
        DocumentListingActivity bookmarks = Device.open(home, R.id.home_bookmark, DocumentListingActivity.class);
        RecyclerView list = ((ListHeaderBinding) bookmarks.getBinding()).recyclerView;
        assertEquals(Collections.singletonList("Report.pdf"), Device.names(list));
    }
}
