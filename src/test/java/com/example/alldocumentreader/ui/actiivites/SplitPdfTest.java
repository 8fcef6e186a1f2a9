/*
 * Runs the split flow end to end: from a listing's file menu or the SPLIT picker into
 * ViewFilePagesForSplit, then tapping page thumbnails, naming the output in FileNameDialog and
 * reaching SuccessActivity. PDFBox then reads the written PDF back. The helpers follow that order:
 * the page screen is ready once page 0's thumbnail is in pagesAdapter.bitmapCache, pages are
 * tapped by 1-based number, and splitInto returns the FILE_PATH extra of the started
 * SuccessActivity. The assertions search the extracted text for "page N" to tell the source pages
 * apart. tearDown clears the static AppGlobals.fileListViewModel after each test.
 */
package com.example.alldocumentreader.ui.actiivites;

import static com.example.alldocumentreader.ui.actiivites.PdfViewerTest.settle;
import static com.example.alldocumentreader.ui.actiivites.PdfViewerTest.settleUntil;
import static com.example.alldocumentreader.ui.actiivites.PdfViewerTest.writePdf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.EditText;

import app.dialogs.FilePasswordDialogFragment;
import app.dialogs.FileNameDialog;
import app.files.FileRepository;
import app.ui2.ShimmerListBinding;
import app.ui2.ShimmerListBinding2;
import com.example.filereader.common.FileData;
import model.FileItem;

import java.io.File;
import java.util.Collections;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Splitting a PDF: the page thumbnails, the page choice, the output name and the written PDF. */
@RunWith(RobolectricTestRunner.class)
public class SplitPdfTest {

    /**
     * Builds the FileData the split screens take from a file, holding its path and name and its
     * size both as a long and as text; for example, a 1234-byte file gives "1234 Bytes". The other
     * fields are fixed zeros, empty strings and false.
     */
    static FileData fileData(File file) {
        return new FileData(0, file.getAbsolutePath(), file.getName(), "", "", file.length() + " Bytes", 0L, 0L, file.length(), false, false);
    }

    /** Opens the page screen as the file picker does (OpenSplitViewContinuation). */
    private static ViewFilePagesForSplit openPages(File file, String password) throws Exception {
        // Passes the FileItem under ITEM_MODEL and, for a protected file, the password again under
        // password-key. It then waits until page 0's thumbnail is rendered, so pages can be
        // tapped.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewFilePagesForSplit.class)
                .putExtra("ITEM_MODEL", new FileItem(fileData(file), password));
        if (password != null) {
            intent.putExtra("password-key", password);
        }
        ViewFilePagesForSplit activity = Robolectric.buildActivity(ViewFilePagesForSplit.class, intent).setup().get();
        settleUntil(() -> activity.pagesAdapter.bitmapCache.get(0) != null);
        return activity;
    }

    private static RecyclerView pages(ViewFilePagesForSplit activity) {
        // The list of page thumbnails in the screen's ShimmerListBinding2.
        return ((ShimmerListBinding2) activity.getBinding()).list;
    }

    /**
     * Page numbers are 1-based, so page 2 is adapter position 1. Scrolling first gives the row a
     * view holder; for a row without one, findViewHolderForAdapterPosition returns null, which the
     * assert reports. A second tap on the same page unselects it.
     */
    private static void tapPage(ViewFilePagesForSplit activity, int number) throws Exception {
        RecyclerView list = pages(activity);
        list.scrollToPosition(number - 1);
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(number - 1);
        assertNotNull("page " + number + " shown", holder);
        holder.itemView.performClick();
        settle();
    }

