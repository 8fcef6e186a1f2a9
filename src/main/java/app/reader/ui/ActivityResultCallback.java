/*
 * Routes one Kotlin single-argument callback to one of several behaviours, chosen by the mode
 * fixed at construction, and always returns Unit. Mode 0 is the result handed to the interstitial
 * dialog that MenuClickListener shows on back press. It launches a main-thread coroutine running
 * SplashAdPreloader with an ActionHandler for the follow-up. Modes 1 and 3 react to a native ad
 * load status by showing the ad in the activity's container or by posting a DialogRunnable. Modes
 * 2 and 4 react to the show status by hiding either the loading view or the whole ad frame. Any
 * other mode takes a FileData and swaps it in for the activity's current file.
 */
package app.reader.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.ads4.AdManager;
import app.ads4.SplashAdPreloader;
import app.dialogs.DialogRunnable;
import app.events.ActionHandler;
import app.nativeads.NativeAdHolder;
import app.util.AppGlobals;

import com.example.filereader.common.FileData;
import com.example.filereader.officereader.AllFilesAppActivity;

import java.util.Objects;

/**
 * The argument type depends on mode: modes 0 to 4 cast it to String and the rest cast it to
 * FileData, so a mismatched argument ends in ClassCastException.
 */
public final class ActivityResultCallback implements Function1 {

    public final int mode;
    public final AllFilesAppActivity activity;

    public ActivityResultCallback(AllFilesAppActivity allFilesAppActivity, int i) {
        this.mode = i;
        this.activity = allFilesAppActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AllFilesAppActivity allFilesAppActivity = this.activity;
        switch (mode) {
            case 0:
                String result = (String) obj;
                // The back-state AdManager is looked up again on every call rather than kept in a
                // field.
                AdManager adManager = AdManager.backupProvider.getReaderBackState();
                ActionHandler resultHandler = new ActionHandler(1, this);
                // The scope is built on Dispatchers.Main with the default start, so
                // SplashAdPreloader runs on the main thread; the scope is not kept anywhere, so
                // nothing here can cancel it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashAdPreloader(adManager, allFilesAppActivity, resultHandler, null));
                return unit;
            case 1:
                String loadResult = (String) obj;
                // Only the exact statuses LOADED and LOAD_FAILED act; any other value, including
                // null, falls through to return Unit, and Objects.equals does not throw on null.
                if (Objects.equals(loadResult, "LOADED")) {
                    // The show status comes back to this same object through ActionHandler with
                    // code 2, while mode 3 below uses code 3.
                    NativeAdHolder.readerLock.getInstance().showAd(allFilesAppActivity, allFilesAppActivity, allFilesAppActivity.nativeAdContainer, new ActionHandler(2, this));
                } else if (Objects.equals(loadResult, "LOAD_FAILED")) {
                    // runOnUiThread runs the dialog task at once when already on the UI thread and
                    // otherwise queues it there.
                    allFilesAppActivity.runOnUiThread(new DialogRunnable(1, this));
                }
                return unit;
            case 2:
                String showResult = (String) obj;
                // On a successful show only the loading view is removed; on failure the whole
                // frame goes, so no empty ad space stays on screen.
                if (Objects.equals(showResult, "LOADED")) {
                    allFilesAppActivity.adLoadingView.setVisibility(View.GONE);
                } else if (Objects.equals(showResult, "LOAD_FAILED")) {
                    allFilesAppActivity.adFrame.setVisibility(View.GONE);
                }
                return unit;
            case 3:
                String reloadResult = (String) obj;
                if (Objects.equals(reloadResult, "LOADED")) {
                    NativeAdHolder.readerLock.getInstance().showAd(allFilesAppActivity, allFilesAppActivity, allFilesAppActivity.nativeAdContainer, new ActionHandler(3, this));
                } else if (Objects.equals(reloadResult, "LOAD_FAILED")) {
                    allFilesAppActivity.runOnUiThread(new DialogRunnable(2, this));
                }
                return unit;
            case 4:
                String reshowResult = (String) obj;
                if (Objects.equals(reshowResult, "LOADED")) {
                    allFilesAppActivity.adLoadingView.setVisibility(View.GONE);
                } else if (Objects.equals(reshowResult, "LOAD_FAILED")) {
                    allFilesAppActivity.adFrame.setVisibility(View.GONE);
                }
                return unit;
            default:
                FileData fileData = (FileData) obj;
                // Both lists are updated before currentFile is overwritten, because each
                // replaceFile call is given the old entry; the global list receives (old, new) and
                // the activity list receives (new, old).
                AppGlobals.fileListViewModel.replaceFile(allFilesAppActivity.currentFile, fileData);
                allFilesAppActivity.fileListModel.replaceFile(fileData, allFilesAppActivity.currentFile);
                allFilesAppActivity.currentFile = fileData;
                // The title follows the new file name, for example a new FileData named notes.txt
                // sets the title to notes.txt.
                allFilesAppActivity.titleView.setText(fileData.getFileName());
                return unit;
        }
    }
}
