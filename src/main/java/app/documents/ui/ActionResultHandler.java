/*
 * A Kotlin Function1 callback with two behaviours, chosen by which constructor built it. Built
 * from a FileListAdapter, a FileData and a position, it is handed to FileViewModel.openFile and
 * takes a string: for BOOKMARK_ADD or BOOKMARK_REMOVE it shows a toast and passes the file and
 * position to the adapter's onActionClick. Built from an update type, an ActivityResultLauncher
 * and an Activity, it takes AppUpdateInfo; when an update is available and that type is allowed,
 * it starts the update flow through InAppUpdateHelper's shared manager and registers an
 * InstallStateListener for the activity. Both paths return Unit.
 */
package app.documents.ui;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.util.Log;
import android.widget.Toast;

import app.events.InstallStateListener;
import app.util.InAppUpdateHelper;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.example.filereader.common.FileData;

public final class ActionResultHandler implements Function1 {
    /**
     * 0 for the bookmark callback, 1 for the update callback; set by the constructor used, never
     * changed.
     */
    public final int mode;
    /**
     * Row position in mode 0; in mode 1 it is the update type passed to isUpdateTypeAllowed and
     * AppUpdateOptions.defaultOptions.
     */
    public final int position;
    /**
     * The FileListAdapter in mode 0, the ActivityResultLauncher in mode 1.
     */
    public final Object source;
    /**
     * Despite its name, this holds the FileData in mode 0; only mode 1 stores an Activity here.
     */
    public final Object activity;

    public ActionResultHandler(int i, ActivityResultLauncher launcher, Activity activity) {
        this.mode = 1;
        this.position = i;
        this.source = launcher;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                // A null argument throws here, before any comparison.
                Intrinsics.checkNotNullParameter(str, "it");
                boolean equals = str.equals("BOOKMARK_ADD");
                FileData fileData = (FileData) this.activity;
                FileListAdapter fileListAdapter = (FileListAdapter) this.source;
                int i = this.position;
                // Add and remove differ only in the toast text; both forward the same Pair, so
                // onActionClick is not told which one happened. Any other string only returns
                // Unit.
                if (equals) {
                    Context context = fileListAdapter.context;
                    Toast.makeText(context, context.getString(2131951674), Toast.LENGTH_SHORT).show();
                    fileListAdapter.onActionClick.invoke(new Pair(fileData, i));
                } else if (str.equals("BOOKMARK_REMOVE")) {
                    Context context2 = fileListAdapter.context;
                    Toast.makeText(context2, context2.getString(2131952112), Toast.LENGTH_SHORT).show();
                    fileListAdapter.onActionClick.invoke(new Pair(fileData, i));
                }
                return Unit.INSTANCE;
            default:
                int i2 = this.position;
                ActivityResultLauncher launcher = (ActivityResultLauncher) this.source;
                Activity activity = (Activity) this.activity;
                AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
                // Nothing is done unless availability is 2 and the stored update type is allowed;
                // otherwise only Unit is returned.
                if (updateInfo.updateAvailability() == 2) {
                    byte b = (byte) ((byte) (0 | 1) | 2);
                    if (b != 3) {
                        StringBuilder builder = new StringBuilder();
                        if ((b & 1) == 0) {
                            builder.append(" appUpdateType");
                        }
                        if ((b & 2) == 0) {
                            builder.append(" allowAssetPackDeletion");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
                    }
                    if (updateInfo.isUpdateTypeAllowed(i2)) {
                        try {
                            // lets the checked exception be caught below
                            if (false) {
                                throw (IntentSender.SendIntentException) null;
                            }
                            // The flow starts only when the shared manager exists and a launcher
                            // was supplied; options built from the same update type are checked
                            // again against updateInfo before starting.
                            if (InAppUpdateHelper.appUpdateManager != null) {
                                byte b1 = (byte) ((byte) (0 | 1) | 2);
                                if (b1 != 3) {
                                    StringBuilder builder = new StringBuilder();
                                    if ((b1 & 1) == 0) {
                                        builder.append(" appUpdateType");
                                    }
                                    if ((b1 & 2) == 0) {
                                        builder.append(" allowAssetPackDeletion");
                                    }
                                    throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
                                }
                                AppUpdateOptions options = AppUpdateOptions.defaultOptions(i2);
                                if (launcher != null && updateInfo.isUpdateTypeAllowed(options)) {
                                    InAppUpdateHelper.appUpdateManager.startUpdateFlowForResult(updateInfo, launcher, options);
                                }
                            }
                            // The install listener is registered whenever the shared manager is
                            // set, even with no launcher, and each call that reaches here adds
                            // another listener; registration holds the manager's lock.
                            AppUpdateManager manager = InAppUpdateHelper.appUpdateManager;
                            if (manager != null) {
                                InstallStateListener listener = new InstallStateListener(activity);
                                synchronized (manager) {
                                    manager.registerListener(listener);
                                }
                            }
                        } catch (IntentSender.SendIntentException e) {
                            Log.d("de_bug_app", "setUPInAppUpdateFullScreen: catch method");
                            e.printStackTrace();
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public ActionResultHandler(FileListAdapter fileListAdapter, FileData fileData, int i) {
        this.mode = 0;
        this.source = fileListAdapter;
        this.activity = fileData;
        this.position = i;
    }
}
