/*
 * Single Function1 that serves many unrelated callbacks: kind picks the branch in invoke and, with
 * it, the types that target and the argument are cast to, so a mismatched pair fails with
 * ClassCastException only when invoked. Most branches act on target's screen, dialog or list and
 * return Unit. Kind 1 returns a Boolean path match, and any kind outside 0 to 12 returns a display
 * string. The FileActions constructor always yields kind 6 around the given Context, and handle
 * and run forward to invoke unchanged.
 */
package app.files;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import bindings.FileDeleteDialogBinding;
import app.callbacks.DispatchingCallback;
import app.dialogs.FilePasswordDialogFragment;
import app.dialogs.FileDetailsDialog;
import app.dialogs.FileNameDialog;
import app.dialogs.PasswordDialogFragment;
import app.fileops.FileActions;
import app.filedialog.RenameDialog;
import app.reader.ui.MenuClickListener;
import app.reader2.BaseActivity;
import app.splash.PurchaseFlagSaver;
import app.splash.SplashBaseActivity;
import app.ui2.ProfileCardBinding;
import app.ui2.SearchItemBinding;
import app.ui2.TabsPagerBinding;
import app.util.ToastHelper;
import app.util.ViewUtils;

import com.example.alldocumentreader.ui.actiivites.DocumentListingNewActivity;
import com.example.alldocumentreader.ui.actiivites.ViewSelectedFilesActivity;
import com.example.filereader.common.FileData;
import com.example.filereader.officereader.AllFilesAppActivity;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.ExecutorService;


public final class CompositeAction implements Function1 {
    /**
     * Values other than 0 to 12, negatives included, all reach the default string-rendering
     * branch.
     */
    public final int kind;
    /**
     * Held for the callback's lifetime; the type it must have depends on kind, e.g. a FileData for
     * kind 1 and a Context for kind 6.
     */
    public final Object target;