    /**
     * Only a FileNameDialog that is still added counts; the method returns null when there is
     * none.
     */
    private static FileNameDialog nameDialog(ViewFilePagesForSplit activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FileNameDialog && fragment.isAdded()) {
                return (FileNameDialog) fragment;
            }
        }
        return null;
    }

    /**
     * The shimmer view acts as the split button, and the name dialog must be in SPLIT mode.
     * subtitleText confirms the typed name. The started SuccessActivity is built and must show the
     * new file's name before the FILE_PATH extra is returned; for example, the name "chosen" gives
     * a path ending in chosen.pdf.
     */
    private static String splitInto(ViewFilePagesForSplit activity, String name) throws Exception {
        ((ShimmerListBinding2) activity.getBinding()).shimmer.performClick();
        settle();
        FileNameDialog dialog = nameDialog(activity);
        assertNotNull("name dialog shown", dialog);
        assertEquals("SPLIT", dialog.mode);
        dialog.binding.input.setText(name);
        dialog.binding.subtitleText.performClick();
        settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("result screen started", next);
        assertEquals(SuccessActivity.class.getName(), next.getComponent().getClassName());
        SuccessActivity success = Robolectric.buildActivity(SuccessActivity.class, next).setup().get();
        settle();
        String path = next.getStringExtra("FILE_PATH");
        assertTrue("result screen shows the file", PdfViewerTest.shows(success.getWindow().getDecorView(), new File(path).getName()));
        return path;
    }

    /**
     * Extracts the text of every page with PDFTextStripper, opening the file with the password
     * when one is given. try-with-resources closes the document even if extraction throws.
     */
    static String text(File file, String password) throws Exception {
        try (PDDocument document = password == null ? Loader.loadPDF(file) : Loader.loadPDF(file, password)) {
            return new PDFTextStripper().getText(document);
        }
    }

    @org.junit.After
    public void tearDown() {
        // Resets the static view model so the file list of this test does not carry into the next
        // one.
        app.util.AppGlobals.fileListViewModel = null;
    }

    @Test
    public void chosenPagesAreWrittenToANewPdf() throws Exception {
        // listMenu opens a listing's file menu for a new five-page PDF. panelSix is the entry that
        // starts the split screen, confirmed by the class of the intent the listing started.
        app.dialogs.FileDetailsDialog menu = LockUnlockPdfTest.listMenu(writePdf("five.pdf", 5, null));
        android.app.Activity listing = menu.requireActivity();
        menu.binding.panelSix.performClick();
        settle();
        Intent next = shadowOf(listing).getNextStartedActivity();
        assertEquals(ViewFilePagesForSplit.class.getName(), next.getComponent().getClassName());
        ViewFilePagesForSplit activity = Robolectric.buildActivity(ViewFilePagesForSplit.class, next).setup().get();
        settleUntil(() -> activity.pagesAdapter.bitmapCache.get(0) != null);
        assertEquals(5, pages(activity).getAdapter().getItemCount());
        assertNotNull("first thumbnail rendered", activity.pagesAdapter.bitmapCache.get(0));

        // With pages 2 and 4 chosen, the output must have exactly 2 pages.
        tapPage(activity, 2);
        tapPage(activity, 4);
        String output = splitInto(activity, "chosen");

        File result = new File(output);
        assertEquals("chosen.pdf", result.getName());
        try (PDDocument document = Loader.loadPDF(result)) {
            assertEquals(2, document.getNumberOfPages());
        }
        String text = text(result, null);
        // An index of page 2 that is at least 0 and below page 4's index shows that both pages are
        // there in source order; none of the text of pages 1, 3 and 5 may appear.
        assertTrue(text, text.indexOf("page 2") >= 0 && text.indexOf("page 2") < text.indexOf("page 4"));
        assertTrue(text, !text.contains("page 1") && !text.contains("page 3") && !text.contains("page 5"));
    }

    @Test
    public void aNameTakenBesideTheSourceGetsANumberAndKeepsThatFile() throws Exception {
        File source = writePdf("five.pdf", 5, null);
        app.dialogs.FileDetailsDialog menu = LockUnlockPdfTest.listMenu(source);
        android.app.Activity listing = menu.requireActivity();
        menu.binding.panelSix.performClick();
        settle();
        ViewFilePagesForSplit activity = Robolectric.buildActivity(ViewFilePagesForSplit.class,
                shadowOf(listing).getNextStartedActivity()).setup().get();
        settleUntil(() -> activity.pagesAdapter.bitmapCache.get(0) != null);
        tapPage(activity, 2);
        // The name five is already taken beside the source by five.pdf, so the output becomes
        // five1.pdf, and the source still has its 5 pages.
        assertEquals("five1.pdf", new File(splitInto(activity, "five")).getName());
        try (PDDocument document = Loader.loadPDF(source)) {
            assertEquals(5, document.getNumberOfPages());
        }
    }

    @Test
    public void protectedSourceAsksForItsPasswordAndTheOutputIsEncrypted() throws Exception {
        File source = writePdf("locked5.pdf", 5, "secret");
        // The SPLIT picker lists the repository's pdfFiles, which here hold only the protected
        // PDF, so row 0 is that file.
        FileRepository.companion.getFileRepository().pdfFiles.setValue(Collections.singletonList(fileData(source)));
        SelectFileForActionActivity picker = Robolectric.buildActivity(SelectFileForActionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectFileForActionActivity.class).putExtra("action_key", "SPLIT")).setup().get();
        settle();
        ((ShimmerListBinding) picker.getBinding()).recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Waits until some fragment is attached. The loop keeps the last
        // FilePasswordDialogFragment it finds.
        settleUntil(() -> !picker.getSupportFragmentManager().getFragments().isEmpty());
        FilePasswordDialogFragment prompt = null;
        for (Fragment fragment : picker.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FilePasswordDialogFragment) {
                prompt = (FilePasswordDialogFragment) fragment;
            }
        }
        assertNotNull("password asked", prompt);
        ((EditText) prompt.binding.passwordInput).setText("secret");
        // deleteButton confirms this password dialog. The typed password must reach the page
        // screen as its password-key extra.
        prompt.binding.deleteButton.performClick();
        settle();
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(ViewFilePagesForSplit.class.getName(), next.getComponent().getClassName());
        assertEquals("secret", next.getStringExtra("password-key"));

        ViewFilePagesForSplit activity = Robolectric.buildActivity(ViewFilePagesForSplit.class, next).setup().get();
        settleUntil(() -> activity.pagesAdapter.bitmapCache.get(0) != null);
        assertEquals(5, pages(activity).getAdapter().getItemCount());
        // The first thumbnail of the protected source must still render on the page screen.
        assertNotNull("thumbnail rendered with the password", activity.pagesAdapter.bitmapCache.get(0));
        tapPage(activity, 3);
        File result = new File(splitInto(activity, "lockedpart"));
        // The copy is encrypted with the source's password (AES-128, no rights).
        assertThrows(InvalidPasswordException.class, () -> Loader.loadPDF(result).close());
        // With "secret" the document opens as encrypted, without owner permission, and holds only
        // the chosen page 3.
        try (PDDocument document = Loader.loadPDF(result, "secret")) {
            assertTrue(document.isEncrypted());
            assertTrue(!document.getCurrentAccessPermission().isOwnerPermission());
            assertEquals(1, document.getNumberOfPages());
        }
        assertTrue(text(result, "secret").contains("page 3"));
    }

    @Test
    public void emptyOutputNameHidesTheNameControlAndWritesNothing() throws Exception {
        File source = writePdf("five.pdf", 5, null);
        ViewFilePagesForSplit activity = openPages(source, null);
        tapPage(activity, 1);
        ((ShimmerListBinding2) activity.getBinding()).shimmer.performClick();
        settle();
        FileNameDialog dialog = nameDialog(activity);
        // The icon is visible while the input holds a name and hides once the input is emptied.
        assertEquals(View.VISIBLE, dialog.binding.icon.getVisibility());
        dialog.binding.input.setText("");
        assertEquals(View.GONE, dialog.binding.icon.getVisibility());

        dialog.binding.subtitleText.performClick();
        settle();
        // Confirming an empty name starts no activity and writes no file: the folder still holds
        // one PDF, the source.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals(1, source.getParentFile().listFiles((dir, name) -> name.endsWith(".pdf")).length);
    }

    @Test
    public void noPageChosenHidesTheSplitButton() throws Exception {
        // The first tap on page 2 selects it and shows the split button. A second tap unselects
        // it, which leaves no page chosen and hides the button.
        ViewFilePagesForSplit activity = openPages(writePdf("five.pdf", 5, null), null);
        tapPage(activity, 2);
        assertEquals(View.VISIBLE, ((ShimmerListBinding2) activity.getBinding()).shimmer.getVisibility());
        tapPage(activity, 2);
        assertEquals(View.GONE, ((ShimmerListBinding2) activity.getBinding()).shimmer.getVisibility());
    }
}
