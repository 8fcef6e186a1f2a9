/*
 * Checks two rules of the image-to-PDF screen under Robolectric: the DefaultPageSize preference
 * sets the size of every output page, and an empty image list gives a toast instead of the
 * file-name dialog. Each test builds the screen with its images in the imageUris extra and clicks
 * the title view. The first test then confirms the name dialog, waits for SuccessActivity and
 * opens the PDF at its FILE_PATH; the second reads the latest toast and looks for the dialog.
 */
package app.ui.actions2;

import static com.example.alldocumentreader.ui.actiivites.ToolScreens.png;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.settle;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.shown;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import app.dialogs.FileNameDialog;
import app.ui2.ItemRowBinding;
import com.example.alldocumentreader.R;
import com.example.alldocumentreader.ui.actiivites.ImageToPDFActivity;
import com.example.alldocumentreader.ui.actiivites.SuccessActivity;
import com.example.alldocumentreader.ui.actiivites.ToolScreens;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfReader;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the image-to-PDF screen does with its options: the page size preference, and an empty grid. */
@RunWith(RobolectricTestRunner.class)
public class ImageToPdfRulesTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test so each one starts from the device state that
        // ToolScreens.prepareDevice sets up.
        ToolScreens.prepareDevice();
    }

    /** The grid as MainActivity opens it with the chosen images. */
    private static ImageToPDFActivity grid(ArrayList<Uri> images) throws Exception {
        // The images travel as a parcelable list in the imageUris extra, and the screen is settled
        // before being returned.
        ImageToPDFActivity screen = Robolectric.buildActivity(ImageToPDFActivity.class,
                new Intent().putParcelableArrayListExtra("imageUris", images)).setup().get();
        settle();
        return screen;
    }

    @Test
    public void pagesTakeTheSizeTheDefaultPageSizePreferenceNames() throws Exception {
        // commit writes at once, so the A5 value is saved before the screen is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("DefaultPageSize", "A5").commit();
        ArrayList<Uri> images = new ArrayList<>();
        // An 80x20 image and a 20x80 one: both pages must still come out at A5's width and height,
        // so the page does not turn to match each image's shape.
        images.add(png("wide", 80, 20));
        images.add(png("tall", 20, 80));
        ImageToPDFActivity screen = grid(images);
        ((ItemRowBinding) screen.getBinding()).titleView.performClick();
        settle();
        shown(screen, FileNameDialog.class).binding.subtitleText.performClick();
        settle();

        // The PDF is only known through the FILE_PATH extra of the started SuccessActivity, so
        // that start is awaited first.
        Intent success = awaitStarted(screen, SuccessActivity.class);
        assertNotNull(success);
        PdfReader reader = new PdfReader(success.getStringExtra("FILE_PATH"));
        assertEquals(2, reader.getNumberOfPages());
        for (int page = 1; page <= 2; page++) {
            Rectangle size = reader.getPageSize(page);
            // A tolerance of 0.5 points lets the sizes pass when they are stored with rounding.
            assertEquals(PageSize.A5.getWidth(), size.getWidth(), 0.5f);
            assertEquals(PageSize.A5.getHeight(), size.getHeight(), 0.5f);
        }
    }

    @Test
    public void anEmptyGridAsksForImagesInsteadOfAName() throws Exception {
        ImageToPDFActivity screen = grid(new ArrayList<>());
        ((ItemRowBinding) screen.getBinding()).titleView.performClick();
        settle();
        assertEquals(screen.getString(R.string.no_images_selected), ShadowToast.getTextOfLatestToast());
        // shown is expected to give null here, as the empty grid must not open the name dialog.
        assertNull(shown(screen, FileNameDialog.class));
    }
}
