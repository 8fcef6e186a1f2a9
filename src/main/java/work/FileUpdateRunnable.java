package work;

import com.example.alldocumentreader.ui.actiivites.PDFViewActivity;
import com.example.filereader.common.FileData;

/**
 * Delayed file updates, selected by kind. Kind 21 (PdfEventHandler after a rename in the PDF
 * viewer): the viewer takes the renamed file as its current file and path.
 */
public final class FileUpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public FileUpdateRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        PDFViewActivity activity = (PDFViewActivity) target;
        FileData file = (FileData) value;
        activity.fileData = file;
        activity.filePath = file.getFilePath();
    }
}
