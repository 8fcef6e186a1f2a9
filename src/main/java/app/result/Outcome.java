/*
 * Base holder pairing a result value with an exception; both are final and are set once.
 */
package app.result;

public abstract class Outcome {
    public final Object value;
    public final Exception error;

    public Outcome(Object value, Exception exception) {
        this.value = value;
        this.error = exception;
    }
}
