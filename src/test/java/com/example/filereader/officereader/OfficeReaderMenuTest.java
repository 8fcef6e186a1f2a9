/*
 * Drives the office reader's toolbar buttons and bottom sheet by clicking real views under
 * Robolectric, then checks the reader's state. Each test starts from the setup, which writes a
 * 140-line text file that the reader splits into three pages. The setup opens it through
 * OfficeViewerTest.openFromList, the same path a file list takes. Helpers open the search bar or
 * bottom sheet, type input and press the confirm view. They then call OfficeViewerTest.settle so
 * the reader's background work reaches the main looper before any assertion. Page numbers the user
 * types are one-based, while getCurrentPage is zero-based.
 */
package com.example.filereader.officereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.files.TestMediaStore;
import android.content.Context;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.filereader.R;
import com.example.filereader.common.FileData;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.dialogs.FileInfoDialog;
import app.fileops.FileListViewModel;
import app.filedialog.RenameDialog;
import app.reader.PageView;
import app.reader.ui.SearchPanel;
import app.search.BaseSearchPanel;
import app.util.AdTaskRunner;
import app.util.AppGlobals;

/**
 * The office reader's menu: the toolbar (back, bookmark, orientation, search) and the bottom
 * sheet (go to page, rename, info, brightness), on a text file of three pages.
 */
