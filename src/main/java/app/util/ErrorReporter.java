package app.util;

/**
 * Result slot of the text-file charset detection (app.charset.CharsetDetector): hasError is set
 * once a charset was reported and errorMessage holds its name.
 */
public final class ErrorReporter {
    public static boolean hasError;
    public static String errorMessage;

    private ErrorReporter() {
    }
}
