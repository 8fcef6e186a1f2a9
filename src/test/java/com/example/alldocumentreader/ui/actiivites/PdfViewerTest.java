/*
 * Drives PDFViewActivity under Robolectric: opening from a list, from a content URI and from the
 * home screen, the password prompt, the menu's go-to-page, eye-protection, brightness and
 * file-info entries, the bookmark, rotate and share buttons, and the recent list. Test PDFs are
 * written to the Download folder. After a screen is built, settle or settleUntil runs the main
 * looper while background decoding posts its results back. Controls are located by their text or
 * content description through find and shows, and tap clicks them the way a user would, first
 * bringing back the bars if they have slid away. openFromMain stores a FileListViewModel in
 * AppGlobals, and tearDown resets it together with the PDF password. The FileProvider root cache
 * is emptied before each test because every test gets new storage directories.
 */
package com.example.alldocumentreader.ui.actiivites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.dialogs.FileMenuDialog;
import app.dialogs.PageRangeDialog;
import app.dialogs.PasswordDialogFragment;
import app.fileops.FileListViewModel;
import app.util.AppGlobals;
import com.example.filereader.common.FileData;


import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Reading a PDF: the viewer, its password prompt and its tools. */
@RunWith(RobolectricTestRunner.class)
public class PdfViewerTest {

    /** A PDF in the Download folder whose pages show "page 1" ... "page n"; encrypted with the user password when one is given. */
    public static File writePdf(String name, int pages, String password) throws Exception {
        // Where a user's documents are (the app's own data directory has ".pdf" in its path).
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        // The result of mkdirs is ignored; a folder that already exists is fine.
        dir.mkdirs();
        // The "page " prefix gives the page text that the class comment describes.
        return ToolScreens.writePdf(new File(dir, name), "page ", pages, password);
    }

    /** Runs the main looper while the background work (the viewer's decoding) delivers to it. */
    public static void settle() throws InterruptedException {
        // Twenty rounds, each moving the looper clock 500 ms and sleeping 50 ms of real time so
        // worker threads can post: 10 s of looper time in about 1 s of real time.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
    }

