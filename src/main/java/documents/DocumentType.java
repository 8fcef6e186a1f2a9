package documents;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The document kinds the listing asks MediaStore for, each with its MIME types.
 */
public enum DocumentType {
    PDF("application/pdf"),
    DOC("application/msword"),
    DOCX("application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
    XLS("application/vnd.ms-excel"),
    XLSX("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
    PPT("application/vnd.ms-powerpoint"),
    PPTX("application/vnd.openxmlformats-officedocument.presentationml.presentation"),
    TXT("text/plain");

    /**
     * All kinds, in declaration order (Kotlin's EnumEntries).
     */
    public static final List entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final List mimeTypes;

    DocumentType(String... mimeTypes) {
        this.mimeTypes = Arrays.asList(mimeTypes);
    }
}
