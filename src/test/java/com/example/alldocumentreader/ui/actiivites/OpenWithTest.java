/*
 * Checks how the app handles a file that another app hands it with ACTION_VIEW, following the
 * launch from SplashActivity to MainActivity and then to the screen MainActivity starts. Each test
 * builds a view intent for a file in a temporary folder, runs the splash through
 * AppStartFlowTest.runSplash to get MainActivity's intent, and then passes that intent to runMain.
 * A PDF has to reach PDFViewActivity flagged "is_ow" and load its pages, plain text has to reach
 * AllFilesAppActivity, and an image starts no screen of the app. A content-URI attachment has to
 * be copied to a local file with the same name and bytes. One test skips the splash, gives
 * MainActivity a "SPLIT" action and counts how many times the page chooser is launched.
 */
package com.example.alldocumentreader.ui.actiivites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import app.ui2.PdfViewerBinding;
import app.util.PdfFileUtils;

import com.example.filereader.common.FileData;
import com.example.filereader.officereader.AllFilesAppActivity;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Another app hands a file to the splash with ACTION_VIEW ("open with"). */
@RunWith(RobolectricTestRunner.class)
public class OpenWithTest {

    /**
     * Each test writes its files into a folder of its own, which is deleted afterwards, so no file
     * carries over from one test to the next.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void startProcess() {
        // Runs before every test, so each launch starts from whatever AppStartFlowTest.newProcess
        // sets up and not from state left by an earlier test.
        AppStartFlowTest.newProcess();
    }

    private File writePdf(String name, int pages) throws Exception {
        // The null password makes the PDF unencrypted; the "Page " prefix is the label text its
        // pages are written with.
        return ToolScreens.writePdf(new File(temp.getRoot(), name), "Page ", pages, null);
    }

    private static Intent viewIntent(File file, String type) {
        // The explicit class sends the intent straight to SplashActivity, while the file URI and
        // the MIME type are the data the splash has to route on.
        return new Intent(Intent.ACTION_VIEW)
            .setClass(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class)
            .setDataAndType(Uri.fromFile(file), type);
    }

    /**
     * Runs MainActivity with the splash's intent and returns the screen of the app it starts
     * (requests to Android's own screens, such as Home's permission request, are passed over).
     */
    private static Intent runMain(Intent main) throws InterruptedException {
        // setup() takes MainActivity through create, start and resume, and settle() lets its
        // background work post its results before any started intent is read.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        AppStartFlowTest.settle();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        // An intent with no component is an implicit request, for example a system permission
        // screen. The loop drops these and returns the first explicit intent, or null once the
        // queue is empty, so a permission request followed by PDFViewActivity yields the
        // PDFViewActivity intent.
        while (next != null && next.getComponent() == null) {
            next = shadowOf(controller.get()).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void pdfSentByAnotherAppOpensInThePdfViewer() throws Exception {
        File pdf = writePdf("shared.pdf", 3);

        Intent main = AppStartFlowTest.runSplash(viewIntent(pdf, "application/pdf"));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("READ", main.getStringExtra("fileAction"));
        // The splash sends the file on as a FileData under "filePath", and "READ" is the action
        // that leads to a viewer rather than a tool.
        assertEquals(pdf.getAbsolutePath(), ((FileData) main.getSerializableExtra("filePath")).getFilePath());

        Intent viewer = runMain(main);
        assertNotNull(viewer);
        assertEquals(PDFViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(pdf.getAbsolutePath(), viewer.getStringExtra("KEY_SELECTED_FILE_URI"));
        // Here "is_ow" is expected to be true for a file that came in through the open-with route.
        assertTrue(viewer.getBooleanExtra("is_ow", false));

        // The viewer is built from the intent MainActivity started, to show that the handed-over
        // path really loads: 3 pages written, 3 pages counted.
        ActivityController<PDFViewActivity> controller = Robolectric.buildActivity(PDFViewActivity.class, viewer).setup();
        AppStartFlowTest.settle();
        assertEquals(3, ((PdfViewerBinding) controller.get().getBinding()).pdfView.getPageCount());
    }

    @Test
    public void textSentByAnotherAppOpensInTheTextViewer() throws Exception {
        File txt = new File(temp.getRoot(), "notes.txt");
        Files.write(txt.toPath(), "hello from another app".getBytes(StandardCharsets.UTF_8));

        Intent main = AppStartFlowTest.runSplash(viewIntent(txt, "text/plain"));
        // The text file takes the same route as the PDF; only the screen it ends on differs.
        Intent viewer = runMain(main);
        assertNotNull(viewer);
        assertEquals(AllFilesAppActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(txt.getAbsolutePath(), viewer.getStringExtra("KEY_SELECTED_FILE_URI"));
    }

    @Test
    public void imageSentByAnotherAppOpensNoViewer() throws Exception {
        File image = temp.newFile("photo.jpg");
        Intent main = AppStartFlowTest.runSplash(viewIntent(image, "image/jpeg"));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // A null here means runMain found no explicit intent at all, so the JPEG opened no screen
        // of the app even though MainActivity was reached.
        assertNull(runMain(main));
    }

    @Test
    public void fileSharedForSplittingOpensThePageChooserOnce() throws Exception {
        File pdf = writePdf("to-split.pdf", 2);
        Intent main = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class);
        // Only the path, name and length of the FileData are filled in; the remaining fields are
        // empty strings, zeros or false.
        FileData fileData = new FileData(0, pdf.getAbsolutePath(), pdf.getName(), "", "", "", 0L, 0L, pdf.length(), false, false);
        // Attaches the file and the "SPLIT" action as extras, as MainActivity would receive them
        // after a share for splitting.
        PdfFileUtils.putFileExtras(main, fileData, "SPLIT");

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        AppStartFlowTest.settle();
        int pageChoosers = 0;
        // Drains every started intent rather than just the first, so a second launch of the
        // chooser is counted and breaks the expected count of exactly one.
        for (Intent next; (next = shadowOf(controller.get()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(ViewFilePagesForSplit.class.getName())) {
                pageChoosers++;
                // Each chooser launch must carry the same PDF, wrapped in a FileItem under
                // "ITEM_MODEL".
                assertEquals(pdf.getAbsolutePath(), ((model.FileItem) next.getSerializableExtra("ITEM_MODEL")).fileData.getFilePath());
            }
        }
        assertEquals(1, pageChoosers);
    }

    /** A mail app's attachment provider: one attachment, the file it was given (its name here). */
    public static class MailAttachments extends ToolScreens.PdfProvider {
        /**
         * Static because Robolectric creates the provider instance itself; the test sets the file
         * here before it registers the provider.
         */
        static File attachment;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Returns only the display-name and size columns whatever projection is asked for;
            // this is where the app learns the name "invoice.pdf".
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[] {attachment.getName(), attachment.length()});
            return cursor;
        }
    }

    @Test
    public void pdfAttachmentFromAMailAppIsCopiedAndOpensInTheViewer() throws Exception {
        MailAttachments.attachment = writePdf("invoice.pdf", 2);
        // Registers the provider under a mail app's authority, so the content URI below resolves
        // to it.
        Robolectric.setupContentProvider(MailAttachments.class, "com.google.android.gm.sapi");
        Uri attachment = Uri.parse("content://com.google.android.gm.sapi/me/message_attachment/7");
        // Its bytes (Robolectric's file descriptors need java.io opened to it, so the stream is given).
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver())
            .registerInputStream(attachment, new FileInputStream(MailAttachments.attachment));
        // The intent carries only a content URI, with no file path, as a mail app would send it.
        Intent view = new Intent(Intent.ACTION_VIEW)
            .setClass(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class)
            .setDataAndType(attachment, "application/pdf");

        Intent main = AppStartFlowTest.runSplash(view);
        assertEquals("READ", main.getStringExtra("fileAction"));
        Intent viewer = runMain(main);
        assertEquals(PDFViewActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives a local file path instead of the content URI, which shows the app
        // copied the attachment before opening it.
        File copy = new File(viewer.getStringExtra("KEY_SELECTED_FILE_URI"));
        assertEquals("invoice.pdf", copy.getName());
        // The copy must keep the display name from query() and match the attachment byte for byte.
        assertTrue(Arrays.equals(Files.readAllBytes(MailAttachments.attachment.toPath()), Files.readAllBytes(copy.toPath())));
    }
}