    public CompositeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always builds kind 6, so invoke uses the Context as the target for the rate-or-feedback
     * choice.
     */
    public CompositeAction(FileActions ratingActions, Context context) {
        this.kind = 6;
        this.target = context;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.target;
        // Stays null unless kind 8 reaches an existing input field.
        Editable editable = null;
        switch (this.kind) {
            case 0:
                String message = (String) arg;
                // Kind 0 throws on a null message before it reaches the DispatchingCallback.
                Intrinsics.checkNotNullParameter(message, "it");
                ((DispatchingCallback) receiver).invoke(message);
                break;
            case 1:
                FileData fileData = (FileData) arg;
                Intrinsics.checkNotNullParameter(fileData, "it");
                // areEqual is null-safe, so two files whose paths are both null count as matching;
                // e.g. "/a.pdf" against "/a.pdf" gives true.
                return Boolean.valueOf(Intrinsics.areEqual(fileData.getFilePath(), ((FileData) receiver).getFilePath()));
            case 2:
                FileData fileData2 = (FileData) arg;
                Intrinsics.checkNotNullParameter(fileData2, "updatedItem");
                ((RenameDialog) receiver).nameValidator.invoke(fileData2);
                break;
            case 3:
                String loadState = (String) arg;
                WeakReference weakReference = DocumentListingNewActivity.instance;
                Intrinsics.checkNotNullParameter(loadState, "it");
                boolean equals = loadState.equals("LOADED");
                BaseActivity baseActivity = (DocumentListingNewActivity) receiver;
                // LOADED hides the toolbar's subscribe view and LOAD_FAILED hides the content
                // layout; any other state changes neither, and a null state has already thrown at
                // the check above.
                if (equals) {
                    ViewUtils.hide(((TabsPagerBinding) baseActivity.getBinding()).toolbar.subscribe);
                    break;
                } else if (loadState.equals("LOAD_FAILED")) {
                    ViewUtils.hide(((TabsPagerBinding) baseActivity.getBinding()).contentLayout);
                    break;
                }
                break;
            case 4:
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) arg;
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                ((ItemTouchHelper) receiver).startDrag(viewHolder);
                break;
            case 5:
                // A null argument fails on unboxing here, before anything is logged.
                boolean purchased = ((Boolean) arg).booleanValue();
                Log.d("de_check_purchase", "checkPurchase: " + purchased);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // The save runs in a coroutine on a new Main-dispatcher scope, so invoke returns
                // before the flag is stored.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseFlagSaver((SplashBaseActivity) receiver, purchased, null));
                break;
            case 6:
                Pair ratingResult = (Pair) arg;
                Intrinsics.checkNotNullParameter(ratingResult, "it");
                Object rating = ratingResult.getSecond();
                // A missing rating throws here instead of being treated as low.
                Intrinsics.checkNotNull(rating);
                // The float is compared with 3.5, so a rating of 4 rates the app, while 3.5 itself
                // and anything lower send feedback.
                if (((Number) rating).floatValue() > 3.5d) {
                    FileActions.rateApp((Context) receiver);
                    break;
                } else {
                    FileActions.sendFeedback((Context) receiver);
                    break;
                }
            case 7:
                String bookmarkEvent = (String) arg;
                Intrinsics.checkNotNullParameter(bookmarkEvent, "it");
                boolean isBookmarkAdd = bookmarkEvent.equals("BOOKMARK_ADD");
                FileDetailsDialog fileDetailsDialog = (FileDetailsDialog) receiver;
                // Add and remove mirror each other: set the badge's selected state, then, only
                // when the dialog has a file, send the file and its position to bookmarkClick and
                // toast, using fixed English text if getString yields null.
                if (isBookmarkAdd) {
                    ProfileCardBinding profileCardBinding = fileDetailsDialog.binding;
                    ImageView badge;
                    // The badge step is skipped when the binding or badge is null; the callback
                    // and toast still run.
                    if (!(profileCardBinding == null || (badge = profileCardBinding.badge) == null)) {
                        badge.setSelected(true);
                    }
                    Function1 bookmarkClick = fileDetailsDialog.bookmarkClick;
                    FileData detailsFile = fileDetailsDialog.fileData;
                    // Without a file neither the callback nor the toast runs, although the badge
                    // has already changed.
                    if (detailsFile != null) {
                        Integer position = fileDetailsDialog.position;
                        bookmarkClick.invoke(new Pair(detailsFile, position));
                        Context context = fileDetailsDialog.activity;
                        if (context != null) {
                            String string = context.getString(2131951674);
                            if (string == null) {
                                string = "Add to Fav";
                            }
                            ToastHelper.show(context, string, true);
                            break;
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                } else if (bookmarkEvent.equals("BOOKMARK_REMOVE")) {
                    ProfileCardBinding profileCardBinding2 = fileDetailsDialog.binding;
                    ImageView badge2;
                    if (!(profileCardBinding2 == null || (badge2 = profileCardBinding2.badge) == null)) {
                        badge2.setSelected(false);
                    }
                    Function1 bookmarkClick2 = fileDetailsDialog.bookmarkClick;
                    FileData detailsFile2 = fileDetailsDialog.fileData;
                    if (detailsFile2 != null) {
                        Integer position2 = fileDetailsDialog.position;
                        bookmarkClick2.invoke(new Pair(detailsFile2, position2));
                        Context context2 = fileDetailsDialog.activity;
                        if (context2 != null) {
                            String string2 = context2.getString(2131952112);
                            if (string2 == null) {
                                string2 = "Remove from Fav";
                            }
                            ToastHelper.show(context2, string2, true);
                            break;
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // Strings other than the two bookmark events leave the dialog untouched.
                break;
            case 8:
                boolean passwordValid = ((Boolean) arg).booleanValue();
                PasswordDialogFragment passwordDialogFragment = (PasswordDialogFragment) receiver;
                // A valid password passes the typed text on and closes the dialog; an invalid one
                // keeps the dialog open, sets an error on the input and focuses it.
                if (passwordValid) {
                    Function1 passwordCallback = passwordDialogFragment.callback;
                    SearchItemBinding searchItemBinding = passwordDialogFragment.binding;
                    EditText passwordInput;
                    if (!(searchItemBinding == null || (passwordInput = searchItemBinding.input) == null)) {
                        editable = passwordInput.getText();
                    }
                    // String.valueOf turns a null editable into the text "null", so with no
                    // binding the callback receives "null" rather than null.
                    passwordCallback.invoke(String.valueOf(editable));
                    passwordDialogFragment.dismiss();
                    break;
                } else {
                    SearchItemBinding searchItemBinding2 = passwordDialogFragment.binding;
                    TextView errorView;
                    // Each binding access is re-read and null-checked, so a missing binding skips
                    // the error and focus steps silently.
                    if (!(searchItemBinding2 == null || (errorView = searchItemBinding2.input) == null)) {
                        errorView.setError(passwordDialogFragment.getString(2131951879));
                    }
                    SearchItemBinding searchItemBinding3 = passwordDialogFragment.binding;
                    View focusView;
                    if (!(searchItemBinding3 == null || (focusView = searchItemBinding3.input) == null)) {
                        focusView.requestFocus();
                        break;
                    }
                }
                break;
            case 9:
                boolean deleteConfirmed = ((Boolean) arg).booleanValue();
                FilePasswordDialogFragment fileDeleteDialogFragment = (FilePasswordDialogFragment) receiver;
                // Same pattern as kind 8, but a failure shows a toast on the host activity instead
                // of marking the field, and shows nothing once the fragment has no activity.
                if (deleteConfirmed) {
                    Function1 deleteCallback = fileDeleteDialogFragment.callback;
                    FileDeleteDialogBinding fileDeleteDialogBinding = fileDeleteDialogFragment.binding;
                    // A missing binding likewise yields the text "null".
                    deleteCallback.invoke(String.valueOf(fileDeleteDialogBinding != null ? ((EditText) fileDeleteDialogBinding.passwordInput).getText() : null));
                    fileDeleteDialogFragment.dismiss();
                    break;
                } else {
                    FragmentActivity hostActivity = fileDeleteDialogFragment.getActivity();
                    if (hostActivity != null) {
                        String errorText = fileDeleteDialogFragment.getString(2131951879);
                        Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                        ToastHelper.show(hostActivity, errorText, false);
                        break;
                    }
                }
                break;
            case 10:
                FileData confirmedFile = (FileData) arg;
                Intrinsics.checkNotNullParameter(confirmedFile, "updatedItem");
                ((FileNameDialog) receiver).getOnConfirm().invoke(confirmedFile);
                break;
            case 11:
                String recentEvent = (String) arg;
                ExecutorService executorService = AllFilesAppActivity.executorService;
                AllFilesAppActivity allFilesAppActivity = (AllFilesAppActivity) receiver;
                // Only RECENT_ADD records the activity's current file as recent; other events,
                // null included, do nothing.
                if (Objects.equals(recentEvent, "RECENT_ADD")) {
                    Log.d("de_recent_add", "setupLayout: " + allFilesAppActivity.currentFile);
                    allFilesAppActivity.filesViewModel.addToRecent(allFilesAppActivity.currentFile);
                    break;
                }
                break;
            case 12:
                String favoriteEvent = (String) arg;
                MenuClickListener menuClickListener = (MenuClickListener) receiver;
                // The comparison is null-safe, so a null event matches neither branch.
                boolean isFavoriteAdd = "BOOKMARK_ADD".equals(favoriteEvent);
                AllFilesAppActivity filesActivity = menuClickListener.activity;
                // Both branches build a new FileData from the current file's fields, with 0 as the
                // first argument and the add/remove flag in the tenth place. Each calls
                // setBookmarked with the old object, then swaps currentFile to the copy and stores
                // it, so setBookmarked sees the file as it was before.
                if (isFavoriteAdd) {
                    filesActivity.bookmarkButton.setSelected(true);
                    String filePath = filesActivity.currentFile.getFilePath();
                    String fileName = filesActivity.currentFile.getFileName();
                    String dateCreatedName = filesActivity.currentFile.getDateCreatedName();
                    String dateModifiedName = filesActivity.currentFile.getDateModifiedName();
                    String sizeName = filesActivity.currentFile.getSizeName();
                    long originalDateCreated = filesActivity.currentFile.getOriginalDateCreated();
                    long originalDateModified = filesActivity.currentFile.getOriginalDateModified();
                    long originalSize = filesActivity.currentFile.getOriginalSize();
                    boolean recentlyOpened = filesActivity.currentFile.isRecentlyOpened();
                    FileData data = new FileData(0, filePath, fileName, dateCreatedName, dateModifiedName, sizeName,
                            originalDateCreated, originalDateModified, originalSize, true, recentlyOpened);
                    filesActivity.filesViewModel.setBookmarked(filesActivity.currentFile, true);
                    filesActivity.currentFile = data;
                    filesActivity.fileStore.update(data);
                    Toast.makeText(filesActivity, filesActivity.getString(2131951674), Toast.LENGTH_SHORT).show();
                } else if ("BOOKMARK_REMOVE".equals(favoriteEvent)) {
                    filesActivity.bookmarkButton.setSelected(false);
                    String filePath = filesActivity.currentFile.getFilePath();
                    String fileName = filesActivity.currentFile.getFileName();
                    String dateCreatedName = filesActivity.currentFile.getDateCreatedName();
                    String dateModifiedName = filesActivity.currentFile.getDateModifiedName();
                    String sizeName = filesActivity.currentFile.getSizeName();
                    long originalDateCreated = filesActivity.currentFile.getOriginalDateCreated();
                    long originalDateModified = filesActivity.currentFile.getOriginalDateModified();
                    long originalSize = filesActivity.currentFile.getOriginalSize();
                    boolean recentlyOpened = filesActivity.currentFile.isRecentlyOpened();
                    FileData data = new FileData(0, filePath, fileName, dateCreatedName, dateModifiedName, sizeName,
                            originalDateCreated, originalDateModified, originalSize, false, recentlyOpened);
                    filesActivity.filesViewModel.setBookmarked(filesActivity.currentFile, false);
                    filesActivity.currentFile = data;
                    filesActivity.fileStore.update(data);
                    Toast.makeText(filesActivity, filesActivity.getString(2131952112), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Identity check, not equals: only the collection itself renders as "(this
                // Collection)", which keeps a self-containing collection from recursing; any other
                // element, null included, goes through String.valueOf.
                if (arg == ((AbstractCollection) receiver)) {
                    return "(this Collection)";
                }
                return String.valueOf(arg);
        }
        // Every branch that breaks ends here with Unit.
        return unit;
    }

    /**
     * The screens' names for {@link #invoke(Object)}: handle(holder) (the selected-files list
     * starting a drag, kind 4) and run(state) (the listing banner's load state, kind 3).
     */
    public final void handle(Object arg) {
        invoke(arg);
    }

    public final void run(Object arg) {
        invoke(arg);
    }
}
