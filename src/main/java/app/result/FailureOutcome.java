/*
 * Subclass that marks an outcome as failed, with an unchanged value and exception pair.
 */
package app.result;

public final class FailureOutcome extends Outcome {

    public FailureOutcome(Object value, Exception exception) {
        super(value, exception);
    }
}
