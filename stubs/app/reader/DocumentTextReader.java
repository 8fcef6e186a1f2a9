// Stand-in for the office engine's document readers (DOC/DOCX, XLS/XLSX, PPT/PPTX and TXT
// parsers, not rebuilt here): getModel() returns the document's text as a list of pages for
// app.reader.PageView. Word documents go through Apache POI's text extractor and are cut into
// chunks, spreadsheets give one page per sheet and presentations one per slide (POI usermodel);
// text files are decoded with the charset the project's app.charset detector finds.
package app.reader;

import com.example.filereader.fc.openxml4j.exceptions.InvalidFormatException;
import com.example.filereader.system.AbstractReader;
import com.example.filereader.system.ReaderControl;

import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.extractor.POITextExtractor;
import org.apache.poi.sl.usermodel.GroupShape;
import org.apache.poi.sl.usermodel.Shape;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.SlideShowFactory;
import org.apache.poi.sl.usermodel.TableShape;
import org.apache.poi.sl.usermodel.TextShape;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.charset.CharsetDetector;
import app.detect.DetectionListener;
import app.util.ErrorReporter;

public final class DocumentTextReader extends AbstractReader {
    /** About this many characters make one page of a text or Word document. */
    public static final int PAGE_CHARS = 4000;
    /** Charset profiles the text detector tries, most specific first (see app.charset.CharsetProfile). */
    private static final int[] TEXT_PROFILES = {6, 5, 4, 7, 8, 1, 12, 13};

    private final File file;

    public DocumentTextReader(ReaderControl control, String path) {
        this.control = control;
        this.file = new File(path);
    }

    /** 1 for spreadsheets, 2 for presentations, 0 for the rest (Word and text). */
    public static int getDocumentType(String path) {
        String name = path.toLowerCase(Locale.ROOT);
        if (name.endsWith(".xls") || name.endsWith(".xlsx") || name.endsWith(".xlsm")) {
            return 1;
        }
        if (name.endsWith(".ppt") || name.endsWith(".pptx")) {
            return 2;
        }
        return 0;
    }

    @Override
    public Object getModel() throws Exception {
        String name = this.file.getName().toLowerCase(Locale.ROOT);
        // This stub reads every document as plain text. The model it returns is a List of String
        // pages, and no layout, formatting or images are kept. Sheets are rows of tab-separated
        // cell values, and slides are the text of their text, group and table shapes.
        switch (getDocumentType(name)) {
            case 1:
                return readSheets();
            case 2:
                return readSlides();
            default:
                if (name.endsWith(".doc") || name.endsWith(".docx")) {
                    try (POITextExtractor extractor = ExtractorFactory.createExtractor(this.file)) {
                        return split(extractor.getText());
                    } catch (IllegalArgumentException e) {
                        throw new InvalidFormatException(this.file.getName() + ": " + e.getMessage());
                    }
                }
                return split(readText(this.file));
        }
    }

    private List<String> readSheets() throws IOException {
        List<String> pages = new ArrayList<>();
        DataFormatter formatter = new DataFormatter();
        try (Workbook workbook = WorkbookFactory.create(this.file, null, true)) {
            for (Sheet sheet : workbook) {
                checkAborted();
                StringBuilder text = new StringBuilder(sheet.getSheetName()).append("\n\n");
                for (Row row : sheet) {
                    int last = row.getLastCellNum();
                    for (int c = 0; c < last; c++) {
                        Cell cell = row.getCell(c);
                        if (c > 0) {
                            text.append('\t');
                        }
                        if (cell != null) {
                            text.append(formatter.formatCellValue(cell));
                        }
                    }
                    text.append('\n');
                }
                pages.add(text.toString());
            }
        }
        return pages;
    }

