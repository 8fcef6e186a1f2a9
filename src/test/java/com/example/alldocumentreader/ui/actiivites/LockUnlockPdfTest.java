/*
 * Tests the lock and unlock PDF actions end to end. Each picker test fills the shared
 * FileRepository's pdfFiles with one file and builds SelectFileForActionActivity with an
 * action_key of LOCK or UNLOCK. It then taps the row and gets either a PasswordDialogFragment or a
 * toast when the file is already in the requested state. Confirming the prompt is expected to
 * start SuccessActivity with the output path in FILE_PATH. The written file is opened with PDFBox
 * to check its page count and whether it needs the password. The last test reaches the same prompt
 * from the file menu of DocumentListingActivity, which needs AppGlobals.fileListViewModel set and
 * then cleared after each test.
 */
package com.example.alldocumentreader.ui.actiivites;

import static com.example.alldocumentreader.ui.actiivites.PdfViewerTest.settle;
import static com.example.alldocumentreader.ui.actiivites.PdfViewerTest.settleUntil;
import static com.example.alldocumentreader.ui.actiivites.PdfViewerTest.writePdf;
import static com.example.alldocumentreader.ui.actiivites.SplitPdfTest.fileData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.PasswordDialogFragment;
import app.files.FileRepository;
import app.ui2.ShimmerListBinding;

import java.io.File;
import java.util.Collections;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Locking and unlocking a PDF from the file picker: password prompt, progress job, result screen. */
@RunWith(RobolectricTestRunner.class)
public class LockUnlockPdfTest {

