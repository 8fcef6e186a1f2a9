package pdf;

import java.util.ArrayList;

/**
 * What CreatePdfTask needs to build a PDF from images (filled by ImageToPdfActions): the images as
 * URI strings (content:// or file paths), the page size name ("A4", "LETTER" ...), how images are
 * scaled ("maintain_aspect_ratio" keeps proportions, anything else stretches to the page), the
 * output name and the page colour (ARGB; -1 is white).
 */
public final class ImageToPdfOptions {
    public ArrayList<String> imagePaths;
    public String pageSize = "A4";
    public String imageScaleType = "maintain_aspect_ratio";
    public String fileName;
    public int pageColor = -1;
}
