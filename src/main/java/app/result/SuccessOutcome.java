/*
 * Subclass that marks an outcome as successful; it stores the same value and exception pair.
 */
package app.result;

public final class SuccessOutcome extends Outcome {

    public SuccessOutcome(Object value, Exception exception) {
        super(value, exception);
    }
}
