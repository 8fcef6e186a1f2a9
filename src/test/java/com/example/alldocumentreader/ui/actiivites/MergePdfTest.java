package com.example.alldocumentreader.ui.actiivites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.dialogs.FileNameDialog;
import app.files.FileRepository;
import app.ui2.ShimmerListBinding;
import app.ui2.ShimmerListWithToolbarBinding;
import com.example.filereader.common.FileData;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MergePdfTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private File pdf(String name, int pages) throws Exception {
        File f = new File(tmp.getRoot(), name + ".pdf");
        Document doc = new Document();
        PdfWriter.getInstance(doc, new FileOutputStream(f));
        doc.open();
        for (int i = 1; i <= pages; i++) {
            if (i > 1) doc.newPage();
            doc.add(new Paragraph(name + " page " + i));
        }
        doc.close();
        return f;
    }

    private static FileData data(File f) {
        FileData d = new FileData();
        d.setFilePath(f.getAbsolutePath());
        d.setFileName(f.getName());
        return d;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
    }

    @Test
    public void mergesInPickedOrder() throws Exception {
        File two = pdf("two", 2), three = pdf("three", 3), one = pdf("one", 1);
        List<FileData> found = new ArrayList<>();
        found.add(data(two));
        found.add(data(three));
        found.add(data(one));
        FileRepository.companion.getFileRepository().pdfMutable.setValue(found);

        SelectFileForActionActivity picker = Robolectric.buildActivity(SelectFileForActionActivity.class,
                new Intent().putExtra("action_key", "MERGE").putExtra("previous_act_key", "main")).setup().get();
        settle();
        picker.getUpdateViewModel().selectedFiles.setValue(new ArrayList<>());
        RecyclerView list = ((ShimmerListBinding) picker.getBinding()).recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        System.out.println("rows " + list.getChildCount() + " adapter " + list.getAdapter().getItemCount());
        for (int row : new int[] {1, 2, 0}) {
            list.findViewHolderForAdapterPosition(row).itemView.performClick();
            settle();
        }
        System.out.println("selected " + picker.getUpdateViewModel().selectedFiles.getValue());
        ((ShimmerListBinding) picker.getBinding()).shimmerLayout.performClick();
        settle();
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(picker.isFinishing());

        ViewSelectedFilesActivity selected = Robolectric.buildActivity(ViewSelectedFilesActivity.class, next).setup().get();
        settle();
        ((ShimmerListWithToolbarBinding) selected.getBinding()).shimmer.performClick();
        settle();
        FileNameDialog dialog = null;
        for (Fragment f : selected.getSupportFragmentManager().getFragments()) {
            if (f instanceof FileNameDialog) dialog = (FileNameDialog) f;
        }
        assertNotNull(dialog);
        dialog.binding.input.setText("merged");
        dialog.binding.subtitleText.performClick();
        for (int i = 0; i < 10; i++) settle();
        Intent success = shadowOf(selected).getNextStartedActivity();
        assertNotNull(success);
        String path = success.getStringExtra("FILE_PATH");
        System.out.println("out " + path);
        PdfReader reader = new PdfReader(path);
        assertEquals(6, reader.getNumberOfPages());
        PdfTextExtractor ex = new PdfTextExtractor(reader);
        String[] expect = {"three page 1", "three page 2", "three page 3", "one page 1", "two page 1", "two page 2"};
        for (int i = 0; i < 6; i++) {
            assertTrue(ex.getTextFromPage(i + 1).contains(expect[i]));
        }
    }
}