@RunWith(RobolectricTestRunner.class)
public class OfficeReaderMenuTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private File file;
    /**
     * Set by the setup; the presentation test replaces it with a second reader, so the helpers act
     * on whichever reader was opened last.
     */
    private AllFilesAppActivity reader;

    @Before
    public void openThreePageFile() throws Exception {
        // The main screen shares its file lists with the other screens.
        AppGlobals.fileListViewModel = new FileListViewModel();
        StringBuilder text = new StringBuilder();
        for (int line = 0; line < 140; line++) {
            text.append(line == 130 ? "Here the zebra crosses the road." : "An ordinary line of the minutes of the meeting, nothing to see here at all..").append('\n');
        }
        file = new File(context.getExternalFilesDir(null), "minutes.txt");
        Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        reader = OfficeViewerTest.openFromList(file);
        // Guards the page arithmetic the tests rely on: with three pages, typing 3 is the last
        // valid page and 4 is the first invalid one.
        assertEquals(3, reader.readerContext.getPageCount());
    }

    @After
    public void forgetLists() {
        // The list model lives in a static field, so it is cleared after each test to keep one
        // test's lists out of the next.
        AppGlobals.fileListViewModel = null;
    }

    private PageView pageView() {
        // The reader's document view is cast to PageView, which reports getCurrentPage; it exists
        // only once opening has finished.
        return (PageView) reader.readerContext.getView();
    }

    /**
     * Opens the search bar from the toolbar, which must hide the toolbar while the bar is visible,
     * then types the word and presses the bar's next button; the match, toast or page change
     * arrive asynchronously, hence the settle before returning.
     */
    private SearchPanel search(String word) throws InterruptedException {
        reader.findViewById(R.id.reader_search).performClick();
        SearchPanel bar = reader.searchBar;
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.GONE, reader.toolbar.getVisibility());
        bar.searchViews.input.setText(word);
        bar.findViewById(BaseSearchPanel.ID_NEXT).performClick();
        OfficeViewerTest.settle();
        return bar;
    }

    /** Opens the bottom sheet (the toolbar's "more" button) and returns the sheet's view with that id. */
    private View sheetItem(int id) {
        reader.findViewById(R.id.reader_more).performClick();
        assertTrue(reader.bottomSheetDialog.isShowing());
        return reader.bottomSheetDialog.findViewById(id);
    }

    private void jumpTo(String page) throws InterruptedException {
        // The page-jump entry shows a number field in the sheet; its OK button either moves the
        // page and closes the sheet or shows a toast and leaves the page as it was.
        sheetItem(R.id.action_sheet_page_jump).performClick();
        ((EditText) reader.bottomSheetDialog.findViewById(R.id.bottom_sheet_et_number)).setText(page);
        reader.bottomSheetDialog.findViewById(R.id.bottom_sheet_tv_ok).performClick();
        OfficeViewerTest.settle();
    }

    private <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        // Dialogs attach through the activity's fragment manager asynchronously, so the looper is
        // settled first; returns the first fragment of the requested type, or null if none was
        // shown.
        OfficeViewerTest.settle();
        for (Fragment fragment : reader.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /**
     * Depth-first walk that records every TextView's text, empty ones included, and descends into
     * any ViewGroup; callers only test for containment, so order does not matter.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void searchFindsTheWordAndMarksIt() throws Exception {
        search("Zebra");

        // No toast means the word was found; the search ignores case, since "Zebra" must match the
        // lowercase "zebra" in the file.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(2, pageView().getCurrentPage());
        Spanned spanned = (Spanned) findMarked(pageView());
        assertNotNull(spanned);
        BackgroundColorSpan[] spans = spanned.getSpans(0, spanned.length(), BackgroundColorSpan.class);
        // Exactly one highlight, and its range covers the file's own spelling, so the span marks
        // the matched text rather than echoing the query.
        assertEquals(1, spans.length);
        assertEquals("zebra", spanned.subSequence(spanned.getSpanStart(spans[0]), spanned.getSpanEnd(spans[0])).toString());
    }

    /**
     * Returns the text of the first TextView, in depth-first order, that holds at least one
     * BackgroundColorSpan, which is how a hit is marked; null when nothing is highlighted.
     */
    private static CharSequence findMarked(View view) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned
                && ((Spanned) ((TextView) view).getText()).getSpans(0, ((TextView) view).length(), BackgroundColorSpan.class).length > 0) {
            return ((TextView) view).getText();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                CharSequence found = findMarked(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void searchSaysWhenTheWordIsNotThere() throws Exception {
        search("giraffe");

        assertEquals(context.getString(R.string.reader_search_not_found), ShadowToast.getTextOfLatestToast());
        // A failed search leaves no highlight and does not move off the first page.
        assertNull(findMarked(pageView()));
        assertEquals(0, pageView().getCurrentPage());
    }

    @Test
    public void goToPageShowsThatPage() throws Exception {
        // The user types one-based "3"; the view reports the zero-based index 2.
        jumpTo("3");

        assertEquals(2, pageView().getCurrentPage());
        assertFalse(reader.bottomSheetDialog.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goToPageOutsideTheDocumentIsRefused() throws Exception {
        // 4 is one past the last page, so the reader shows the invalid-page toast and stays on
        // index 0.
        jumpTo("4");

        assertEquals(context.getString(R.string.jump_to_page_invalid), ShadowToast.getTextOfLatestToast());
        assertEquals(0, pageView().getCurrentPage());

        // Clears the earlier toast so the next assertion sees the one caused by "0", not the
        // leftover from "4".
        ShadowToast.reset();
        // Zero is refused too, so valid input runs from 1 up to the page count.
        jumpTo("0");
        assertEquals(context.getString(R.string.jump_to_page_invalid), ShadowToast.getTextOfLatestToast());
        assertEquals(0, pageView().getCurrentPage());
    }

    @Test
    public void goToPageInAPresentationShowsThatSlide() throws Exception {
        // Opens a second reader on a three-slide presentation, which the helpers then act on, so
        // the jump is checked on slides as well as text pages.
        File pptx = new File(context.getExternalFilesDir(null), "slides.pptx");
        try (XMLSlideShow show = new XMLSlideShow(); FileOutputStream out = new FileOutputStream(pptx)) {
            for (String title : new String[] {"One", "Two", "Three"}) {
                // Slides taller than the screen, so that each can be scrolled to the top.
                show.createSlide().createTextBox().setText((title + "\n").repeat(60));
            }
            show.write(out);
        }
        reader = OfficeViewerTest.openFromList(pptx);

        jumpTo("2");
        // Slide 2 is index 1; the refused jump to 5 afterwards must leave that index as it was
        // rather than reset it to 0.
        assertEquals(1, pageView().getCurrentPage());

        jumpTo("5");
        assertEquals(context.getString(R.string.jump_to_page_invalid), ShadowToast.getTextOfLatestToast());
        assertEquals(1, pageView().getCurrentPage());
    }

    @Test
    public void renameRenamesTheFileAndTheTitle() throws Exception {
        // The file is registered in the test media store before renaming, with its modification
        // time converted to seconds.
        TestMediaStore.install().add(file, "text/plain", file.lastModified() / 1000);
        // The sheet item with this id opens the RenameDialog.
        sheetItem(R.id.action_sheet_ll_share).performClick();
        RenameDialog rename = shown(RenameDialog.class);
        assertNotNull(rename);
        ((EditText) rename.requireView().findViewById(R.id.rename_input)).setText("agenda");
        rename.requireView().findViewById(R.id.rename_ok).performClick();
        OfficeViewerTest.settle();

        File renamed = new File(file.getParentFile(), "agenda.txt");
        assertTrue(renamed.isFile());
        assertFalse(file.exists());
        assertEquals(context.getString(R.string.file_name_changed), ShadowToast.getTextOfLatestToast());
        // The rename must reach the title bar and the reader's current file, not just the disk.
        assertEquals("agenda.txt", reader.titleView.getText().toString());
        assertEquals(renamed.getAbsolutePath(), reader.currentFile.getFilePath());
        // The recent list follows the new name.
        assertEquals(renamed.getAbsolutePath(), ((FileData) new AdTaskRunner(context).loadRecent().get(0)).getFilePath());
    }

    @Test
    public void infoShowsNameAndPath() throws Exception {
        // The sheet item with this id opens the FileInfoDialog.
        sheetItem(R.id.bottom_reader_ll_rotate).performClick();
        FileInfoDialog info = shown(FileInfoDialog.class);

        assertNotNull(info);
        List<String> texts = texts(info.requireView());
        // The collected texts serve as the failure message, so a miss shows everything the dialog
        // displayed.
        assertTrue(texts.toString(), texts.contains("minutes.txt"));
        assertTrue(texts.toString(), texts.contains(file.getAbsolutePath()));
    }

    @Test
    public void brightnessSliderSetsAndKeepsTheBrightness() throws Exception {
        SeekBar bar = (SeekBar) sheetItem(R.id.bottom_reader_brightness);
        // Calls the slider's listener directly as a user change (fromUser true) with progress 30.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 30, true);

        // Progress 30 must become 0.3 in the window attributes and the same value under BRIGHTNESS
        // in the BRIGHTNESS_FILE preferences, so the setting is stored as well as applied.
        assertEquals(0.3f, reader.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals(0.3f, context.getSharedPreferences("BRIGHTNESS_FILE", 0).getFloat("BRIGHTNESS", 0f), 0.001f);
    }

    @Test
    public void orientationButtonTurnsToLandscapeAndBack() throws Exception {
        reader.findViewById(R.id.reader_orientation).performClick();
        // 0 is SCREEN_ORIENTATION_LANDSCAPE and 1 is SCREEN_ORIENTATION_PORTRAIT, so each press
        // toggles between the two.
        assertEquals(0, reader.getRequestedOrientation());

        reader.findViewById(R.id.reader_orientation).performClick();
        assertEquals(1, reader.getRequestedOrientation());
    }

    @Test
    public void detailsButtonBookmarksTheFile() throws Exception {
        // The reader_details button adds the file to favorites; that work completes
        // asynchronously, hence the settle.
        reader.findViewById(R.id.reader_details).performClick();
        OfficeViewerTest.settle();

        assertTrue(new AdTaskRunner(context).hasFavorite(file.getAbsolutePath()));
        // The bookmark button's selected state must match the stored favorite.
        assertTrue(reader.bookmarkButton.isSelected());
    }

    @Test
    public void backClosesTheReader() throws Exception {
        reader.findViewById(R.id.reader_back).performClick();

        // Back finishes the reader activity itself.
        assertTrue(reader.isFinishing());
    }
}