    /** The picker for action with file listed, as the device scan would list it. */
    private static SelectFileForActionActivity picker(String action, File file) throws Exception {
        // The repository list is filled before the activity is built, so the row is present once
        // setup and settle finish.
        FileRepository.companion.getFileRepository().pdfFiles.setValue(Collections.singletonList(fileData(file)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectFileForActionActivity.class)
                .putExtra("action_key", action);
        SelectFileForActionActivity activity = Robolectric.buildActivity(SelectFileForActionActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** Taps the file's row and returns the password prompt it opens. */
    private static PasswordDialogFragment tapFile(SelectFileForActionActivity activity) throws Exception {
        // The row at position 0 must already be bound; a null holder means the file was not
        // listed.
        RecyclerView list = ((ShimmerListBinding) activity.getBinding()).recyclerView;
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertNotNull("file listed", row);
        row.itemView.performClick();
        // Waits for either the prompt or a toast, because a file already in the target state is
        // answered with a toast and no prompt.
        settleUntil(() -> prompt(activity) != null || ShadowToast.getTextOfLatestToast() != null);
        return prompt(activity);
    }

    /**
     * Returns the first PasswordDialogFragment that is still added, or null when there is none; a
     * removed one is skipped by the isAdded check.
     */
    private static PasswordDialogFragment prompt(SelectFileForActionActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PasswordDialogFragment && fragment.isAdded()) {
                return (PasswordDialogFragment) fragment;
            }
        }
        return null;
    }

    /** Types password, confirms, lets the job run and returns the result screen's file. */
    private static String confirm(SelectFileForActionActivity activity, PasswordDialogFragment prompt, String password) throws Exception {
        // subtitleText acts as the prompt's confirm button.
        prompt.binding.input.setText(password);
        prompt.binding.subtitleText.performClick();
        // Waits until a next started activity is recorded, since the job started by the click may
        // take several settle rounds.
        settleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("result screen started", next);
        assertEquals(SuccessActivity.class.getName(), next.getComponent().getClassName());
        String path = next.getStringExtra("FILE_PATH");
        SuccessActivity success = Robolectric.buildActivity(SuccessActivity.class, next).setup().get();
        settle();
        // The result screen is built from the same intent and must show the output file's name
        // somewhere in its view tree.
        assertTrue("result screen shows the file", PdfViewerTest.shows(success.getWindow().getDecorView(), new File(path).getName()));
        return path;
    }

    /**
     * Opens the file with PDFBox, using the password when one is given, and returns its page
     * count; try-with-resources closes the document. A missing or wrong password makes loading
     * throw InvalidPasswordException.
     */
    private static int pages(File file, String password) throws Exception {
        try (PDDocument document = password == null ? Loader.loadPDF(file) : Loader.loadPDF(file, password)) {
            return document.getNumberOfPages();
        }
    }

    @Test
    public void lockWritesAPdfThatOpensOnlyWithThePassword() throws Exception {
        File file = writePdf("two.pdf", 2, null);
        SelectFileForActionActivity activity = picker("LOCK", file);
        PasswordDialogFragment prompt = tapFile(activity);
        assertNotNull("password asked", prompt);
        // The prompt's mode echoes the action_key the picker was built with.
        assertEquals("LOCK", prompt.mode);

        File locked = new File(confirm(activity, prompt, "abc"));
        // The locked copy opens with abc and keeps both pages.
        assertEquals(2, pages(locked, "abc"));
        try {
            pages(locked, null);
            fail("opened without its password");
        } catch (InvalidPasswordException expected) {
        }
        try {
            // Also checks that the literal string default_owner_pwd does not open the file.
            pages(locked, "default_owner_pwd");
            fail("opened with an owner password written in the code");
        } catch (InvalidPasswordException expected) {
        }
    }

    @Test
    public void unlockWithTheRightPasswordWritesAnOpenPdf() throws Exception {
        // The source is written already protected with abc, which gives the unlock tests a file to
        // open.
        File file = writePdf("abc.pdf", 2, "abc");
        SelectFileForActionActivity activity = picker("UNLOCK", file);
        PasswordDialogFragment prompt = tapFile(activity);
        assertNotNull("password asked", prompt);
        assertEquals("UNLOCK", prompt.mode);

        File open = new File(confirm(activity, prompt, "abc"));
        try (PDDocument document = Loader.loadPDF(open)) {
            assertFalse(document.isEncrypted());
            assertEquals(2, document.getNumberOfPages());
        }
    }

    @Test
    public void unlockWithAWrongPasswordIsRefused() throws Exception {
        File file = writePdf("abc.pdf", 2, "abc");
        SelectFileForActionActivity activity = picker("UNLOCK", file);
        PasswordDialogFragment prompt = tapFile(activity);
        prompt.binding.input.setText("xyz");
        prompt.binding.subtitleText.performClick();
        settle();
        // A wrong password sets an error on the input field, taken from string resource
        // 2131951879. The merge test shows the same resource as a toast for a wrong password.
        assertEquals(activity.getString(2131951879), String.valueOf(prompt.binding.input.getError()));
        assertNotNull("prompt stays", prompt(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The source file is left as it was and still opens with abc.
        assertEquals(2, pages(file, "abc"));
    }

    @Test
    public void emptyPasswordIsRefusedWithAMessage() throws Exception {
        SelectFileForActionActivity activity = picker("LOCK", writePdf("two.pdf", 2, null));
        PasswordDialogFragment prompt = tapFile(activity);
        prompt.binding.input.setText("");
        prompt.binding.subtitleText.performClick();
        settle();
        // An empty password is answered with a toast from a string resource rather than a field
        // error, and the prompt stays open.
        assertEquals(activity.getString(2131952058), ShadowToast.getTextOfLatestToast());
        assertNotNull("prompt stays", prompt(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void lockingAProtectedFileSaysItIsProtectedAlready() throws Exception {
        SelectFileForActionActivity activity = picker("LOCK", writePdf("abc.pdf", 2, "abc"));
        // tapFile returns null here because only the toast appeared and no prompt was added.
        assertNull(tapFile(activity));
        assertEquals("Already password protected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unlockingAnOpenFileSaysItIsUnlockedAlready() throws Exception {
        SelectFileForActionActivity activity = picker("UNLOCK", writePdf("two.pdf", 2, null));
        assertNull(tapFile(activity));
        assertEquals("Already unlocked", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The PDF list (DocumentListingActivity) listing file, reached as from MainActivity, which
     * keeps the shared file-list model in AppGlobals.
     */
    static DocumentListingActivity pdfList(File file) throws Exception {
        // A bare ComponentActivity provides the ViewModelStoreOwner for FileListViewModel, which
        // is stored in AppGlobals before the list screen is built. FILE_EXTENSION_KEY set to .pdf
        // picks the PDF list.
        androidx.activity.ComponentActivity main = Robolectric.buildActivity(androidx.activity.ComponentActivity.class).setup().get();
        app.util.AppGlobals.fileListViewModel = new androidx.lifecycle.ViewModelProvider(main).get(app.fileops.FileListViewModel.class);
        FileRepository.companion.getFileRepository().pdfFiles.setValue(Collections.singletonList(fileData(file)));
        DocumentListingActivity listing = Robolectric.buildActivity(DocumentListingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DocumentListingActivity.class).putExtra("FILE_EXTENSION_KEY", ".pdf")).setup().get();
        settle();
        return listing;
    }

    /** The row of the only file in the list. */
    static View row(DocumentListingActivity listing) {
        // Assumes the list is laid out with a row at position 0; otherwise the view holder lookup
        // returns null and this throws.
        return ((app.ui2.ListHeaderBinding) listing.getBinding()).recyclerView.findViewHolderForAdapterPosition(0).itemView;
    }

    /** The file menu of file, opened from its row in the PDF list. */
    static app.dialogs.FileDetailsDialog listMenu(File file) throws Exception {
        DocumentListingActivity listing = pdfList(file);
        // The row's menuIcon opens the FileDetailsDialog.
        row(listing).findViewById(com.example.alldocumentreader.R.id.menuIcon).performClick();
        settle();
        for (Fragment fragment : listing.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof app.dialogs.FileDetailsDialog) {
                return (app.dialogs.FileDetailsDialog) fragment;
            }
        }
        // Fails the test when no FileDetailsDialog is among the fragments after the tap.
        throw new AssertionError("file menu not shown");
    }

    @Test
    public void lockFromAListsFileMenu() throws Exception {
        File file = writePdf("two.pdf", 2, null);
        app.dialogs.FileDetailsDialog menu = listMenu(file);
        // The list activity is taken from the dialog, because listMenu returns only the menu.
        DocumentListingActivity listing = (DocumentListingActivity) menu.requireActivity();
        // actionsRow in the file menu is expected to start the lock flow in LOCK mode.
        menu.binding.actionsRow.performClick();
        settle();
        PasswordDialogFragment prompt = null;
        // Unlike prompt, this loop keeps the last added PasswordDialogFragment it finds, not the
        // first.
        for (Fragment fragment : listing.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PasswordDialogFragment && fragment.isAdded()) {
                prompt = (PasswordDialogFragment) fragment;
            }
        }
        assertNotNull("password asked", prompt);
        assertEquals("LOCK", prompt.mode);
        prompt.binding.input.setText("abc");
        prompt.binding.subtitleText.performClick();
        settleUntil(() -> shadowOf(listing).peekNextStartedActivity() != null);
        Intent next = shadowOf(listing).getNextStartedActivity();
        assertEquals(SuccessActivity.class.getName(), next.getComponent().getClassName());
        // The output opens with abc and keeps both pages.
        assertEquals(2, pages(new File(next.getStringExtra("FILE_PATH")), "abc"));
    }

    @org.junit.After
    public void tearDown() {
        // AppGlobals is static, so the model set by pdfList is cleared after every test to keep
        // the tests independent.
        app.util.AppGlobals.fileListViewModel = null;
    }
}
