/*
 * Dispatches MainActivity callbacks by the action code given at construction. Code 0 takes a
 * permission outcome: disabled shows a camera toast, request launches the camera into a new temp
 * image, and denied shows ConfirmDialog. Code 1 takes the add-file choice between the gallery
 * picker and the document scanner, and code 2 launches the scanner's IntentSender. Every other
 * code treats the argument as a key/value Pair from a rating or exit prompt. Each branch that
 * starts another activity first sets BACK_KEY in the _RATE_US_PREF_FILE preferences, and code 1
 * chains to code 2 through a ResultHandlerContract success listener.
 */
package app.ui.actions2;

import android.content.Context;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Environment;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.core.content.FileProvider;

import kotlin.NoWhenBranchMatchedException;
import app.fileops.FileActions;
import app.util.AnalyticsLogger;
import app.util.ConfirmDialog;
import app.util.ToastHelper;
import app.util.ViewUtils;
import app.work.ResultHandlerContract;

import com.example.alldocumentreader.ui.actiivites.MainActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.overlay.NotificationPermissionRequest;
import ui.overlay.NotificationPermissionDenied;
import ui.overlay.NotificationToggleResult;
import ui.overlay.NotificationDisabled;

public final class MainActionHandler implements Function1 {
    /**
     * Selects the branch in invoke. Codes 0, 1 and 2 have their own cases, and any other value
     * falls through to the Pair branch.
     */
    public final int action;
    public final MainActivity activity;

    public MainActionHandler(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch(action) {
              case 0: {
                  NotificationToggleResult option = (NotificationToggleResult)obj;
                  Intrinsics.checkNotNullParameter(option, "it");
                  MainActivity activity = this.activity;
                  if(option.equals(NotificationDisabled.INSTANCE)) ToastHelper.showToast(activity, "Camera permission required!", false);
                  else {
                      if(option.equals(NotificationPermissionRequest.INSTANCE)) {
                          // Gives the file a timestamp prefix with one-second resolution.
                          // createTempFile adds random characters, so two calls within the same
                          // second still get distinct files.
                          String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                          // getExternalFilesDir can return null when storage is unavailable;
                          // createTempFile then falls back to the default temp directory.
                          File picturesDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                          File imageFile = File.createTempFile("IMG_" + timeStamp, ".jpg", picturesDir);
                          Intrinsics.checkNotNullExpressionValue(imageFile, "createTempFile(...)");
                          // The URI is stored on the activity so that MainResultHandler can open
                          // it once the camera reports success. The authority must match a
                          // FileProvider declared as the package name plus ".provider".
                          activity.pendingUri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", imageFile);
                          activity.getSharedPreferences("_RATE_US_PREF_FILE", Context.MODE_PRIVATE).edit().putBoolean("BACK_KEY", true).apply();
                          ActivityResultLauncher cameraLauncher = activity.cameraLauncher;
                          // A null launcher means it was never assigned, and this throws the
                          // uninitialized-property error instead of launching.
                          if(cameraLauncher != null) {
                              Uri cameraUri = activity.pendingUri;
                              Intrinsics.checkNotNull(cameraUri);
                              cameraLauncher.launch(cameraUri);
                          }
                          else Intrinsics.throwUninitializedPropertyAccessException("cameraLauncher");
                          return Unit.INSTANCE;
                      }
                      if(option.equals(NotificationPermissionDenied.INSTANCE)) {
                          ConfirmDialog.show(activity);
                          return Unit.INSTANCE;
                      }
                      // Any other NotificationToggleResult value is not handled and throws.
                      throw new NoWhenBranchMatchedException();
                  }
                  return Unit.INSTANCE;
              }
              case 1: {
                  String it = (String)obj;
                  Intrinsics.checkNotNullParameter(it, "it");
                  MainActivity activity = this.activity;
                  // Only the two exact strings are acted on; any other value returns Unit with no
                  // effect.
                  if(it.equals("SELECT_GALLERY")) {
                      AnalyticsLogger.logEvent("home_fab_gallery_press", null);
                      activity.getSharedPreferences("_RATE_US_PREF_FILE", Context.MODE_PRIVATE).edit().putBoolean("BACK_KEY", true).apply();
                      ActivityResultLauncher pickerLauncher = activity.multipleImagePickerLauncher;
                      if(pickerLauncher != null) pickerLauncher.launch("image/*");
                      else Intrinsics.throwUninitializedPropertyAccessException("multipleImagePickerLauncher");
                  }
                  else if(it.equals("SELECT_CAMERA")) {
                      AnalyticsLogger.logEvent("home_fab_cam_press", null);
                      GmsDocumentScannerOptions scannerOptions = ViewUtils.buildDefaultConfig();
                      // getStartScanIntent completes asynchronously. On success its IntentSender
                      // is handed, on the main thread, to a new handler with code 2, which
                      // launches it.
                      Task scanIntentTask = GmsDocumentScanning.getClient(scannerOptions).getStartScanIntent(activity);
                      MainActionHandler senderHandler = new MainActionHandler(activity, 2);
                      ResultHandlerContract successListener = new ResultHandlerContract(18, senderHandler);
                      scanIntentTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
                      // On failure MultiCallbackHandler with code 2 receives the error, and no
                      // scanner is launched.
                      scanIntentTask.addOnFailureListener(new MultiCallbackHandler(2));
                  }
                  return Unit.INSTANCE;
              }
              case 2: {
                  IntentSender sender = (IntentSender)obj;
                  Intrinsics.checkNotNull(sender);
                  // Wraps the sender with no fill-in intent and zero flag mask and values.
                  IntentSenderRequest request = new IntentSenderRequest(sender, null, 0, 0);
                  MainActivity main = this.activity;
                  Intrinsics.checkNotNullParameter(main, "context");
                  main.getSharedPreferences("_RATE_US_PREF_FILE", Context.MODE_PRIVATE).edit().putBoolean("BACK_KEY", true).apply();
                  ActivityResultLauncher resultLauncher = main.scannerLauncher;
                  if(resultLauncher != null) resultLauncher.launch(request);
                  else Intrinsics.throwUninitializedPropertyAccessException("scannerLauncher");
                  return Unit.INSTANCE;
              }
            }
            // Fallback for every code other than 0 to 2. It expects a Pair whose first item is a
            // String key.
            Pair pair = (Pair)obj;
            Intrinsics.checkNotNullParameter(pair, "it");
            String exitKey = (String) pair.getFirst();
            if(Intrinsics.areEqual(exitKey, "RATE_US")) {
                Object ratingValue = pair.getSecond();
                Intrinsics.checkNotNull(ratingValue);
                // A rating above 3.5 goes to rateApp and anything else to sendFeedback. For
                // example, 4.0 rates the app, while 3.5 and 3.0 send feedback.
                if(((Number) ratingValue).floatValue() > 3.5) {
                    this.activity.getStateViewModel();
                    FileActions.rateApp(activity);
                } else {
                    this.activity.getStateViewModel();
                    FileActions.sendFeedback(activity);
                }
            } else if(Intrinsics.areEqual(exitKey, "EXIT")) this.activity.finishAffinity();
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // File.createTempFile declares IOException; it is rethrown unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
