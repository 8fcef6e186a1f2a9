package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date and size texts of the file lists. */
public final class FileFormatter {

    private FileFormatter() {
    }

    /** millis is a java.io.File time (milliseconds since the epoch). */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(new Date(millis));
    }

    /** Binary units: 1,572,864 bytes gives "1.50 MB", 1023 gives "1023 Bytes". */
    public static String formatSize(long size) {
        if (size >= 1073741824L) {
            return String.format("%.2f GB", size / (1024.0 * 1024.0 * 1024.0));
        } else if (size >= 1048576L) {
            return String.format("%.2f MB", size / (1024.0 * 1024.0));
        } else if (size >= 1024L) {
            return String.format("%.2f KB", size / 1024.0);
        }
        return size + " Bytes";
    }
}