    /** Settles, then goes on running the looper until done holds (background work may be slow). */
    public static void settleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        settle();
        // At most 300 further rounds of 100 ms, about 30 s of real time, stopping as soon as done
        // holds. It never fails on its own; if done never holds, the caller's assertions report
        // it.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(PDFViewActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only a fragment that is still added counts, so a dismissed dialog reads as null.
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return (T) fragment;
            }
        }
        return null;
    }

    private static PDFViewActivity open(File file) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFViewActivity.class)
                .putExtra("KEY_SELECTED_FILE_URI", file.getAbsolutePath())
                .putExtra("KEY_SELECTED_FILE_NAME", file.getName());
        PDFViewActivity activity = Robolectric.buildActivity(PDFViewActivity.class, intent).setup().get();
        // Waits for either loaded pages or the password prompt, because an encrypted file reports
        // no pages until the right password is entered.
        settleUntil(() -> activity.getPdfViewBinding().pdfView.getPageCount() > 0 || shown(activity, PasswordDialogFragment.class) != null);
        return activity;
    }

    /**
     * Opens the viewer as it is reached from MainActivity, which keeps the shared file-list model
     * (the viewer's menu needs it) in AppGlobals.
     */
    private static PDFViewActivity openFromMain(File file) throws Exception {
        // A plain ComponentActivity is enough to own the ViewModel; the model lives as long as
        // that activity does.
        androidx.activity.ComponentActivity main = Robolectric.buildActivity(androidx.activity.ComponentActivity.class).setup().get();
        AppGlobals.fileListViewModel = new ViewModelProvider(main).get(FileListViewModel.class);
        return open(file);
    }

    private static FileMenuDialog openMenu(PDFViewActivity activity) throws Exception {
        // Opens the menu sheet through the viewer's "More options" control.
        tap(activity, "More options");
        settle();
        FileMenuDialog menu = shown(activity, FileMenuDialog.class);
        assertNotNull("menu sheet shown", menu);
        // On the portrait test screen, every menu opened here must show "Portrait" on its rotate
        // entry.
        assertTrue("its rotate entry names the orientation", shows(menu.getView(), "Portrait"));
        return menu;
    }

    /**
     * FileProvider keeps the roots it read in a static cache, while each test gets new storage
     * directories: start every test with an empty cache.
     */
    @org.junit.Before
    public void clearFileProviderCache() throws Exception {
        // Reads FileProvider's private static field sCache by reflection; this throws
        // NoSuchFieldException if the library has no field of that name.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        // Holds the map's own lock while clearing it, so the clear cannot interleave with another
        // thread using the cache.
        synchronized (cache.get(null)) {
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        }
    }

    @After
    public void tearDown() {
        // AppGlobals fields are static and outlive each activity, so a model or password left by
        // one test would otherwise reach the next.
        AppGlobals.fileListViewModel = null;
        AppGlobals.pdfPassword = null;
    }

    @Test
    public void tappingAPdfInAListOpensItAndReportsItsPages() throws Exception {
        File file = writePdf("three.pdf", 3, null);
        DocumentListingActivity listing = LockUnlockPdfTest.pdfList(file);
        // Clicks the list row for the file; the started intent is then read from the listing's
        // shadow.
        LockUnlockPdfTest.row(listing).performClick();
        settle();
        Intent next = shadowOf(listing).getNextStartedActivity();
        assertEquals(PDFViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), next.getStringExtra("KEY_SELECTED_FILE_URI"));

        // The viewer is built from the very intent the list started, so the extras under test are
        // the list's own.
        PDFViewActivity activity = Robolectric.buildActivity(PDFViewActivity.class, next).setup().get();
        settleUntil(() -> activity.getPdfViewBinding().pdfView.getPageCount() > 0);
        assertEquals(3, activity.getPdfViewBinding().pdfView.getPageCount());
    }

    @Test
    public void opensAPdfHandedOverAsAContentUri() throws Exception {
        File file = writePdf("shared.pdf", 3, null);
        // The authority is the package name plus ".provider", and the URI string goes in the same
        // extra that normally holds a path, with "is_ow" set.
        android.net.Uri uri = androidx.core.content.FileProvider.getUriForFile(RuntimeEnvironment.getApplication(),
                RuntimeEnvironment.getApplication().getPackageName() + ".provider", file);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFViewActivity.class)
                .putExtra("KEY_SELECTED_FILE_URI", uri.toString())
                .putExtra("KEY_SELECTED_FILE_NAME", "shared.pdf")
                .putExtra("is_ow", true);
        PDFViewActivity activity = Robolectric.buildActivity(PDFViewActivity.class, intent).setup().get();
        settleUntil(() -> activity.getPdfViewBinding().pdfView.getPageCount() > 0);
        assertEquals(3, activity.getPdfViewBinding().pdfView.getPageCount());
    }

    @Test
    public void protectedPdfAsksForPasswordRefusesWrongOneAndOpensWithRightOne() throws Exception {
        PDFViewActivity activity = open(writePdf("locked.pdf", 2, "secret"));
        // The encrypted file shows no pages before a password is entered.
        assertEquals(0, activity.getPdfViewBinding().pdfView.getPageCount());
        PasswordDialogFragment prompt = shown(activity, PasswordDialogFragment.class);
        assertNotNull("password prompt shown", prompt);
        // The prompt opens in "VIEW" mode for reading, as opposed to the modes the lock and unlock
        // tools use.
        assertEquals("VIEW", prompt.mode);

        prompt.binding.input.setText("wrong");
        // In this dialog, clicking subtitleText is what submits the typed password.
        prompt.binding.subtitleText.performClick();
        settle();
        assertNotNull("wrong password marked", prompt.binding.input.getError());
        // After the wrong password the same dialog instance stays shown, with an error on its
        // input.
        assertSame(prompt, shown(activity, PasswordDialogFragment.class));

        prompt.binding.input.setText("secret");
        prompt.binding.subtitleText.performClick();
        settleUntil(() -> activity.getPdfViewBinding().pdfView.getPageCount() > 0);
        // The right password dismisses the prompt and the 2 pages load.
        assertNull(shown(activity, PasswordDialogFragment.class));
        assertEquals(2, activity.getPdfViewBinding().pdfView.getPageCount());
    }

    @Test
    public void goToPageLandsOnThePageAndRefusesOneOutOfRange() throws Exception {
        PDFViewActivity activity = openFromMain(writePdf("three.pdf", 3, null));
        openMenu(activity).binding.layoutD.performClick();
        settle();
        PageRangeDialog pageDialog = shown(activity, PageRangeDialog.class);
        assertNotNull(pageDialog);
        // The user types 3, counting from 1; getCurrentPage counts from 0, so landing on page 3
        // reads as 2.
        pageDialog.binding.input.setText("3");
        pageDialog.binding.hint.performClick();
        settle();
        assertEquals(2, activity.getPdfViewBinding().pdfView.getCurrentPage());

        openMenu(activity).binding.layoutD.performClick();
        settle();
        pageDialog = shown(activity, PageRangeDialog.class);
        // Page 9 of a 3-page file is refused with a toast, and the viewer stays on index 2.
        pageDialog.binding.input.setText("9");
        pageDialog.binding.hint.performClick();
        settle();
        assertEquals("Invalid Page number.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, activity.getPdfViewBinding().pdfView.getCurrentPage());
    }

    @Test
    public void eyeProtectionOverlayShowsAndHides() throws Exception {
        PDFViewActivity activity = openFromMain(writePdf("three.pdf", 3, null));
        // Before the toggle, the overlay view is not attached to any parent.
        assertNull(activity.eyeProtectOverlay.getParent());
        openMenu(activity).binding.panelB.performClick();
        settle();
        assertSame(activity.getPdfViewBinding().root, activity.eyeProtectOverlay.getParent());
        // The choice is saved in the "EYE_PROTECT_FILE" preferences, which is how the next viewer
        // knows to show the overlay.
        assertTrue(activity.getSharedPreferences("EYE_PROTECT_FILE", 0).getBoolean("EYE_PROTECT", false));
        // A second viewer opened afterwards attaches the overlay to its own root from the start.
        PDFViewActivity next = open(writePdf("other.pdf", 1, null));
        assertSame("kept for the next PDF", next.getPdfViewBinding().root, next.eyeProtectOverlay.getParent());

        // The same menu entry toggles the overlay off again and stores false.
        openMenu(activity).binding.panelB.performClick();
        settle();
        assertNull(activity.eyeProtectOverlay.getParent());
        assertFalse(activity.getSharedPreferences("EYE_PROTECT_FILE", 0).getBoolean("EYE_PROTECT", true));
    }

    @Test
    public void brightnessSliderSetsTheWindowBrightness() throws Exception {
        PDFViewActivity activity = openFromMain(writePdf("three.pdf", 3, null));
        FileMenuDialog menu = openMenu(activity);
        // Calls the slider's listener directly with progress 40 and fromUser true; 40 becomes
        // brightness 0.4, both on the window and in "BRIGHTNESS_FILE".
        shadowOf(menu.binding.slider).getOnSeekBarChangeListener().onProgressChanged(menu.binding.slider, 40, true);
        assertEquals(0.4f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals(0.4f, activity.getSharedPreferences("BRIGHTNESS_FILE", 0).getFloat("BRIGHTNESS", 0f), 0.001f);
    }

    @Test
    public void bookmarkFromTheViewerOpenedFromHomeIsListedUnderBookmarksAndBackLeaves() throws Exception {
        Device.withDocuments();
        MainActivity home = Device.home();
        // Uses the Device helpers to reach the viewer the way a user does: from home, through the
        // PDF listing, to the "Report.pdf" row.
        DocumentListingNewActivity listing = Device.open(home, com.example.alldocumentreader.R.id.home_pdf, DocumentListingNewActivity.class);
        Device.openRow(Device.page(listing, 0), "Report.pdf");
        PDFViewActivity activity = Device.follow(listing, PDFViewActivity.class);
        settleUntil(() -> activity.getPdfViewBinding().pdfView.getPageCount() > 0);
        tap(activity, "Bookmark");
        settle();
        // The selected state of the "Bookmark" control is what shows the star as filled.
        assertTrue("the star shows the bookmark", find(activity.getWindow().getDecorView(), "Bookmark").isSelected());
        DocumentListingActivity bookmarks = Device.open(home, com.example.alldocumentreader.R.id.home_bookmark, DocumentListingActivity.class);
        // eventually retries the check, because the bookmarks listing may fill in only after
        // background work finishes.
        Device.eventually(() -> assertTrue(shows(bookmarks.getWindow().getDecorView(), "Report.pdf")));

        // A second tap removes the bookmark and clears the selected state.
        tap(activity, "Bookmark");
        settle();
        assertFalse(find(activity.getWindow().getDecorView(), "Bookmark").isSelected());
        tap(activity, "Back");
        settle();
        // Tapping "Back" finishes the viewer rather than leaving it open.
        assertTrue(activity.isFinishing());
    }

    /** Taps the control that shows this word (its text, or its icon's description), as a user would. */
    private static android.view.View tap(PDFViewActivity activity, String label) throws InterruptedException {
        android.view.View shown = find(activity.getWindow().getDecorView(), label);
        // No match usually means the bars have slid away after loading.
        if (shown == null) {
            // The bars slide away a second after the PDF loads; a tap on the page brings them back.
            android.view.View page = activity.getPdfViewBinding().pdfView;
            long now = android.os.SystemClock.uptimeMillis();
            // A down and then an up 50 ms later at (100, 100) make a short tap on the page, which
            // brings the bars back.
            page.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 100, 100, 0));
            page.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 100, 100, 0));
            settle();
            shown = find(activity.getWindow().getDecorView(), label);
        }
        assertNotNull("a control shows " + label, shown);
        android.view.View view = shown;
        // The label is often on a child icon or text view inside a clickable container, so the
        // loop walks up to the first ancestor with a click listener. It stops at the root, whose
        // parent is not a View.
        while (!view.hasOnClickListeners() && view.getParent() instanceof android.view.View) {
            view = (android.view.View) view.getParent();
        }
        // performClick returns true only when a listener ran, so this assertion fails for a
        // control that does nothing.
        assertTrue(label + " does something", view.performClick());
        // Returns the labelled view itself, not the ancestor that was clicked.
        return shown;
    }

    static android.view.View find(android.view.View view, String label) {
        // String.valueOf turns a missing description into "null", which then simply fails to
        // match. Only shown views match, and the search is depth-first, returning the first match
        // in child order.
        if (view.isShown() && (label.contentEquals(String.valueOf(view.getContentDescription()))
                || view instanceof android.widget.TextView && label.contentEquals(((android.widget.TextView) view).getText()))) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = find(((android.view.ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void openedFileIsAddedToRecent() throws Exception {
        File file = writePdf("three.pdf", 3, null);
        PDFViewActivity activity = open(file);
        // The recent list in the viewer's data model must hold the path of the opened file.
        assertTrue(paths(activity.getDataViewModel().recentFiles.getValue()).contains(file.getAbsolutePath()));
        assertTrue("recent list shows it", listShows("recent", file.getName()));
    }

    /** Whether the listing screen for key (e.g. "recent") shows a row with text. */
    private static boolean listShows(String key, String text) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentListingActivity.class)
                .putExtra("FILE_EXTENSION_KEY", key);
        DocumentListingActivity listing = Robolectric.buildActivity(DocumentListingActivity.class, intent).setup().get();
        settle();
        return shows(listing.getWindow().getDecorView(), text);
    }

    static boolean shows(android.view.View view, String text) {
        // Unlike find, this checks only TextView text, not content descriptions. A matching view
        // that is hidden returns false and the search goes on among its siblings.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static List<String> paths(List<FileData> files) {
        // Fails at once if the recent list has not been loaded yet (null).
        assertNotNull(files);
        List<String> paths = new java.util.ArrayList<>();
        for (FileData data : files) {
            paths.add(data.getFilePath());
        }
        return paths;
    }

    @Test
    public void rotateButtonNamesTheOrientationAndAsksForTheOther() throws Exception {
        PDFViewActivity activity = open(writePdf("three.pdf", 3, null));
        // The rotate button is labelled with the current orientation, "Portrait", and tapping it
        // requests landscape.
        tap(activity, "Portrait");
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    }

    @Test
    public void shareButtonOffersTheFileToOtherApps() throws Exception {
        File file = writePdf("three.pdf", 3, null);
        PDFViewActivity activity = open(file);
        tap(activity, "Share");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull("share sheet started", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share sheet wraps an ACTION_SEND intent, and its stream URI must end with the file's
        // name.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(String.valueOf(send.getParcelableExtra(Intent.EXTRA_STREAM)).endsWith("three.pdf"));
    }

    @Test
    public void fileInfoFromTheMenuShowsTheFile() throws Exception {
        File file = writePdf("three.pdf", 3, null);
        PDFViewActivity activity = openFromMain(file);
        // In this menu, panelA opens the FileInfoDialog, which must show the file's name.
        openMenu(activity).binding.panelA.performClick();
        settle();
        Fragment info = shown(activity, app.dialogs.FileInfoDialog.class);
        assertNotNull("file info shown", info);
        assertTrue(shows(info.getView(), "three.pdf"));
    }
}
