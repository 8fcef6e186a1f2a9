/*
 * One TextWatcher shared by several screens and dialogs; mode decides which type target is cast to
 * and which branch runs. Modes 1, 2, 3 and the default act in afterTextChanged, modes 0, 4, 5 and
 * 6 in onTextChanged, and beforeTextChanged does nothing. The list-search modes match lowercased
 * file names against the lowercased query, toggle the clear button, empty view and list, and
 * submit the matches to an adapter. Mode 5 treats each keystroke in a password dialog as a chance
 * to start an interstitial load, gated by purchase state, network, an already loaded ad and
 * remote-config counters.
 */
package app.filedialog;

import android.view.View;
import bindings.RenameBinding;

import app.util.AppStateUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.ImageView;

import com.example.alldocumentreader.ui.actiivites.FileSearchActivity;
import com.example.alldocumentreader.ui.actiivites.FileSearchNewActivity;
import com.example.alldocumentreader.ui.actiivites.SelectFileForActionActivity;
import com.example.filereader.common.FileData;
import com.example.filereader.external_classes.utils.remote_config_utils.models.AdElementModel;

import app.ads4.AdLoadWithTimeout;
import app.ads4.AdManager;
import app.ads4.ReaderAdLoadWithTimeout;

import app.dialogs.ActionCallback;
import app.dialogs.FileNameDialog;
import app.dialogs.PageRangeDialog;
import app.dialogs.PasswordDialogFragment;

import app.files2.SelectedItemsViewModel;

import app.reader.ui.SearchPanel;

import app.remoteconfig.RemoteConfigHolder;

import app.ui2.RecyclerFooterBinding;
import app.ui2.SearchBarBinding;
import app.ui2.SearchItemBinding;
import app.ui2.ShimmerListBinding;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.documents.ui.FileListAdapter;
import app.documents.ui.FileSelectAdapter;

