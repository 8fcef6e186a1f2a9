package app.install;

import com.google.android.gms.common.api.Status;

/**
 * Exception carrying a Status.
 */
public class StatusException extends Exception {

    public final Status status;

    /**
     * Creates a StatusException for a given Status.
     */
    public StatusException(Status status) {
        // The message joins status.y and status.z with ": ". A null z gives an empty suffix.
        super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
        this.status = status;
    }
}
