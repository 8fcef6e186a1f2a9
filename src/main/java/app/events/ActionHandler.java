/*
 * Serves as one Function1 for several callbacks, with kind choosing how the argument is read and
 * what target must be. Kind 0 completes a suspended update check by resuming a
 * CancellableContinuation with a Boolean. Every other kind reacts to an event string by acting on
 * the activity held by an ActivityResultCallback. Each branch returns Unit.
 */
package app.events;

import android.view.View;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import app.reader.ui.ActivityResultCallback;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class ActionHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object state) {
        boolean resumeValue = false;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.target;
        switch (this.kind) {
            case 0:
                int status = ((AppUpdateInfo) state).updateAvailability();
                // Only availability 2 resumes with true; any other value resumes with false.
                if (status == 2) {
                    resumeValue = true;
                }
                CancellableContinuation continuation = (CancellableContinuation) receiver;
                // The resume is skipped once the continuation is no longer active, for example
                // after the waiting coroutine was cancelled.
                if (continuation.isActive()) {
                    continuation.resumeWith(resumeValue);
                }
                break;
            case 1:
                String event = (String) state;
                ActivityResultCallback activityResultCallback = (ActivityResultCallback) receiver;
                // DISMISS and DISPLAY_FAILED both finish the activity; other strings, null
                // included, do nothing because Objects.equals accepts null.
                if (Objects.equals(event, "DISMISS")) {
                    activityResultCallback.activity.finish();
                } else if (Objects.equals(event, "DISPLAY_FAILED")) {
                    activityResultCallback.activity.finish();
                }
                return unit;
            case 2:
                String displayEvent = (String) state;
                ActivityResultCallback activityResultCallback2 = (ActivityResultCallback) receiver;
                // DISPLAY shows the layout and removes the placeholder; DISPLAY_FAILED hides the
                // layout and leaves the placeholder as it was; other strings change nothing.
                if (Objects.equals(displayEvent, "DISPLAY")) {
                    activityResultCallback2.activity.adLayout.setVisibility(View.VISIBLE);
                    activityResultCallback2.activity.adPlaceholder.setVisibility(View.GONE);
                } else if (Objects.equals(displayEvent, "DISPLAY_FAILED")) {
                    activityResultCallback2.activity.adLayout.setVisibility(View.GONE);
                }
                return unit;
            // Any kind besides 0, 1 and 2 gets the same display handling as kind 2.
            default:
                String otherDisplayEvent = (String) state;
                ActivityResultCallback activityResultCallback3 = (ActivityResultCallback) receiver;
                if (Objects.equals(otherDisplayEvent, "DISPLAY")) {
                    activityResultCallback3.activity.adLayout.setVisibility(View.VISIBLE);
                    activityResultCallback3.activity.adPlaceholder.setVisibility(View.GONE);
                } else if (Objects.equals(otherDisplayEvent, "DISPLAY_FAILED")) {
                    activityResultCallback3.activity.adLayout.setVisibility(View.GONE);
                }
                return unit;
        }
        return unit;
    }
}