    private List<String> readSlides() throws IOException {
        List<String> pages = new ArrayList<>();
        try (SlideShow<?, ?> slideShow = SlideShowFactory.create(this.file, null, true)) {
            for (org.apache.poi.sl.usermodel.Slide<?, ?> slide : slideShow.getSlides()) {
                checkAborted();
                StringBuilder text = new StringBuilder();
                for (Shape<?, ?> shape : slide.getShapes()) {
                    appendShape(shape, text);
                }
                pages.add(text.toString().trim());
            }
        }
        return pages;
    }

    private static void appendShape(Shape<?, ?> shape, StringBuilder text) {
        if (shape instanceof TextShape) {
            String value = ((TextShape<?, ?>) shape).getText();
            if (value != null && !value.trim().isEmpty()) {
                text.append(value).append("\n\n");
            }
        } else if (shape instanceof GroupShape) {
            for (Shape<?, ?> child : ((GroupShape<?, ?>) shape)) {
                appendShape(child, text);
            }
        } else if (shape instanceof TableShape) {
            TableShape<?, ?> table = (TableShape<?, ?>) shape;
            for (int r = 0; r < table.getNumberOfRows(); r++) {
                for (int c = 0; c < table.getNumberOfColumns(); c++) {
                    if (c > 0) {
                        text.append('\t');
                    }
                    if (table.getCell(r, c) != null && table.getCell(r, c).getText() != null) {
                        text.append(table.getCell(r, c).getText());
                    }
                }
                text.append('\n');
            }
            text.append('\n');
        }
    }

    /**
     * Decodes a text file: a byte-order mark decides, then valid UTF-8; otherwise the app.charset
     * detector picks the charset (windows-1252 when it finds none the platform knows).
     */
    public static String readText(File file) throws IOException {
        byte[] data = Files.readAllBytes(file.toPath());
        if (data.length >= 3 && (data[0] & 0xff) == 0xEF && (data[1] & 0xff) == 0xBB && (data[2] & 0xff) == 0xBF) {
            return new String(data, 3, data.length - 3, StandardCharsets.UTF_8);
        }
        if (data.length >= 2 && (data[0] & 0xff) == 0xFE && (data[1] & 0xff) == 0xFF) {
            return new String(data, 2, data.length - 2, StandardCharsets.UTF_16BE);
        }
        if (data.length >= 2 && (data[0] & 0xff) == 0xFF && (data[1] & 0xff) == 0xFE) {
            return new String(data, 2, data.length - 2, StandardCharsets.UTF_16LE);
        }
        try {
            return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(data)).toString();
        } catch (CharacterCodingException notUtf8) {
            return new String(data, detectCharset(data));
        }
    }

    private static Charset detectCharset(byte[] data) {
        String name;
        synchronized (ErrorReporter.class) {
            ErrorReporter.hasError = false;
            ErrorReporter.errorMessage = null;
            CharsetDetector detector = new CharsetDetector(TEXT_PROFILES);
            detector.listener = new DetectionListener() {
            };
            if (!detector.handleData(data, data.length)) {
                detector.dataEnd();
            }
            name = ErrorReporter.hasError ? ErrorReporter.errorMessage : null;
        }
        try {
            if (name != null && Charset.isSupported(name)) {
                return Charset.forName(name);
            }
        } catch (IllegalArgumentException ignored) {
        }
        return Charset.forName("windows-1252");
    }

    /** Cuts text into pages of about PAGE_CHARS characters, at line ends where possible. */
    private List<String> split(String text) {
        List<String> pages = new ArrayList<>();
        int start = 0;
        while (start < text.length()) {
            checkAborted();
            int end = Math.min(text.length(), start + PAGE_CHARS);
            if (end < text.length()) {
                int lineEnd = text.lastIndexOf('\n', end);
                if (lineEnd > start + PAGE_CHARS / 2) {
                    end = lineEnd + 1;
                }
            }
            pages.add(text.substring(start, end));
            start = end;
        }
        return pages;
    }

    private void checkAborted() {
        if (isAborted()) {
            throw new IllegalStateException("reading aborted");
        }
    }
}
