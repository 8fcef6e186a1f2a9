/*
 * Enumerates file categories, each holding one string: a dot-prefixed extension for concrete
 * formats, or a plain tag for ALL, OTHER, BOOKMARK and RECENT.
 */
package app.filter;

public enum FileType {
    PDF(".pdf"),
    DOC(".docx"),
    PPT(".pptx"),
    EXCEL(".xlsx"),
    TEXT(".txt"),
    TEXT_X(".txtx"),
    IMAGE_JPG(".jpg"),
    IMAGE_JPEG(".jpeg"),
    IMAGE_PNG(".png"),
    VIDEO(".mp4"),
    ZIP(".zip"),
    UNKNOWN(".unknown"),
    ALL("all"),
    OTHER("OTHER"),
    BOOKMARK("bookmark"),
    RECENT("recent");


    public final String extension;
    FileType(String e) {
        extension = e;
    }
}