import app.reader2.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SearchTextWatcher implements TextWatcher {
    // Selects which owner this watcher serves and thus the branch taken in each callback
    public final int mode;

    /**
     * Must be the type mode expects: 0 RenameDialog, 1 FileSearchActivity, 2
     * FileSearchNewActivity, 3 SelectFileForActionActivity, 4 PageRangeDialog, 5
     * PasswordDialogFragment, 6 FileNameDialog, any other value SearchPanel; a mismatch throws
     * ClassCastException on the first edit.
     */
    public final Object target;

    private final void ignoreEdit(Editable editable) {
    }

    private final void ignoreEditBefore(Editable editable) {
    }

    private final void ignoreEditChange(Editable editable) {
    }

    private final void ignoreEditDone(Editable editable) {
    }

    private final void ignoreTextAfter(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreTextBefore(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreTextCount(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreTextCursor(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreTextEdit(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreTextLayout(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreTextMark(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreTextRange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreTextReplace(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreTextSelect(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreTextSpan(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreTextStart(int i, int i2, int i3, CharSequence charSequence) {
    }

    /**
     * Nothing checks that mode and target agree; the casts in the callbacks rely on the caller
     * pairing them correctly.
     */
    public SearchTextWatcher(int i, Object target) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Reads mode and target once; each case casts target to its own type.
        int i = this.mode;
        Object obj = this.target;
        boolean z = true;
        // These modes do their work in onTextChanged instead.
        switch (i) {
            case 0:
            case 4:
            case 5:
            case 6:
                return;
            case 1:
                // Locale.ROOT keeps the lowercasing the same on every device, so a query like
                // "FILE" matches "file.pdf" even under a Turkish locale.
                Locale locale = Locale.ROOT;
                String lowerCase = String.valueOf(editable).toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                FileSearchActivity fileSearchActivity = (FileSearchActivity) obj;
                // The clear button appears only while the lowercased query is non-empty.
                if (lowerCase.length() == 0) {
                    int i2 = FileSearchActivity.DEFAULT_POSITION;
                    ((ImageView) ((RecyclerFooterBinding) fileSearchActivity.getBinding()).footerView.cancelButton).setVisibility(View.GONE);
                } else {
                    int i3 = FileSearchActivity.DEFAULT_POSITION;
                    ((ImageView) ((RecyclerFooterBinding) fileSearchActivity.getBinding()).footerView.cancelButton).setVisibility(View.VISIBLE);
                }
                // Here filteredFiles is the source list and the matches are written to allFiles;
                // with no source list the watcher only toggles the clear button.
                if (fileSearchActivity.filteredFiles != null) {
                    Log.d("check_file_list", "setupAdapter: file list 2");
                    List<FileData> list = fileSearchActivity.filteredFiles;
                    ArrayList arrayList = null;
                    if (list != null) {
                        arrayList = new ArrayList();
                        for (Object obj2 : list) {
                            String lowerCase2 = ((FileData) obj2).getFileName().toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                            // Both sides are already lowercase, so this is a case-insensitive
                            // substring test: "rep" keeps "Report.pdf", and an empty query keeps
                            // every file.
                            if (StringsKt.contains(lowerCase2, lowerCase, false)) {
                                arrayList.add(obj2);
                            }
                        }
                    }
                    fileSearchActivity.allFiles = arrayList;
                    List list2 = fileSearchActivity.allFiles;
                    // An empty result swaps the list for contentLayout; any match shows the list
                    // again.
                    if (list2 != null && list2.isEmpty()) {
                        ((RecyclerFooterBinding) fileSearchActivity.getBinding()).contentLayout.setVisibility(View.VISIBLE);
                        ((RecyclerFooterBinding) fileSearchActivity.getBinding()).recyclerView.setVisibility(View.GONE);
                    } else {
                        ((RecyclerFooterBinding) fileSearchActivity.getBinding()).contentLayout.setVisibility(View.GONE);
                        ((RecyclerFooterBinding) fileSearchActivity.getBinding()).recyclerView.setVisibility(View.VISIBLE);
                    }
                    Log.d("check_submit", "setupAdapter: 10");
                    // Before the adapter exists the result is still stored in allFiles but not
                    // displayed.
                    FileListAdapter fileListAdapter = fileSearchActivity.fileListAdapter;
                    if (fileListAdapter != null) {
                        fileListAdapter.submitList(fileSearchActivity.allFiles);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Mode 2 filters nothing here; it only sets the lowercased query on the view
                // model's selectedItems, so any filtering happens wherever that value is read.
                String lowerCase3 = String.valueOf(editable).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                ((SelectedItemsViewModel) ((FileSearchNewActivity) obj).viewModelLazy.getValue()).selectedItems.setValue(lowerCase3);
                return;
            case 3:
                Locale locale2 = Locale.ROOT;
                String lowerCase4 = String.valueOf(editable).toLowerCase(locale2);
                Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
                SelectFileForActionActivity selectFileForActionActivity = (SelectFileForActionActivity) obj;
                // Same clear-button rule as mode 1, using the header's clearButton.
                if (lowerCase4.length() == 0) {
                    int i4 = SelectFileForActionActivity.DEFAULT_POSITION;
                    ((ImageView) ((ShimmerListBinding) selectFileForActionActivity.getBinding()).headerView.clearButton).setVisibility(View.GONE);
                } else {
                    int i5 = SelectFileForActionActivity.DEFAULT_POSITION;
                    ((ImageView) ((ShimmerListBinding) selectFileForActionActivity.getBinding()).headerView.clearButton).setVisibility(View.VISIBLE);
                }
                // Mode 3 repeats the mode 1 filter with allFiles as the source and displayedFiles
                // as the result; a null allFiles leaves the list and adapter untouched.
                List list3 = selectFileForActionActivity.allFiles;
                if (list3 != null) {
                    List arrayList2 = new ArrayList();
                    for (Object obj3 : list3) {
                        String lowerCase5 = ((FileData) obj3).getFileName().toLowerCase(locale2);
                        Intrinsics.checkNotNullExpressionValue(lowerCase5, "toLowerCase(...)");
                        if (StringsKt.contains(lowerCase5, lowerCase4, false)) {
                            arrayList2.add(obj3);
                        }
                    }
                    selectFileForActionActivity.displayedFiles = arrayList2;
                    // An empty match list shows contentLayout and hides the list.
                    if (arrayList2.isEmpty()) {
                        ((ShimmerListBinding) selectFileForActionActivity.getBinding()).contentLayout.setVisibility(View.VISIBLE);
                        ((ShimmerListBinding) selectFileForActionActivity.getBinding()).recyclerView.setVisibility(View.GONE);
                    } else {
                        ((ShimmerListBinding) selectFileForActionActivity.getBinding()).contentLayout.setVisibility(View.GONE);
                        ((ShimmerListBinding) selectFileForActionActivity.getBinding()).recyclerView.setVisibility(View.VISIBLE);
                    }
                    // If the adapter is not yet set, displayedFiles is updated without reaching
                    // the screen.
                    FileSelectAdapter fileListAdapter2 = selectFileForActionActivity.adapter;
                    if (fileListAdapter2 != null) {
                        fileListAdapter2.submitList(selectFileForActionActivity.displayedFiles);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every edit disables the two panel buttons with these ids, and the find button is
                // enabled only while the text is non-empty, so typing "a" enables it and deleting
                // it disables it again.
                SearchPanel searchPanel = (SearchPanel) obj;
                searchPanel.setButtonEnabled(788529153, false);
                searchPanel.setButtonEnabled(788529154, false);
                if (editable.length() <= 0) {
                    z = false;
                }
                searchPanel.searchViews.setFindBtnState(z);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No mode acts before a change.
        int i4 = this.mode;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.mode;
        Object obj = this.target;
        switch (i4) {
            case 0:
                // Trimming means a field holding only spaces counts as empty, so "  " hides the
                // clear icon and " a " shows it.
                if (StringsKt.trim(String.valueOf(charSequence)).toString().length() == 0) {
                    RenameBinding renameBinding = ((RenameDialog) obj).binding;
                    if (renameBinding != null) {
                        ((ImageView) renameBinding.secondaryView).setVisibility(View.GONE);
                    }
                } else {
                    RenameBinding renameBinding2 = ((RenameDialog) obj).binding;
                    if (renameBinding2 != null) {
                        ((ImageView) renameBinding2.secondaryView).setVisibility(View.VISIBLE);
                    }
                }
                return;
            case 1:
            case 2:
            case 3:
                return;
            case 4:
                // Same rule as mode 0, applied to the PageRangeDialog icon.
                if (StringsKt.trim(String.valueOf(charSequence)).toString().length() == 0) {
                    SearchBarBinding searchBarBinding = ((PageRangeDialog) obj).binding;
                    if (searchBarBinding != null) {
                        searchBarBinding.icon.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                SearchBarBinding searchBarBinding2 = ((PageRangeDialog) obj).binding;
                if (searchBarBinding2 != null) {
                    searchBarBinding2.icon.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 5:
                // Mode 5 ignores the typed text and uses each change as a trigger to try an
                // interstitial load. Mode "LOCK" uses the default provider's lock state and
                // adSlot16, "UNLOCK" uses the unlock provider's state and adSlot17, and any other
                // mode does nothing.
                PasswordDialogFragment passwordDialogFragment = (PasswordDialogFragment) obj;
                if (Intrinsics.areEqual(passwordDialogFragment.mode, "LOCK")) {
                    // An isBusy flag left set by an earlier keystroke makes later ones return at
                    // once, without even reporting a failure.
                    if (!AdManager.defaultProvider.getLockState().isBusy) {
                        AdManager adManager = AdManager.defaultProvider.getLockState();
                        // With no activity attached nothing is attempted and no callback runs.
                        BaseActivity activity = (BaseActivity) passwordDialogFragment.getActivity();
                        if (activity != null) {
                            iterables.ActivityCallback activityCallback = new iterables.ActivityCallback(29);
                            // A purchase, no network or an ad already held each end the attempt
                            // with "LOAD_FAILED" and leave pendingCount as is.
                            if (AppStateUtils.isPurchased(activity)) {
                                activityCallback.invoke("LOAD_FAILED");
                                return;
                            }
                            if (!AppStateUtils.isInternetAvailable(activity)) {
                                activityCallback.invoke("LOAD_FAILED");
                                return;
                            }
                            if (adManager.interstitialAd != null) {
                                activityCallback.invoke("LOAD_FAILED");
                                return;
                            }
                            AdElementModel adElementModel = RemoteConfigHolder.adSlot16;
                            Boolean enable;
                            // A missing slot or enable flag counts as enabled; only an explicit
                            // false stops here.
                            if (!(adElementModel != null && (enable = adElementModel.getEnable()) != null ? enable : true)) {
                                activityCallback.invoke("LOAD_FAILED");
                                return;
                            }
                            AdElementModel adElementModel2 = RemoteConfigHolder.adSlot16;
                            Long interCount;
                            // interCount defaults to 1 and sessionCount to 3 when the slot or its
                            // value is missing.
                            long longValue = adElementModel2 != null && (interCount = adElementModel2.getInterCount()) != null ? interCount : 1L;
                            AdElementModel adElementModel3 = RemoteConfigHolder.adSlot16;
                            Long sessionCount;
                            long longValue2 = adElementModel3 != null && (sessionCount = adElementModel3.getSessionCount()) != null ? sessionCount : 3L;
                            // pendingCount must reach interCount before a load starts, and an
                            // interCount of 0 never loads. With interCount 2, the first two
                            // changes fail and raise pendingCount to 1 then 2; the third starts a
                            // load if sessionRequests is at most sessionCount.
                            if (adManager.pendingCount >= longValue && (int) longValue != 0) {
                                // Too many session requests fail without raising pendingCount.
                                if (adManager.sessionRequests > longValue2) {
                                    activityCallback.invoke("LOAD_FAILED");
                                    return;
                                }
                                // isBusy is set before the launch so keystrokes arriving while the
                                // load runs are ignored. ReaderAdLoadWithTimeout then starts on a
                                // main-dispatcher scope with the callback, the manager and the
                                // activity, and this method returns at once.
                                adManager.isBusy = true;
                                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReaderAdLoadWithTimeout(activityCallback, adManager, activity, null));
                                return;
                            }
                            // Only this path counts an attempt toward interCount.
                            activityCallback.invoke("LOAD_FAILED");
                            adManager.pendingCount++;
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Same sequence for unlocking, with AdLoadWithTimeout as the loader; the isBusy
                // test is folded into this condition, so a busy manager simply ends the call.
                if (Intrinsics.areEqual(passwordDialogFragment.mode, "UNLOCK") && !AdManager.unlockProvider.getUnlockState().isBusy) {
                    AdManager adManager2 = AdManager.unlockProvider.getUnlockState();
                    BaseActivity activity2 = (BaseActivity) passwordDialogFragment.getActivity();
                    if (activity2 != null) {
                        // ActionCallback(0) receives the result here, in place of the
                        // ActivityCallback used for LOCK.
                        ActionCallback actionCallback = new ActionCallback(0);
                        if (AppStateUtils.isPurchased(activity2)) {
                            actionCallback.invoke("LOAD_FAILED");
                            return;
                        }
                        if (!AppStateUtils.isInternetAvailable(activity2)) {
                            actionCallback.invoke("LOAD_FAILED");
                            return;
                        }
                        if (adManager2.interstitialAd != null) {
                            actionCallback.invoke("LOAD_FAILED");
                            return;
                        }
                        AdElementModel adElementModel4 = RemoteConfigHolder.adSlot17;
                        Boolean enable2;
                        if (!(adElementModel4 != null && (enable2 = adElementModel4.getEnable()) != null ? enable2 : true)) {
                            actionCallback.invoke("LOAD_FAILED");
                            return;
                        }
                        AdElementModel adElementModel5 = RemoteConfigHolder.adSlot17;
                        Long interCount2;
                        long longValue3 = adElementModel5 != null && (interCount2 = adElementModel5.getInterCount()) != null ? interCount2 : 1L;
                        AdElementModel adElementModel6 = RemoteConfigHolder.adSlot17;
                        Long sessionCount2;
                        long longValue4 = adElementModel6 != null && (sessionCount2 = adElementModel6.getSessionCount()) != null ? sessionCount2 : 3L;
                        // Same gate as the LOCK branch: pendingCount must reach interCount, and an
                        // interCount of 0 never loads.
                        if (adManager2.pendingCount >= longValue3 && (int) longValue3 != 0) {
                            if (adManager2.sessionRequests > longValue4) {
                                actionCallback.invoke("LOAD_FAILED");
                                return;
                            }
                            adManager2.isBusy = true;
                            CoroutineDispatcher dispatcher2 = Dispatchers.getDefault();
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdLoadWithTimeout(actionCallback, adManager2, activity2, null));
                            return;
                        }
                        actionCallback.invoke("LOAD_FAILED");
                        adManager2.pendingCount++;
                        return;
                    }
                    return;
                }
                return;
            case 6:
                // Mode 6 applies the trimmed-empty rule to the FileNameDialog icon.
                if (StringsKt.trim(String.valueOf(charSequence)).toString().length() == 0) {
                    SearchItemBinding searchItemBinding = ((FileNameDialog) obj).binding;
                    if (searchItemBinding != null) {
                        searchItemBinding.icon.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                SearchItemBinding searchItemBinding2 = ((FileNameDialog) obj).binding;
                if (searchItemBinding2 != null) {
                    searchItemBinding2.icon.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            // The default SearchPanel mode acts only after the text changes.
            default:
                return;
        }
    }
}
