/*
 * Checks the limits of the merge flow under Robolectric: a PDF larger than 500 MiB is refused when
 * moving on from the picker, the selection holds at most ten files, and the selected-files screen
 * changes its views between one file and ten. Files are written into a temporary folder and listed
 * with onDevice, then chosen with pick or put straight into the shared selection. Both the file
 * lists and the selection are app-wide, so they are emptied before and after each test.
 */
package app.ui.actions2;

import static com.example.alldocumentreader.ui.actiivites.ToolScreens.data;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.layOut;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.next;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.onDevice;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.pdf;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.pick;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.selection;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.settle;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.shown;
import static com.example.alldocumentreader.ui.actiivites.ToolScreens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.dialogs.OptionsDialog;
import app.documents.ui.ItemHolder;
import app.ui2.ShimmerListBinding;
import app.ui2.ShimmerListWithToolbarBinding;
import com.example.alldocumentreader.ui.actiivites.SelectFileForActionActivity;
import com.example.alldocumentreader.ui.actiivites.ToolScreens;
import com.example.alldocumentreader.ui.actiivites.ViewSelectedFilesActivity;
import java.io.File;
import java.io.RandomAccessFile;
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

/** The limits the merge job keeps: file size, number of files, and when merging can start. */
@RunWith(RobolectricTestRunner.class)
public class MergeRulesTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        ToolScreens.prepareDevice();
        // The selection is emptied before each test, so counts read from it come only from that
        // test's picks.
        selection().setValue(new ArrayList<>());
    }

    @After
    public void tearDown() {
        // The file lists and the selection are app-wide: leave them empty for the next test.
        onDevice();
        // onDevice with no files leaves the device file lists empty for the next test.
        selection().setValue(new ArrayList<>());
    }

    @Test
    public void aPdfOver500MegabytesIsRefusedWithTheSizeDialog() throws Exception {
        File small = pdf(tmp.getRoot(), "small", 1, null);
        // A PDF's first and last bytes around a sparse middle: 500 MiB and one byte on disk for the app.
        File big = tmp.newFile("big.pdf");
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            file.write("%PDF-1.4\n".getBytes());
            file.seek(524_288_001L - 6);
            file.write("%%EOF\n".getBytes());
        }
        onDevice(small, big);
        SelectFileForActionActivity picker = pick(0, 1);
        // Both files, the oversized one included, enter the selection: the size limit is only
        // checked when moving on.
        assertEquals(2, ((List<?>) selection().getValue()).size());

        // Moving on must open the options dialog and keep the picker open, with no selected-files
        // screen started.
        next(picker);
        assertNotNull(shown(picker, OptionsDialog.class));
        assertFalse(picker.isFinishing());
        assertNull(started(picker, ViewSelectedFilesActivity.class));
    }

    @Test
    public void theSelectionStopsAtTenFiles() throws Exception {
        File[] files = new File[11];
        for (int i = 0; i < files.length; i++) {
            files[i] = pdf(tmp.getRoot(), "file" + i, 1, null);
        }
        onDevice(files);
        // Eleven picks: only the first ten stay, so files[9] ends up at index 9 and the eleventh
        // is left out.
        SelectFileForActionActivity picker = pick(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
        List<?> chosen = (List<?>) selection().getValue();
        assertEquals(10, chosen.size());
        assertEquals(files[9].getAbsolutePath(), ((FileItem) chosen.get(9)).fileData.getFilePath());
        RecyclerView list = ((ShimmerListBinding) picker.getBinding()).recyclerView;
        // The row left out is dimmed to half alpha, while the rows that were picked stay fully
        // opaque.
        assertEquals(0.5f, list.findViewHolderForAdapterPosition(10).itemView.getAlpha(), 0f);
        assertEquals(1f, list.findViewHolderForAdapterPosition(0).itemView.getAlpha(), 0f);
    }

    @Test
    public void mergeNeedsTwoFilesAndAddingMoreStopsAtTen() throws Exception {
        List<FileItem> chosen = new ArrayList<>();
        chosen.add(new FileItem(data(pdf(tmp.getRoot(), "kept", 1, null)), null));
        chosen.add(new FileItem(data(pdf(tmp.getRoot(), "dropped", 1, null)), null));
        selection().setValue(chosen);
        // With two files selected, the shimmer view shows on the selected-files screen.
        ViewSelectedFilesActivity screen = Robolectric.buildActivity(ViewSelectedFilesActivity.class).setup().get();
        settle();
        ShimmerListWithToolbarBinding binding = (ShimmerListWithToolbarBinding) screen.getBinding();
        assertEquals(View.VISIBLE, binding.shimmer.getVisibility());

        // The row's remove icon takes the file out of the selection; one file left cannot be merged.
        layOut(binding.list);
        // Position 1 holds the second file added, the one named dropped.
        ItemHolder row = (ItemHolder) binding.list.findViewHolderForAdapterPosition(1);
        ((View) row.binding.actionImage).performClick();
        // The removal may reach the selection only after later work runs, so the loop settles
        // until one file is left, for five seconds at most.
        long end = System.currentTimeMillis() + 5_000;
        while (((List<?>) selection().getValue()).size() != 1 && System.currentTimeMillis() < end) {
            settle();
        }
        settle();
        assertEquals(1, ((List<?>) selection().getValue()).size());
        // With one file left, the shimmer view is gone and the toolbar's second layout shows.
        assertEquals(View.GONE, binding.shimmer.getVisibility());
        assertEquals(View.VISIBLE, binding.toolbar.secondLayout.getVisibility());

        List<FileItem> ten = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            ten.add(new FileItem(data(pdf(tmp.getRoot(), "many" + i, 1, null)), null));
        }
        // Setting ten files swaps the two views back: the shimmer shows and the second layout is
        // gone.
        selection().setValue(ten);
        settle();
        assertEquals(View.VISIBLE, binding.shimmer.getVisibility());
        assertEquals(View.GONE, binding.toolbar.secondLayout.getVisibility());
    }
}
