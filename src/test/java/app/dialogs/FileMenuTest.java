/*
 * Robolectric tests that drive the per-file menu of the PDF listing from the home screen down to
 * the disk, the lists and the intents it starts. Before each test the device gets its documents,
 * home is opened, its PDF category opens the listing, and page 1's RecyclerView becomes the list
 * whose names are checked. A test opens the menu for a named row, clicks a row by its label and
 * settles the main looper so that dialogs appear and background work lands. It then checks the
 * file on disk, the listed names, the dialog now shown or the intent that was started.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.print.PrintAttributes;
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
import org.robolectric.annotation.Config;

/** A file's menu in the lists (FileDetailsDialog): each row does its job on the chosen file. */
@RunWith(RobolectricTestRunner.class)
public class FileMenuTest {
    private Device device;
    private MainActivity home;
    private DocumentListingNewActivity listing;
    private RecyclerView pdfs;

    /**
     * Runs before every test, so the listing's exact-list checks (only b.pdf after a rename,
     * nothing after a delete) rely on Report.pdf being the only PDF this setup lists.
     */
    @Before
    public void openPdfList() throws Exception {
        device = Device.withDocuments();
        home = Device.home();
        listing = Device.open(home, R.id.home_pdf, DocumentListingNewActivity.class);
        pdfs = Device.page(listing, 1);
    }

    /**
     * Each call opens a new menu for the row and returns the FileDetailsDialog it shows; tests
     * that use several rows call it again before each one.
     */
    private FileDetailsDialog menuOf(String name) throws InterruptedException {
        Device.openMenu(pdfs, name);
        return Device.shown(listing, FileDetailsDialog.class);
    }

