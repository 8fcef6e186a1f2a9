package com.example.alldocumentreader.ui.actiivites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.settle;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.shown;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.started;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.dialogs.FileNameDialog;
import app.dialogs.SourcePickerDialog;
import app.ui2.BottomNavBinding;
import app.ui2.ItemRowBinding;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfNumber;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStream;
import com.lowagie.text.Rectangle;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ImageToPdfTest {

    @Before
    public void setUp() throws Exception {
        ToolScreens.prepareDevice();
    }

    private static final int[][] SIZES = {{40, 30}, {20, 60}, {50, 50}};

    /**
     * A PNG of the given size, written by the test into the device's Pictures folder and offered
     * as the gallery does, under a MediaStore content URI.
     */
    static Uri png(String name, int width, int height) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        Uri uri = Uri.parse("content://media/external/images/media/" + Math.abs(name.hashCode()));
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return uri;
    }

    /** Widths of the images drawn on each page, in page order. */
    private static List<Integer> imageWidths(PdfReader reader) {
        List<Integer> widths = new ArrayList<>();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            PdfDictionary xobjects = reader.getPageN(page).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
            assertEquals(1, xobjects.size());
            PdfName key = xobjects.getKeys().iterator().next();
            PdfStream image = (PdfStream) PdfReader.getPdfObject(xobjects.get(key));
            assertEquals(PdfName.IMAGE, image.getAsName(PdfName.SUBTYPE));
            widths.add(((PdfNumber) image.get(PdfName.WIDTH)).intValue());
        }
        return widths;
    }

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
        ClipData clip = ClipData.newRawUri("", images.get(0));
        for (int i = 1; i < images.size(); i++) clip.addItem(new ClipData.Item(images.get(i)));
        result.setClipData(clip);
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, result);
        settle();
        Intent grid = started(main, ImageToPDFActivity.class);
        assertNotNull(grid);
        ImageToPDFActivity screen = Robolectric.buildActivity(ImageToPDFActivity.class, grid).setup().get();
        settle();
        RecyclerView list = ((ItemRowBinding) screen.getBinding()).recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return screen;
    }

    private static String create(ImageToPDFActivity screen) throws Exception {
        ((ItemRowBinding) screen.getBinding()).titleView.performClick();
        settle();
        FileNameDialog name = shown(screen, FileNameDialog.class);
        assertNotNull(name);
        assertTrue(name.binding.input.getText().toString().matches("img2pdf_\\d{2}\\w{3}\\d{2}_\\d{6}"));
        name.binding.subtitleText.performClick();
        settle();
        Intent success = started(screen, SuccessActivity.class);
        assertNotNull(success);
        return success.getStringExtra("FILE_PATH");
    }

    @Test
    public void galleryImagesGiveOneA4PagePerImageInGridOrder() throws Exception {
        List<Uri> images = new ArrayList<>();
        for (int i = 0; i < SIZES.length; i++) images.add(png("photo" + i, SIZES[i][0], SIZES[i][1]));
        ImageToPDFActivity screen = pickFromGallery(images);
        assertEquals(images, screen.imageUris);

        String path = create(screen);
        assertTrue(path.startsWith(Environment.getExternalStorageDirectory() + "/Document Reader/img2pdf_"));
        PdfReader reader = new PdfReader(path);
        assertEquals(3, reader.getNumberOfPages());
        for (int page = 1; page <= 3; page++) {
            Rectangle size = reader.getPageSize(page);
            assertEquals(595f, size.getWidth(), 1f);
            assertEquals(842f, size.getHeight(), 1f);
        }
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
        assertEquals(List.of(40, 50), imageWidths(reader));
    }
}
