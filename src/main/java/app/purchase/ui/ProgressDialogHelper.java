/*
 * Shows a full-screen progress dialog for a file action and starts the work behind it.
 * showActionDialog inflates the progress layout, requires five views, wraps them in an
 * AdTaskRunner and shows the dialog. It then picks the work by action type: MERGE scans in the
 * view model's scope, while LOCK and UNLOCK run a file task in the supplied scope.
 * showActionDialogWithDefaults fills in arguments from a bit mask before delegating.
 */
package app.purchase.ui;

import app.R;
import app.actions.OpenFileAction;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import app.files2.ActivityFileScanner;
import app.files2.FileSelectionViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.actions2.SplitDismissListener;
import app.ui.binding.OptionsBinding;
import app.util.AdTaskRunner;
import app.util.ViewFinder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelKt;

import com.airbnb.lottie.LottieAnimationView;
import com.example.filereader.common.FileData;
import app.kotlin.NullChecks;

public final class ProgressDialogHelper {
    /**
     * Throws NullPointerException naming the resource when a required view is absent. A null or
     * unknown action type still shows the dialog but starts no work.
     */
    public static void showActionDialog(Activity activity, String fileName, FileSelectionViewModel viewModel, String actionType, FileData fileData, String password, CoroutineScope coroutineScope, String source, Function1 action) {
        // Only these three arguments are checked up front; actionType and coroutineScope are
        // tested for null further down.
        NullChecks.checkParameterNotNull(activity, "activity");
        NullChecks.checkParameterNotNull(fileName, "fileName");
        NullChecks.checkParameterNotNull(viewModel, "viewModel");
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView,
        // which comes later.
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        View rootView = dialog.getLayoutInflater().inflate(R.layout.dialog_convert_progress_layout, null, false);
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = R.id.convertingAnimation;
        // Each lookup runs only if the previous one succeeded, and missingId moves to the next id
        // just before that lookup. The exception therefore names the first missing view: a layout
        // without pbPDF fails with pbPDF's resource name.
        LottieAnimationView convertingAnimation = (LottieAnimationView) ViewFinder.findView(rootView, R.id.convertingAnimation);
        if (convertingAnimation != null) {
            missingId = R.id.convertingLayout;
            ConstraintLayout convertingLayout = (ConstraintLayout) ViewFinder.findView(rootView, R.id.convertingLayout);
            if (convertingLayout != null) {
                missingId = R.id.pbPDF;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findView(rootView, R.id.pbPDF);
                if (progressBar != null) {
                    missingId = R.id.percentText;
                    TextView percentText = (TextView) ViewFinder.findView(rootView, R.id.percentText);
                    if (percentText != null) {
                        missingId = R.id.txtStatus;
                        TextView txtView = (TextView) ViewFinder.findView(rootView, R.id.txtStatus);
                        if (txtView != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                            // The runner bundles the root with the four views found above and is
                            // passed to the tasks below as their handle on them.
                            final AdTaskRunner adTaskRunner = new AdTaskRunner(24, constraintLayout, convertingAnimation, progressBar, percentText, txtView);
                            dialog.setContentView(constraintLayout);
                            Window window = dialog.getWindow();
                            if (window != null) {
                                // Color 0 is fully transparent, so only the layout's own
                                // background shows.
                                window.setBackgroundDrawable(new ColorDrawable(0));
                            }
                            dialog.setCancelable(false);
                            dialog.show();
                            if (actionType != null) {
                                // Hash codes of "UNLOCK", "LOCK" and "MERGE"
                                int hashCode = actionType.hashCode();
                                // The hash is compared first and then confirmed with equals, so a
                                // string that merely shares a hash is not taken for an action.
                                if (hashCode != -1787112636) {
                                    if (hashCode != 2342187) {
                                        if (hashCode == 73247768 && actionType.equals("MERGE")) {
                                            // MERGE does not use coroutineScope or password. The
                                            // scan runs in the view model's scope and reports
                                            // through an OpenFileAction built with the runner,
                                            // activity, callback and dialog.
                                            OpenFileAction complete = new OpenFileAction(18, adTaskRunner, activity, action, dialog);
                                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, completion) -> {
                                                new ActivityFileScanner(viewModel, activity, fileName, complete).scan();
                                                return Unit.INSTANCE;
                                            });
                                        }
                                    } else if (actionType.equals("LOCK")) {
                                        // The status text is set before the task is launched. With
                                        // a null coroutineScope the text changes but no task
                                        // starts.
                                        txtView.setText(activity.getString(R.string.protect_pdf));
                                        OptionsBinding rewards = new OptionsBinding(activity);
                                        if (coroutineScope != null) {
                                            // The lambda returns the result of execute, so the
                                            // coroutine lasts as long as the task.
                                            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, completion) -> new OpenFileTask(fileData, action, activity, source, dialog, rewards, password, adTaskRunner).execute((Continuation) completion));
                                        }
                                    }
                                } else if (actionType.equals("UNLOCK")) {
                                    // Mirrors LOCK with its own status text and ExportFileTask in
                                    // place of OpenFileTask.
                                    txtView.setText(activity.getString(R.string.unProtectPdf));
                                    OptionsBinding rewards2 = new OptionsBinding(activity);
                                    if (coroutineScope != null) {
                                        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, completion) -> new ExportFileTask(fileData, action, activity, source, dialog, rewards2, password, adTaskRunner).execute((Continuation) completion));
                                    }
                                }
                            }
                            // Set after the action-specific setup on every path that shows the
                            // dialog, so a dismissal always hands the callback to
                            // SplitDismissListener.
                            dialog.setOnDismissListener(new SplitDismissListener(1, action));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's id.
        String name = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Bits 8, 16, 32 and 64 replace actionType, fileData, password and lifecycleScope with MERGE,
     * null, null and null; other bits have no effect here. For example, mask 72 (8 + 64) runs a
     * merge with no lifecycle scope, which MERGE does not use. The source is always "listing".
     */
    public static void showActionDialogWithDefaults(Activity activity, String fileName, FileSelectionViewModel viewModel, String actionType, FileData fileData, String password, LifecycleCoroutineScope lifecycleScope, Function1 action, int mask) {
        // Each set bit in the mask replaces the matching argument with its default
        String resolvedActionType = (mask & 8) != 0 ? "MERGE" : actionType;
        FileData resolvedFileData = (mask & 16) != 0 ? null : fileData;
        String resolvedPassword = (mask & 32) != 0 ? null : password;
        LifecycleCoroutineScope resolvedScope = (mask & 64) != 0 ? null : lifecycleScope;
        showActionDialog(activity, fileName, viewModel, resolvedActionType, resolvedFileData, resolvedPassword, resolvedScope, "listing", action);
    }
}
