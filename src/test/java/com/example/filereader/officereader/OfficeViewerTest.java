/*
 * Checks that each supported document type opens in AllFilesAppActivity and shows the expected
 * page texts, both for files tapped in a list and for files handed over by an Intent. Its static
 * helpers are shared with OfficeReaderMenuTest. openFromList captures the Intent a list row fires
 * and start launches the reader with it, polling until opening ends. settle drains late results,
 * and pages reads the shown text. Reading runs on background threads, so the helpers alternate
 * Robolectric looper idling with short real sleeps. Test files are built with Apache POI or
 * written as raw bytes.
 */
package com.example.filereader.officereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.example.filereader.R;
import com.example.filereader.common.FileData;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.documents.ui.ActionClickListener;
import app.documents.ui.FileListAdapter;
import app.util.AdTaskRunner;
import app.util.FileDataFactory;
import app.viewmodel.FileViewModel;

/**
 * Opening Word, Excel, PowerPoint and text files in the office reader, the way the file lists
 * start it (or another app hands a file over), and what the reader shows.
 */
@RunWith(RobolectricTestRunner.class)
public class OfficeViewerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Taps the file's row in a file list (the listener the list binds) and starts the screen it asks for. */
    static AllFilesAppActivity openFromList(File file) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // A bare activity serves as host, lifecycle owner and context for the adapter, so the
        // click runs the listener a list binds without showing any list.
        AppCompatActivity list = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FileViewModel files = new ViewModelProvider(list).get(FileViewModel.class);
        FileListAdapter adapter = new FileListAdapter(list, files, list, null, null);
        FileData row = FileDataFactory.create(context, file.getAbsolutePath(), file.getName());
        // The listener is called with a null view, as if row 0 were tapped; the Intent it starts
        // is then read back from the host's shadow.
        new ActionClickListener(0, row, adapter).onClick(null);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(AllFilesAppActivity.class.getName(), started.getComponent().getClassName());
        return start(started);
    }

    static AllFilesAppActivity start(Intent intent) throws InterruptedException {
        AllFilesAppActivity reader = Robolectric.buildActivity(AllFilesAppActivity.class, intent).setup().get();
        // Until the document is shown, refused or reported (reading runs on its own threads).
        long deadline = System.currentTimeMillis() + 60_000;
        // The loop ends on the first of four outcomes: the reader finishing, any toast, a document
        // view, or 60 seconds passing; it never fails by itself, so a timeout surfaces as a later
        // assertion.
        while (!reader.isFinishing() && ShadowToast.shownToastCount() == 0
                && (reader.readerContext == null || reader.readerContext.getView() == null)
                && System.currentTimeMillis() < deadline) {
            // Idling advances the paused main looper's clock so posted results run; the real sleep
            // gives the background threads time to post more.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        settle();
        return reader;
    }

    /** Runs the main looper while the reader's background threads deliver to it. */
    static void settle() throws InterruptedException {
        // Five rounds of 500 ms looper time plus 50 ms real sleep, about 2.5 seconds on the looper
        // clock, catch results that arrive after the view first appears.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
    }

    /** The texts of the document view, one per page (page labels "1 / 2" left out). */
    static List<String> pages(AllFilesAppActivity reader) {
        List<String> texts = new ArrayList<>();
        collect(reader.readerContext.getView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            // Drops page labels such as "1 / 2"; any text shaped as number, space, slash, space,
            // number is skipped, even document text.
            if (!text.matches("\\d+ / \\d+")) {
                texts.add(text);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private File file(String name) {
        return new File(context.getExternalFilesDir(null), name);
    }

    @Test
    public void utf8TextFileFromListShowsItsText() throws Exception {
        File txt = file("notes.txt");
        // Accented Latin letters and CJK characters in UTF-8 must come through unchanged.
        Files.write(txt.toPath(), "Übersicht: café, naïve, 東京".getBytes(StandardCharsets.UTF_8));

        AllFilesAppActivity reader = openFromList(txt);

        assertEquals("notes.txt", reader.titleView.getText().toString());
        assertEquals(List.of("Übersicht: café, naïve, 東京"), pages(reader));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void utf16TextFileShowsItsText() throws Exception {
        File txt = file("letter.txt");
        // Written as UTF-16LE after a byte order mark; the expected text has no leading U+FEFF, so
        // the mark must not appear in the shown text.
        Files.write(txt.toPath(), "\uFEFFGrüße aus Köln".getBytes(StandardCharsets.UTF_16LE));

        AllFilesAppActivity reader = openFromList(txt);

        assertEquals(List.of("Grüße aus Köln"), pages(reader));
    }

    @Test
    public void gbkTextFileFromAnotherAppIsDecoded() throws Exception {
        // The intent names no charset, so the text is long enough to give the decoder plenty of
        // GBK bytes to go on.
        String chinese = "中文文本测试，这是一个用于检测字符集的句子。我们需要更多的中文字符来让检测器有信心。";
        File txt = file("legacy.txt");
        Files.write(txt.toPath(), chinese.getBytes(Charset.forName("GBK")));
        // Arrives as an ACTION_VIEW Intent with a file Uri, as from another app, not through the
        // list.
        Intent view = new Intent(Intent.ACTION_VIEW).setClass(context, AllFilesAppActivity.class)
                .setDataAndType(Uri.fromFile(txt), "text/plain");

        AllFilesAppActivity reader = start(view);

        // The reader works on its own copy in filesDir.
        assertEquals(new File(context.getFilesDir(), "legacy.txt.txt").getAbsolutePath(), reader.fileUri);
        // The copy's name repeats the extension, legacy.txt becoming legacy.txt.txt, and its
        // content must decode to the original text.
        assertEquals(List.of(chinese), pages(reader));
    }

    @Test
    public void wordDocumentShowsItsText() throws Exception {
        File docx = file("report.docx");
        try (XWPFDocument document = new XWPFDocument(); FileOutputStream out = new FileOutputStream(docx)) {
            document.createParagraph().createRun().setText("Quarterly report");
            document.createParagraph().createRun().setText("Sales rose by a tenth.");
            document.write(out);
        }

        AllFilesAppActivity reader = openFromList(docx);

        // Each paragraph ends with a newline, the last included, and both paragraphs land on a
        // single page.
        assertEquals(List.of("Quarterly report\nSales rose by a tenth.\n"), pages(reader));
    }

    @Test
    public void wordDocumentSharedByAnotherAppIsCopiedAndShown() throws Exception {
        // Placed under external storage so a FileProvider Uri can be made for it, the kind of Uri
        // a sharing app sends.
        File docx = new File(Environment.getExternalStorageDirectory(), "Download/shared.docx");
        docx.getParentFile().mkdirs();
        try (XWPFDocument document = new XWPFDocument(); FileOutputStream out = new FileOutputStream(docx)) {
            document.createParagraph().createRun().setText("Shared minutes");
            document.write(out);
        }
        Uri uri = FileProvider.getUriForFile(context, "pdf.reader.pdfviewer.pdfeditor.documentreader.provider", docx);
        Intent view = new Intent(Intent.ACTION_VIEW).setClass(context, AllFilesAppActivity.class)
                .setDataAndType(uri, "application/vnd.openxmlformats-officedocument.wordprocessingml.document");

        AllFilesAppActivity reader = start(view);

        // As with the text file, the copy in filesDir carries the extension twice.
        assertEquals(new File(context.getFilesDir(), "shared.docx.docx").getAbsolutePath(), reader.fileUri);
        assertEquals(List.of("Shared minutes\n"), pages(reader));
    }

    @Test
    public void spreadsheetShowsOneSheetPerPage() throws Exception {
        File xlsx = file("budget.xlsx");
        try (XSSFWorkbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(xlsx)) {
            XSSFRow row = workbook.createSheet("Budget").createRow(0);
            row.createCell(0).setCellValue("Rent");
            row.createCell(1).setCellValue(1200);
            workbook.createSheet("Notes").createRow(0).createCell(0).setCellValue("paid monthly");
            workbook.write(out);
        }

        AllFilesAppActivity reader = openFromList(xlsx);

        assertEquals(1, reader.readerContext.documentType);
        // Each sheet becomes one page: its name, a blank line, then each row with cells separated
        // by tabs; the numeric 1200 is shown without a decimal part.
        assertEquals(List.of("Budget\n\nRent\t1200\n", "Notes\n\npaid monthly\n"), pages(reader));
    }

    @Test
    public void presentationShowsOneSlidePerPage() throws Exception {
        File pptx = file("talk.pptx");
        try (XMLSlideShow show = new XMLSlideShow(); FileOutputStream out = new FileOutputStream(pptx)) {
            show.createSlide().createTextBox().setText("Rivers of Europe");
            show.createSlide().createTextBox().setText("The Danube");
            show.write(out);
        }

        AllFilesAppActivity reader = openFromList(pptx);

        // The slide count is checked on the model as well as through the two shown page texts.
        assertEquals(2, reader.readerContext.slideContent.pageCount);
        assertEquals(List.of("Rivers of Europe", "The Danube"), pages(reader));
    }

    @Test
    public void openingAddsTheFileToTheRecentList() throws Exception {
        File txt = file("recent.txt");
        Files.write(txt.toPath(), "seen".getBytes(StandardCharsets.UTF_8));

        openFromList(txt);

        ArrayList<?> recent = new AdTaskRunner(context).loadRecent();
        // Exactly one entry, so opening once records the file once.
        assertEquals(1, recent.size());
        assertEquals(txt.getAbsolutePath(), ((FileData) recent.get(0)).getFilePath());
    }

    @Test
    public void missingFileIsReportedAndTheReaderCloses() throws Exception {
        // The file is never written, so opening it fails.
        AllFilesAppActivity reader = openFromList(file("gone.txt"));

        // A missing file shows the open-error toast and finishes the reader.
        assertEquals(context.getString(R.string.reader_open_error), ShadowToast.getTextOfLatestToast());
        assertTrue(reader.isFinishing());
    }

    @Test
    public void unreadableDocumentIsReported() throws Exception {
        File broken = file("broken.docx");
        Files.write(broken.toPath(), "not a word document".getBytes(StandardCharsets.UTF_8));

        AllFilesAppActivity reader = openFromList(broken);

        // A .docx that is not a document shows the same error, but unlike a missing file the
        // reader stays open with no document view.
        assertEquals(context.getString(R.string.reader_open_error), ShadowToast.getTextOfLatestToast());
        assertNull(reader.readerContext.getView());
        assertFalse(reader.isFinishing());
    }
}
