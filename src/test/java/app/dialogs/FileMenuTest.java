package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.ui2.ListHeaderBinding;
import com.example.alldocumentreader.R;
import com.example.alldocumentreader.ui.actiivites.Device;
import com.example.alldocumentreader.ui.actiivites.DocumentListingActivity;
import com.example.alldocumentreader.ui.actiivites.DocumentListingNewActivity;
import com.example.alldocumentreader.ui.actiivites.MainActivity;
import java.io.File;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A file's menu in the lists (FileDetailsDialog): each row does its job on the chosen file. */
@RunWith(RobolectricTestRunner.class)
public class FileMenuTest {
    private Device device;
    private MainActivity home;
    private DocumentListingNewActivity listing;
    private RecyclerView pdfs;

    @Before
    public void openPdfList() throws Exception {
        device = Device.withDocuments();
        home = Device.home();
        listing = Device.open(home, R.id.home_pdf, DocumentListingNewActivity.class);
        pdfs = Device.page(listing, 1);
    }

    private FileDetailsDialog menuOf(String name) throws InterruptedException {
        Device.openMenu(pdfs, name);
        return Device.shown(listing, FileDetailsDialog.class);
    }

    private void rename(String typed) throws InterruptedException {
        Device.clickText(menuOf("Report.pdf").requireView(), "Rename");
        Device.settle();
        FileNameDialog dialog = Device.shown(listing, FileNameDialog.class);
        ((EditText) dialog.binding.input).setText(typed);
        dialog.binding.subtitleText.performClick();
        Device.settle();
    }

    @Test
    public void renameKeepsTheExtensionOnDiskAndInTheList() throws Exception {
        rename("b");
        assertFalse(device.report.exists());
        assertTrue(new File(device.dir, "b.pdf").exists());
        assertEquals(Collections.singletonList("b.pdf"), Device.names(pdfs));
    }

    @Test
    public void emptyNameRenamesNothing() throws Exception {
        rename("   ");
        assertTrue(device.report.exists());
        assertEquals(Collections.singletonList("Report.pdf"), Device.names(pdfs));
    }

    @Test
    public void deleteRemovesTheFileAfterConfirming() throws Exception {
        Device.clickText(menuOf("Report.pdf").requireView(), "Delete");
        Device.settle();
        assertTrue("not before confirming", device.report.exists());
        DeleteConfirmDialog confirm = Device.shown(listing, DeleteConfirmDialog.class);
        Device.clickText(confirm.requireView(), "Delete");
        Device.settle();
        assertFalse(device.report.exists());
        assertEquals(Collections.emptyList(), Device.names(pdfs));
    }

    @Test
    public void detailsShowPathAndSize() throws Exception {
        Device.clickText(menuOf("Report.pdf").requireView(), "File info");
        Device.settle();
        FileInfoDialog info = Device.shown(listing, FileInfoDialog.class);
        assertNotNull(Device.findText(info.requireView(), device.report.getAbsolutePath()));
        assertNotNull(Device.findText(info.requireView(), "2.93 KB"));
    }

    @Test
    public void shareSendsTheFileAsContentUri() throws Exception {
        Device.clickText(menuOf("Report.pdf").requireView(), "Share");
        Device.settle();
        Intent send = sent();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("pdf.reader.pdfviewer.pdfeditor.documentreader.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/Documents/Report.pdf"));
    }

    @Test
    public void driveUploadSendsTheFileToDrive() throws Exception {
        Device.clickText(menuOf("Report.pdf").requireView(), "Upload to Google Drive");
        Device.settle();
        Intent send = sent();
        assertEquals("com.google.android.apps.docs", send.getPackage());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue(stream.getPath().endsWith("/Documents/Report.pdf"));
    }

    @Test
    public void favouriteMovesTheFileIntoBookmarksAndOut() throws Exception {
        menuOf("Report.pdf").binding.badge.performClick();
        Device.settle();
        DocumentListingActivity bookmarks = Device.open(home, R.id.home_bookmark, DocumentListingActivity.class);
        RecyclerView list = ((ListHeaderBinding) bookmarks.getBinding()).recyclerView;
        assertEquals(Collections.singletonList("Report.pdf"), Device.names(list));
        FileDetailsDialog menu = Device.shown(listing, FileDetailsDialog.class);
        menu.binding.badge.performClick();
        Device.settle();
        assertEquals(Collections.emptyList(), Device.names(list));
    }

    /** The intent a chooser was started with. */
    private Intent sent() {
        Intent started;
        do {
            started = shadowOf(listing).getNextStartedActivity();
            assertNotNull("no chooser started", started);
        } while (!Intent.ACTION_CHOOSER.equals(started.getAction()));
        return started.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
