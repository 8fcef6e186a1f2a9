/*
 * Runs the image-to-PDF flow end to end under Robolectric. Images enter in one of three ways:
 * through the gallery picker, through a multi-image share handled by the splash screen, or through
 * the document scanner. Each way ends in ImageToPDFActivity's grid. Robolectric does not launch
 * the next screen by itself, so each step takes the intent the previous screen started and builds
 * the next activity from it. The created PDF is read back with PdfReader, and its page sizes and
 * embedded image widths are compared with the PNGs fed in, which ties each page to one source
 * image.
 */
package com.example.alldocumentreader.ui.actiivites;

import static com.example.alldocumentreader.ui.actiivites.ToolScreens.imageWidths;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.png;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.settle;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.shown;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.awaitStarted;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.dialogs.FileNameDialog;
import app.dialogs.SourcePickerDialog;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;
import app.ui2.BottomNavBinding;
import app.ui2.ItemRowBinding;
import com.example.alldocumentreader.ui.actiivites.splash.SplashForCreate;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfReader;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Images to PDF: images from the gallery, a share or a scan into the grid, and the PDF written from it. */
@RunWith(RobolectricTestRunner.class)
public class ImageToPdfTest {
    /** Three image sizes (width, height), told apart in the PDF by their widths. */
    private static final int[][] SIZES = {{40, 30}, {20, 60}, {50, 50}};

    @Before
    public void setUp() throws Exception {
        // Shared device setup from ToolScreens, run before each test; the helpers below rely on
        // it.
        ToolScreens.prepareDevice();
    }

