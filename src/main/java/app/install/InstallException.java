/*
 * Turns an install error code into a Status-carrying exception whose message comes from two static
 * maps in s6.a_2; an existing Status can also be wrapped directly, with no lookup.
 */
package app.install;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Locale;

/**
 * An exception is thrown when an error occurs during app install.
 */
public final class InstallException extends StatusException {

    public InstallException(int errorCode) {
        super(new Status(errorCode, buildMessage(errorCode), null, null));
        // The check runs only after super has built the Status, so code 0 still ends in
        // IllegalArgumentException instead of a usable exception.
        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }
    public InstallException(Status status) {
        super(status);
    }

    private static String buildMessage(int errorCode) {
        HashMap messages = s6.a_2.a;
        String wrappedMessage;
        // Message text is used only when both maps hold the code; otherwise the detail part stays
        // empty.
        if (messages.containsKey(errorCode) && s6.a_2.b.containsKey(errorCode)) {
            wrappedMessage = messages.get(errorCode)
                    + " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#"
                    + s6.a_2.b.get(errorCode) + ")";
        } else {
            wrappedMessage = "";
        }
        // For example, code 5 with no map entries gives "Install Error(5): " with nothing after
        // the colon.
        return String.format(
                Locale.getDefault(),
                "Install Error(%d): %s",
                errorCode,
                wrappedMessage);
    }
}