    /**
     * Goes from the menu's Rename row to the FileNameDialog, types into its input and confirms by
     * clicking subtitleText. The settle after each click lets the dialog show up and the rename
     * finish before the caller asserts.
     */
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
        // Only "b" is typed, so the expected b.pdf shows that the ".pdf" of Report.pdf is kept
        // both on disk and in the list.
        rename("b");
        assertFalse(device.report.exists());
        assertTrue(new File(device.dir, "b.pdf").exists());
        Device.eventually(() -> assertEquals(Collections.singletonList("b.pdf"), Device.names(pdfs)));
    }

    @Test
    public void renameFollowsTheFileIntoBookmarks() throws Exception {
        // The badge adds the file to the bookmarks first; that menu is dismissed so the rename
        // starts from a new one, and the bookmark must then follow the new name.
        menuOf("Report.pdf").binding.badge.performClick();
        Device.settle();
        Device.shown(listing, FileDetailsDialog.class).dismiss();
        Device.settle();
        rename("b");
        DocumentListingActivity bookmarks = Device.open(home, R.id.home_bookmark, DocumentListingActivity.class);
        RecyclerView list = ((ListHeaderBinding) bookmarks.getBinding()).recyclerView;
        Device.eventually(() -> assertEquals(Collections.singletonList("b.pdf"), Device.names(list)));
    }

    @Test
    public void emptyNameRenamesNothing() throws Exception {
        // A name of spaces only counts as empty, so the file keeps its old name.
        rename("   ");
        assertTrue(device.report.exists());
        Device.shown(listing, FileNameDialog.class); // stays open, so the name can be corrected
        Device.eventually(() -> assertEquals(Collections.singletonList("Report.pdf"), Device.names(pdfs)));
    }

    @Test
    public void deleteRemovesTheFileAfterConfirming() throws Exception {
        Device.clickText(menuOf("Report.pdf").requireView(), "Delete");
        Device.settle();
        // The menu's Delete row only asks for confirmation; the file goes only after the confirm
        // dialog's own Delete.
        assertTrue("not before confirming", device.report.exists());
        DeleteConfirmDialog confirm = Device.shown(listing, DeleteConfirmDialog.class);
        Device.clickText(confirm.requireView(), "Delete");
        Device.settle();
        assertFalse(device.report.exists());
        Device.eventually(() -> assertEquals(Collections.emptyList(), Device.names(pdfs)));
    }

    @Test
    public void detailsShowPathAndSize() throws Exception {
        Device.clickText(menuOf("Report.pdf").requireView(), "File info");
        Device.settle();
        FileInfoDialog info = Device.shown(listing, FileInfoDialog.class);
        assertNotNull(Device.findText(info.requireView(), device.report.getAbsolutePath()));
        // The expected text is built like the dialog's: bytes divided by 1024 with two decimals in
        // the default locale, so 2048 bytes gives "2.00 KB". It is also the assertion message, so
        // a failure shows the text that was looked for.
        String size = String.format(java.util.Locale.getDefault(), "%.2f KB", device.report.length() / 1024.0);
        assertNotNull(size, Device.findText(info.requireView(), size));
    }

    @Test
    public void shareSendsTheFileAsContentUri() throws Exception {
        Device.clickText(menuOf("Report.pdf").requireView(), "Share");
        Device.settle();
        Intent send = sent();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is shared as a content URI through the app's provider, not as a file URI; its
        // path ends with the file's folder and name.
        assertEquals("content", stream.getScheme());
        assertEquals("pdf.reader.pdfviewer.pdfeditor.documentreader.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/Documents/Report.pdf"));
    }

    @Test
    public void driveUploadSendsTheFileToDrive() throws Exception {
        Device.clickText(menuOf("Report.pdf").requireView(), "Upload to Google Drive");
        Device.settle();
        Intent send = sent();
        // The inner intent of the chooser is aimed at the Drive app's package.
        assertEquals("com.google.android.apps.docs", send.getPackage());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue(stream.getPath().endsWith("/Documents/Report.pdf"));
    }

    @Test
    public void favouriteMovesTheFileIntoBookmarksAndOut() throws Exception {
        // The same badge toggles: the first click adds the file to the bookmarks and a second
        // click on the menu still shown removes it. The bookmarks list is read again from the same
        // activity.
        menuOf("Report.pdf").binding.badge.performClick();
        Device.settle();
        DocumentListingActivity bookmarks = Device.open(home, R.id.home_bookmark, DocumentListingActivity.class);
        RecyclerView list = ((ListHeaderBinding) bookmarks.getBinding()).recyclerView;
        Device.eventually(() -> assertEquals(Collections.singletonList("Report.pdf"), Device.names(list)));
        FileDetailsDialog menu = Device.shown(listing, FileDetailsDialog.class);
        menu.binding.badge.performClick();
        Device.settle();
        Device.eventually(() -> assertEquals(Collections.emptyList(), Device.names(list)));
    }

    /**
     * TestPrintService stands in for PrintManager and keeps the job name, adapter and attributes
     * of the last print call in its static fields.
     */
    @Test
    @Config(shadows = TestPrintService.class)
    public void printSendsThePdfOnA4() throws Exception {
        FileDetailsDialog menu = menuOf("Report.pdf");
        // The Print row must be visible on the menu before it is clicked.
        assertTrue(Device.findText(menu.requireView(), "Print").isShown());
        Device.clickText(menu.requireView(), "Print");
        Device.settle();
        assertEquals(PrintAttributes.MediaSize.ISO_A4, TestPrintService.attributes.getMediaSize());
        // The adapter handed to the print call carries the listed file, so the job prints that
        // PDF.
        assertEquals(device.report, ((app.documents.ui.PdfPrintAdapter) TestPrintService.adapter).file);
    }

    @Test
    public void shortcutRequestCarriesAViewIntentForTheFile() throws Exception {
        Device.clickText(menuOf("Report.pdf").requireView(), "Add to home screen");
        Device.settle();
        android.content.pm.ShortcutManager shortcuts = listing.getSystemService(android.content.pm.ShortcutManager.class);
        java.util.List<android.content.pm.ShortcutInfo> pinned = shortcuts.getPinnedShortcuts();
        // Exactly one pinned shortcut is expected: the one this row just requested.
        assertEquals(1, pinned.size());
        Intent open = pinned.get(0).getIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The shortcut opens SplashActivity, not the viewer directly, and hands over the file both
        // as the filePath extra and as the intent's data with a PDF type.
        assertEquals("com.example.alldocumentreader.ui.actiivites.SplashActivity", open.getComponent().getClassName());
        assertEquals(device.report.getAbsolutePath(), open.getStringExtra("filePath"));
        assertNotNull(open.getData());
        assertEquals("application/pdf", open.getType());
    }

    @Test
    public void pdfToolRowsOpenTheirFlows() throws Exception {
        Device.clickText(menuOf("Report.pdf").requireView(), "Merge PDF");
        Device.settle();
        Intent merge = Device.nextStarted(listing);
        assertEquals("MERGE", merge.getStringExtra("action_key"));
        assertEquals("com.example.alldocumentreader.ui.actiivites.SelectFileForActionActivity", merge.getComponent().getClassName());
        // A new menu is opened for each row, and each row's check uses the intent that row
        // started.
        Device.clickText(menuOf("Report.pdf").requireView(), "Split PDF");
        Device.settle();
        Intent split = Device.nextStarted(listing);
        assertEquals("com.example.alldocumentreader.ui.actiivites.ViewFilePagesForSplit", split.getComponent().getClassName());
        assertEquals(device.report.getAbsolutePath(), ((model.FileItem) split.getSerializableExtra("ITEM_MODEL")).fileData.getFilePath());
        Device.clickText(menuOf("Report.pdf").requireView(), "Lock PDF");
        Device.settle();
        // Lock opens a dialog in the listing instead of a screen; the dialog's mode tells locking
        // apart from unlocking.
        assertEquals("LOCK", Device.shown(listing, PasswordDialogFragment.class).mode);
    }

    @Test
    public void protectedPdfOffersUnlockInsteadOfLock() throws Exception {
        // A protected PDF is added to the store after setup has run, so home, the listing and its
        // list are built again to pick up the new row.
        device.store.add(Device.pdf(new File(device.dir, "secret.pdf"), 1, "1234"), "application/pdf", 1_700_000_400L);
        home = Device.home();
        listing = Device.open(home, R.id.home_pdf, DocumentListingNewActivity.class);
        pdfs = Device.page(listing, 1);
        FileDetailsDialog menu = menuOf("secret.pdf");
        Device.clickText(menu.requireView(), "Unlock PDF");
        Device.settle();
        assertEquals("UNLOCK", Device.shown(listing, PasswordDialogFragment.class).mode);
    }

    /** The intent a chooser was started with. */
    private Intent sent() {
        // Drains the listing's started activities until one is a chooser, skipping any other
        // starts on the way, and fails with "no chooser started" if none is left. The intent that
        // was chosen for is the one wrapped in the chooser's EXTRA_INTENT.
        Intent started;
        do {
            started = shadowOf(listing).getNextStartedActivity();
            assertNotNull("no chooser started", started);
        } while (!Intent.ACTION_CHOOSER.equals(started.getAction()));
        return started.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
