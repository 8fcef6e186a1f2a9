/*
 * Checks the merge-PDF flow. Files are placed in the device's file lists with ToolScreens.onDevice
 * and picked in SelectFileForActionActivity in a given order. They are then reviewed in
 * ViewSelectedFilesActivity, named in FileNameDialog and merged into a file that SuccessActivity
 * reports. The selection is an app-wide LiveData of FileItem values read by both the picker and
 * the review screen, so it is reset before and after each test. The merged output is read back
 * with PdfReader and PdfTextExtractor. Each page's text is expected to read "<name> page <n>",
 * which shows which source page landed where. A content provider subclass answers MediaStore
 * lookups for the share test.
 */
package com.example.alldocumentreader.ui.actiivites;

import static com.example.alldocumentreader.ui.actiivites.ToolScreens.data;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.next;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.onDevice;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.pdf;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.pick;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.selection;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.settle;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.shown;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.awaitStarted;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.dialogs.FilePasswordDialogFragment;
import app.dialogs.FileNameDialog;
import app.ui2.ShimmerListBinding;
import app.ui2.ShimmerListWithToolbarBinding;
import com.example.alldocumentreader.ui.actiivites.splash.SplashForMerge;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import model.FileItem;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Merge PDFs: pick, check, name and merge through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class MergePdfTest {
    /**
     * Source PDFs are written under a temporary folder that JUnit deletes after each test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        ToolScreens.prepareDevice();
        selection().setValue(new ArrayList<>());
    }

    @After
    public void tearDown() {
        // The file lists and the selection are app-wide: leave them empty for the next test.
        onDevice();
        selection().setValue(new ArrayList<>());
    }

    /**
     * Lists the file paths of the current selection in order; each element is cast, so the
     * selection must hold only FileItem values.
     */
    static List<String> selectedPaths() {
        List<String> paths = new ArrayList<>();
        for (Object item : (List<?>) selection().getValue()) {
            paths.add(((FileItem) item).fileData.getFilePath());
        }
        return paths;
    }

    @Test
    public void mergesThePickedPdfsInThePickedOrder() throws Exception {
        File two = pdf(tmp.getRoot(), "two", 2, null);
        File three = pdf(tmp.getRoot(), "three", 3, null);
        File one = pdf(tmp.getRoot(), "one", 1, null);
        // The files are listed as two, three, one, at positions 0, 1 and 2.
        onDevice(two, three, one);
        // Picking positions 1, 2 and 0 selects three, one and two, and the merged pages are
        // expected in that pick order, not in listing order.
        SelectFileForActionActivity picker = pick(1, 2, 0);
        next(picker);
        // Moving on closes the picker.
        assertTrue(picker.isFinishing());

        ViewSelectedFilesActivity selected = Robolectric.buildActivity(ViewSelectedFilesActivity.class,
                awaitStarted(picker, ViewSelectedFilesActivity.class)).setup().get();
        settle();
        assertEquals(3, selected.filesAdapter.getItemCount());
        ((ShimmerListWithToolbarBinding) selected.getBinding()).shimmer.performClick();
        settle();
        FileNameDialog name = shown(selected, FileNameDialog.class);
        // The default name is Merge_ followed by the same digit and word-character pattern as the
        // image tool's names.
        assertTrue(name.binding.input.getText().toString().matches("Merge_\\d{2}\\w{3}\\d{2}_\\d{6}"));
        name.binding.subtitleText.performClick();
        settle();
        settle();

        Intent success = awaitStarted(selected, SuccessActivity.class);
        assertNotNull(success);
        String path = success.getStringExtra("FILE_PATH");
        assertTrue(path.matches(".*/Document Reader/Merge_\\d{2}\\w{3}\\d{2}_\\d{6}\\.pdf"));
        PdfReader merged = new PdfReader(path);
        // 6 pages = 3 + 1 + 2, from three, one and two in that order.
        assertEquals(6, merged.getNumberOfPages());
        String[] pages = {"three page 1", "three page 2", "three page 3", "one page 1", "two page 1", "two page 2"};
        PdfTextExtractor text = new PdfTextExtractor(merged);
        for (int i = 0; i < pages.length; i++) {
            assertEquals(pages[i], text.getTextFromPage(i + 1).trim());
        }
    }

    @Test
    public void aProtectedPdfAsksForItsPasswordAndAWrongOneIsRefused() throws Exception {
        File plain = pdf(tmp.getRoot(), "plain", 1, null);
        File locked = pdf(tmp.getRoot(), "locked", 2, "secret");
        onDevice(plain, locked);
        SelectFileForActionActivity picker = pick(0, 1);
        next(picker);
        FilePasswordDialogFragment prompt = shown(picker, FilePasswordDialogFragment.class);
        assertNotNull(prompt);
        // The prompt message is a string resource followed by the quoted name of the locked file.
        assertEquals(picker.getString(2131951903) + " \"locked.pdf\"?",
                ((android.widget.TextView) prompt.binding.messageText).getText().toString());

        ((EditText) prompt.binding.passwordInput).setText("wrong");
        ((View) prompt.binding.deleteButton).performClick();
        settle();
        // A wrong password is answered with a toast from string resource 2131951879. The prompt
        // and the picker stay open, and the review screen is not started.
        assertEquals(picker.getString(2131951879), ShadowToast.getTextOfLatestToast());
        assertTrue(prompt.isAdded());
        assertFalse(picker.isFinishing());
        assertNull(started(picker, ViewSelectedFilesActivity.class));

        ((EditText) prompt.binding.passwordInput).setText("secret");
        ((View) prompt.binding.deleteButton).performClick();
        // After the right password the picker finishes and starts the review screen.
        settle();
        assertTrue(picker.isFinishing());
        assertNotNull(awaitStarted(picker, ViewSelectedFilesActivity.class));
        FileItem lockedItem = (FileItem) ((List<?>) selection().getValue()).get(1);
        assertEquals(locked.getAbsolutePath(), lockedItem.fileData.getFilePath());
        // The accepted password is stored on the selected FileItem, and the merge below includes
        // both locked pages.
        assertEquals("secret", lockedItem.password);

        // Built without the started intent; the review screen still lists the files, because it
        // reads the shared selection.
        ViewSelectedFilesActivity selected = Robolectric.buildActivity(ViewSelectedFilesActivity.class).setup().get();
        settle();
        ((ShimmerListWithToolbarBinding) selected.getBinding()).shimmer.performClick();
        settle();
        shown(selected, FileNameDialog.class).binding.subtitleText.performClick();
        PdfReader merged = new PdfReader(awaitStarted(selected, SuccessActivity.class).getStringExtra("FILE_PATH"));
        assertEquals(3, merged.getNumberOfPages());
        // Page 3 is the second page of locked, after plain's single page and locked's first.
        assertEquals("locked page 2", new PdfTextExtractor(merged).getTextFromPage(3).trim());
    }

    @Test
    public void anEmptyNameHidesTheFieldIconAndMergesNothing() throws Exception {
        File a = pdf(tmp.getRoot(), "a", 1, null);
        File b = pdf(tmp.getRoot(), "b", 1, null);
        List<FileItem> chosen = new ArrayList<>();
        chosen.add(new FileItem(data(a), null));
        chosen.add(new FileItem(data(b), null));
        // The selection is set directly, skipping the picker.
        selection().setValue(chosen);
        ViewSelectedFilesActivity selected = Robolectric.buildActivity(ViewSelectedFilesActivity.class).setup().get();
        settle();
        ((ShimmerListWithToolbarBinding) selected.getBinding()).shimmer.performClick();
        settle();
        FileNameDialog name = shown(selected, FileNameDialog.class);
        // With the default name in place the field icon is visible.
        assertEquals(View.VISIBLE, name.binding.icon.getVisibility());

        name.binding.input.setText("  ");
        // A whitespace-only name hides the icon as soon as the text changes, before any confirm.
        assertEquals(View.GONE, name.binding.icon.getVisibility());
        name.binding.subtitleText.performClick();
        settle();
        // Confirming a blank name shows a toast from a string resource, and the screen neither
        // starts the result screen nor finishes.
        assertEquals(selected.getString(2131952016), ShadowToast.getTextOfLatestToast());
        assertNull(started(selected, SuccessActivity.class));
        assertFalse(selected.isFinishing());
    }

    /** MediaStore as seen by a share: the shared content URIs resolve to their files. */
    public static class SharedFiles extends ToolScreens.PdfProvider {
        /**
         * Files indexed by the last path segment of the shared URI; it is static so the test can
         * fill it before the provider is set up.
         */
        static final List<File> FILES = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            File file = FILES.get(Integer.parseInt(uri.getLastPathSegment()));
            MatrixCursor cursor = new MatrixCursor(new String[] {"_data", "date_modified", "_size"});
            // Returns one row with the file path, the modification time in seconds and the size,
            // whatever projection was asked for.
            cursor.addRow(new Object[] {file.getAbsolutePath(), file.lastModified() / 1000, file.length()});
            return cursor;
        }
    }

    @Test
    public void twoSharedPdfsLandInTheMergePickerBothSelected() throws Exception {
        SharedFiles.FILES.clear();
        SharedFiles.FILES.add(pdf(tmp.getRoot(), "first", 1, null));
        SharedFiles.FILES.add(pdf(tmp.getRoot(), "second", 2, null));
        // Registers the provider under the media authority that the shared URIs use.
        Robolectric.setupContentProvider(SharedFiles.class, "media");
        ArrayList<Uri> shared = new ArrayList<>();
        shared.add(Uri.parse("content://media/external/file/0"));
        shared.add(Uri.parse("content://media/external/file/1"));
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("application/pdf")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, shared);

        SplashForMerge splash = Robolectric.buildActivity(SplashForMerge.class, share).setup().get();
        settle();
        Intent main = awaitStarted(splash, MainActivity.class);
        assertNotNull(main);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        settle();
        settle();
        Intent pickerIntent = null;
        // Every intent the home screen started is checked: none may open ViewFilePagesForSplit,
        // and the one for SelectFileForActionActivity is kept.
        for (Intent next : ToolScreens.allStarted(home)) {
            // An intent without a component is compared under an empty class name.
            String screen = next.getComponent() == null ? "" : next.getComponent().getClassName();
            assertFalse(screen.equals(ViewFilePagesForSplit.class.getName()));
            if (screen.equals(SelectFileForActionActivity.class.getName())) {
                pickerIntent = next;
            }
        }
        assertNotNull(pickerIntent);

        SelectFileForActionActivity picker = Robolectric.buildActivity(SelectFileForActionActivity.class, pickerIntent).setup().get();
        settle();
        List<String> expected = new ArrayList<>();
        for (File file : SharedFiles.FILES) {
            expected.add(file.getAbsolutePath());
        }
        // Both shared files are selected on arrival, in share order.
        assertEquals(expected, selectedPaths());
        // The header shows the selected count, here 2, followed by a string resource.
        assertEquals("2 " + picker.getString(2131952140),
                ((TextView) ((ShimmerListBinding) picker.getBinding()).headerView.cache).getText().toString());
    }
}
