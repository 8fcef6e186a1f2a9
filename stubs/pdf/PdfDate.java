// Stand-in for an iText 5 internal (iText is not used here and OpenPDF keeps its counterpart private) for
// the PdfStamper code copied into app.core.TaggedWrapper; the app stamps PDFs with OpenPDF's
// com.lowagie.text.pdf.PdfStamper instead. PdfDate.
package pdf;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PdfDate extends PdfText {
    public PdfDate() {
        super(new SimpleDateFormat("'D:'yyyyMMddHHmmss", Locale.US).format(new Date()));
    }

    /** D:YYYYMMDDHHmmSS -> YYYY-MM-DDTHH:mm:SS */
    public static String toW3cDate(String date) {
        String d = date.startsWith("D:") ? date.substring(2) : date;
        if (d.length() < 14) {
            return d;
        }
        return d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6, 8) + "T" + d.substring(8, 10) + ":" + d.substring(10, 12) + ":" + d.substring(12, 14);
    }
}
