/*
 * Runs one of two click behaviours, picked by the action type given at construction, with the
 * three untyped targets cast to whatever that branch expects. Type 0 reads them as a
 * file-selection adapter, a file item and its holder. A file that passes the PDF check opens a
 * file-info dialog from a coroutine on the main dispatcher. Any other file starts the lock, merge,
 * split or unlock coroutine named by the adapter's action, on the IO dispatcher. Every other type
 * reads the targets as the all-files activity, a layout and an icon: both are retinted from the
 * stored eye-protection flag, and then the flag is flipped.
 */
package app.documents.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.PdfFileUtils;

import com.example.filereader.officereader.AllFilesAppActivity;

import java.util.concurrent.ExecutorService;

import model.FileItem;

import androidx.core.content.ContextCompat;

import coroutines.CoroutineLauncher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The meaning of each target depends on actionType, so a wrong pairing is only found at click
 * time, as a ClassCastException in onClick.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    public final int actionType;
    public final Object target;
    public final Object secondTarget;
    public final Object thirdTarget;

    public ActionClickListener3(int actionType, Object target, Object secondTarget, Object thirdTarget){
        this.actionType = actionType;
        this.target = target;
        this.secondTarget = secondTarget;
        this.thirdTarget = thirdTarget;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 gets its own branch; any other value, negative ones included, takes the
        // eye-protection branch.
        switch (this.actionType) {
            case 0: {
                // Type 0 casts in this order: adapter, item, then holder. The holder is cast only
                // on the non-PDF path.
                FileSelectAdapter fileSelectAdapter = (FileSelectAdapter) this.target;
                FileItem fileItem = (FileItem) this.secondTarget;

                // The PDF check uses the adapter's activity as context and the item's file path,
                // and its result alone decides between the info dialog and the action coroutines.
                if (PdfFileUtils.isValidPdf(fileSelectAdapter.activity, fileItem.fileData.getFilePath())) {
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // The coroutine gets a new scope on the main dispatcher because it shows a
                    // dialog, which must happen on the UI thread.
                    CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getMain()), null, 0, new FileActionCoroutine(null, fileSelectAdapter, fileItem), 3);
                }
                else {
                    FileItemHolder actionViewHolder = (FileItemHolder) this.thirdTarget;
                    // A String switch compares with equals. An action outside the four names does
                    // nothing, and a null action throws NullPointerException.
                    switch (fileSelectAdapter.action) {
                        case "LOCK":
                            // Each action gets its own new scope on the IO dispatcher. LOCK and
                            // UNLOCK also receive the holder; MERGE and SPLIT get only the adapter
                            // and item.
                            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getIO()), null, 0, new LockFileLauncher(fileItem, fileSelectAdapter, actionViewHolder, null), 3);
                            break;
                        case "MERGE":
                            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getIO()), null, 0, new SplitFileContinuation(null, fileSelectAdapter, fileItem), 3);
                            break;
                        case "SPLIT":
                            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getIO()), null, 0, new OpenSplitViewLauncher(null, fileSelectAdapter, fileItem), 3);
                            break;
                        case "UNLOCK":
                            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getIO()), null, 0, new UnlockFileLauncher(fileItem, fileSelectAdapter, actionViewHolder, null), 3);
                            break;
                        default:
                            break;
                    }
                }

                break;
            }
            default: {
                ExecutorService executorService = AllFilesAppActivity.executorService;
                AllFilesAppActivity allFilesAppActivity = (AllFilesAppActivity) this.target;

                // Colours follow the current eye protection state, then the state is toggled
                if (allFilesAppActivity.getSharedPreferences("EYE_PROTECT_FILE", 0).getBoolean("EYE_PROTECT", false)) {
                    ((ConstraintLayout) this.secondTarget).setBackgroundTintList(ContextCompat.getColorStateList(allFilesAppActivity, 2131100568));
                    ((ImageView) this.thirdTarget).setImageTintList(ContextCompat.getColorStateList(allFilesAppActivity, 2131099843));
                }
                else {
                    ((ConstraintLayout) this.secondTarget).setBackgroundTintList(ContextCompat.getColorStateList(allFilesAppActivity, 2131100527));
                    ((ImageView) this.thirdTarget).setImageTintList(ContextCompat.getColorStateList(allFilesAppActivity, 2131099738));
                }

                // The flag is read again and XORed with true, so the tints set above match the
                // state before the toggle. For example, a stored true gives the first tint pair,
                // then false is saved.
                allFilesAppActivity.setEyeProtection(allFilesAppActivity.getSharedPreferences("EYE_PROTECT_FILE", 0).getBoolean("EYE_PROTECT", false) ^ true);
                break;
            }
        }
    }
}
