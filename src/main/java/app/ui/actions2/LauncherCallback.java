package app.ui.actions2;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result of a launcher that needs no follow-up (kind 3: MainActivity's in-app update flow, which
 * Play drives itself): the outcome is only logged.
 */
public final class LauncherCallback implements ActivityResultCallback {
    public final int kind;

    public LauncherCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        // -1 is RESULT_OK; anything else means the flow was cancelled or failed.
        Log.d("LauncherCallback", "kind " + kind + " result: " + ((ActivityResult) result).getResultCode());
    }
}