    /**
     * Walks the gallery path from a fresh MainActivity. The bottom-nav fcvNative button opens the
     * source picker dialog, and its gallery option sends an ACTION_GET_CONTENT request. The test
     * answers that request with the given URIs as clip data. The grid screen is then built from
     * the intent MainActivity starts, and its RecyclerView is laid out so that row view holders
     * exist for taps.
     */
    private ImageToPDFActivity pickFromGallery(List<Uri> images) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ((BottomNavBinding) main.getBinding()).fcvNative.performClick();
        settle();
        SourcePickerDialog sources = shown(main, SourcePickerDialog.class);
        assertNotNull(sources);
        ((View) sources.binding.gallery).performClick();
        settle();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Intent result = new Intent();
        // The clip is created with the first image and the rest are appended, so it keeps the list
        // order; images must not be empty, or get(0) throws.
        ClipData clip = ClipData.newRawUri("", images.get(0));
        for (int i = 1; i < images.size(); i++) clip.addItem(new ClipData.Item(images.get(i)));
        result.setClipData(clip);
        // RESULT_OK is delivered against the same intent the activity recorded, as if the picker
        // had returned.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, result);
        settle();
        Intent grid = awaitStarted(main, ImageToPDFActivity.class);
        assertNotNull(grid);
        ImageToPDFActivity screen = Robolectric.buildActivity(ImageToPDFActivity.class, grid).setup().get();
        settle();
        // The grid is laid out here so that findViewHolderForAdapterPosition can return rows in
        // the removal test.
        ToolScreens.layOut(((ItemRowBinding) screen.getBinding()).recyclerView);
        return screen;
    }

    /**
     * Taps the grid's titleView to open the file name dialog, checks the default name, confirms it
     * with subtitleText and returns the FILE_PATH extra from the SuccessActivity intent.
     */
    private static String create(ImageToPDFActivity screen) throws Exception {
        ((ItemRowBinding) screen.getBinding()).titleView.performClick();
        settle();
        FileNameDialog name = shown(screen, FileNameDialog.class);
        assertNotNull(name);
        // The default name is img2pdf_ followed by two digits, three word characters, two digits,
        // an underscore and six digits, for example img2pdf_12abc34_567890.
        assertTrue(name.binding.input.getText().toString().matches("img2pdf_\\d{2}\\w{3}\\d{2}_\\d{6}"));
        name.binding.subtitleText.performClick();
        settle();
        Intent success = awaitStarted(screen, SuccessActivity.class);
        assertNotNull(success);
        return success.getStringExtra("FILE_PATH");
    }

    @Test
    public void galleryImagesGiveOneA4PagePerImageInGridOrder() throws Exception {
        List<Uri> images = new ArrayList<>();
        // One PNG for each SIZES row, named photo0 to photo2.
        for (int i = 0; i < SIZES.length; i++) images.add(png("photo" + i, SIZES[i][0], SIZES[i][1]));
        ImageToPDFActivity screen = pickFromGallery(images);
        // The grid holds the picked URIs in pick order.
        assertEquals(images, screen.imageUris);

        String path = create(screen);
        // Output is written into the Document Reader folder on external storage, and its name
        // starts with img2pdf_.
        assertTrue(path.startsWith(Environment.getExternalStorageDirectory() + "/Document Reader/img2pdf_"));
        PdfReader reader = new PdfReader(path);
        assertEquals(3, reader.getNumberOfPages());
        for (int page = 1; page <= 3; page++) {
            Rectangle size = reader.getPageSize(page);
            // 595 by 842 points is the A4 page size; the 1-point tolerance allows for float
            // rounding.
            assertEquals(595f, size.getWidth(), 1f);
            assertEquals(842f, size.getHeight(), 1f);
        }
        // The image widths in page order are 40, 20 and 50, the SIZES widths, so the pages follow
        // the grid order.
        assertEquals(List.of(40, 20, 50), imageWidths(reader));
    }

    @Test
    public void removingAnImageFromTheGridLeavesItsPageOut() throws Exception {
        List<Uri> images = new ArrayList<>();
        for (int i = 0; i < SIZES.length; i++) images.add(png("photo" + i, SIZES[i][0], SIZES[i][1]));
        ImageToPDFActivity screen = pickFromGallery(images);
        RecyclerView list = ((ItemRowBinding) screen.getBinding()).recyclerView;
        ((app.documents.ui.BindingViewHolder) list.findViewHolderForAdapterPosition(1)).binding.secondLayout.performClick();
        settle();
        assertEquals(2, screen.imageAdapter.items.size());

        PdfReader reader = new PdfReader(create(screen));
        assertEquals(2, reader.getNumberOfPages());
        // Widths 40 and 50 remain, so the removed 20-wide image has no page.
        assertEquals(List.of(40, 50), imageWidths(reader));
    }

    @Test
    public void twoSharedImagesShowInTheGrid() throws Exception {
        ArrayList<Uri> shared = new ArrayList<>();
        shared.add(png("shared0", 30, 30));
        shared.add(png("shared1", 60, 20));
        // A share of two PNGs as EXTRA_STREAM, entering through SplashForCreate the way a share
        // from another app would.
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/png")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, shared);
        SplashForCreate splash = Robolectric.buildActivity(SplashForCreate.class, share).setup().get();
        settle();
        // The splash screen passes on to MainActivity, which in turn is expected to start the
        // grid.
        Intent main = awaitStarted(splash, MainActivity.class);
        assertNotNull(main);
        ActivityController<MainActivity> homeScreen = Robolectric.buildActivity(MainActivity.class, main).setup();
        MainActivity home = homeScreen.get();
        settle();
        Intent grid = awaitStarted(home, ImageToPDFActivity.class);
        assertNotNull(grid);
        ImageToPDFActivity screen = Robolectric.buildActivity(ImageToPDFActivity.class, grid).setup().get();
        settle();
        assertEquals(shared, screen.imageAdapter.items);
        // The item count is one more than the two images, so the adapter shows one extra cell
        // beyond its items.
        assertEquals(3, screen.imageAdapter.getItemCount());

        // Back on the home screen (the grid closed), the shared images are not opened again.
        shadowOf(home).clearNextStartedActivities();
        // The earlier grid intent was cleared first, so started sees only what the pause and
        // resume start.
        homeScreen.pause().resume();
        settle();
        assertNull(started(home, ImageToPDFActivity.class));
    }

    @Test
    public void scannedPagesFromTheCameraOpenInTheGrid() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ((BottomNavBinding) main.getBinding()).fcvNative.performClick();
        settle();
        ((View) shown(main, SourcePickerDialog.class).binding.camera).performClick();
        settle();
        // The scanner's start intent opens its scan activity; its result (two page images) comes back
        // as the scanner returns it.
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(scan);
        List<Uri> pages = List.of(png("scan0", 30, 40), png("scan1", 40, 30));
        // The scanner result is built with GmsDocumentScanningResult.create from two pages, with
        // null as its second argument, under the extra_scanning_result key.
        Intent result = new Intent().putExtra("extra_scanning_result", GmsDocumentScanningResult.create(
                List.of(GmsDocumentScanningResult.Page.create(pages.get(0)), GmsDocumentScanningResult.Page.create(pages.get(1))), null));
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, result);
        settle();

        Intent grid = awaitStarted(main, ImageToPDFActivity.class);
        assertNotNull(grid);
        // The grid intent carries the page URIs, in scan order, under the imageUris extra.
        assertEquals(pages, grid.getParcelableArrayListExtra("imageUris"));
    }
}
