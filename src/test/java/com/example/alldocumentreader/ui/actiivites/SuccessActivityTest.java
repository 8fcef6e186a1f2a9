/*
 * Opens SuccessActivity for a two-page Merge_result.pdf written into the Document Reader folder of
 * external storage, then checks what its ItemHeaderBinding views show and start. setUp first calls
 * ToolScreens.prepareDevice, which starts WorkManager if needed and empties FileProvider's cached
 * roots. It then writes the PDF and passes its path as FILE_PATH. The footer opens PDFViewActivity
 * and finishes the screen. secondaryCard, badge and card each start a share intent, and
 * assertCarriesResult checks that it carries the file as a content URI of the app's provider.
 */
package com.example.alldocumentreader.ui.actiivites;

import static com.example.alldocumentreader.ui.actiivites.ToolScreens.pdf;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.settle;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import app.ui2.ItemHeaderBinding;
import java.io.File;
import java.io.InputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The result screen after a tool wrote a PDF: the file shown, opened in the viewer, or shared. */
@RunWith(RobolectricTestRunner.class)
public class SuccessActivityTest {
    /**
     * The PDF written in setUp and the screen built on it, both created anew for each test.
     */
    private File result;
    private SuccessActivity screen;

    @Before
    public void setUp() throws Exception {
        ToolScreens.prepareDevice();
        File folder = new File(Environment.getExternalStorageDirectory(), "Document Reader");
        folder.mkdirs();
        // Writes Merge_result.pdf with two pages, reading "Merge_result page 1" and "Merge_result
        // page 2", and no password.
        result = pdf(folder, "Merge_result", 2, null);
        screen = Robolectric.buildActivity(SuccessActivity.class,
                new Intent().putExtra("FILE_PATH", result.getAbsolutePath())).setup().get();
        settle();
    }

    @Test
    public void openShowsTheNewPdfInTheViewer() throws Exception {
        ItemHeaderBinding binding = (ItemHeaderBinding) screen.getBinding();
        // subtitle shows the file name and title shows the full path.
        assertEquals("Merge_result.pdf", binding.subtitle.getText().toString());
        assertEquals(result.getAbsolutePath(), binding.title.getText().toString());

        binding.footer.performClick();
        // awaitStarted skips any other started activity and waits up to 20 s for the
        // PDFViewActivity intent. The viewer gets the path and the name as extras.
        Intent viewer = awaitStarted(screen, PDFViewActivity.class);
        assertNotNull(viewer);
        assertEquals(result.getAbsolutePath(), viewer.getStringExtra("KEY_SELECTED_FILE_URI"));
        assertEquals("Merge_result.pdf", viewer.getStringExtra("KEY_SELECTED_FILE_NAME"));
        assertTrue(screen.isFinishing());
    }

    /** The content URI a send intent carries, checked to give the bytes of the result file. */
    private void assertCarriesResult(Intent send) throws Exception {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream must be a content URI whose authority is the package name plus ".provider",
        // and reading it through the content resolver must give exactly result.length() bytes.
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(screen.getPackageName() + ".provider", uri.getAuthority());
        InputStream in = screen.getContentResolver().openInputStream(uri);
        assertEquals(result.length(), in.readAllBytes().length);
        try {
            in.close();
        } catch (RuntimeException closeUnderJdk17) {
            // Closing a provider's stream needs java.io opened to Robolectric (not done by the build).
        }
    }

    @Test
    public void shareButtonsSendTheFileAsAContentUri() throws Exception {
        ItemHeaderBinding binding = (ItemHeaderBinding) screen.getBinding();
        // Each click is followed by its own getNextStartedActivity, so the three started intents
        // are checked one at a time. The chooser wraps the send intent in EXTRA_INTENT.
        binding.secondaryCard.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertCarriesResult(chooser.getParcelableExtra(Intent.EXTRA_INTENT));

        // badge targets com.whatsapp with type application/pdf, and card targets
        // com.google.android.gm; both carry the same file.
        binding.badge.performClick();
        Intent whatsApp = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertEquals("application/pdf", whatsApp.getType());
        assertCarriesResult(whatsApp);

        binding.card.performClick();
        Intent gmail = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.google.android.gm", gmail.getPackage());
        assertCarriesResult(gmail);
    }
}
