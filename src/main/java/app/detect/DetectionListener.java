package app.detect;

/**
 * Marks the party interested in a charset detection. While CharsetDetector has one set, the
 * detected name is published in app.util.ErrorReporter's static fields.
 */
public interface DetectionListener {
}
