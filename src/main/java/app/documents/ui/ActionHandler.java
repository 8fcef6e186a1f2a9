/*
 * Collects many one-argument callbacks into a single Function1 class. The label picks a private
 * onLoaded overload, target and arg are cast to that overload's types, and the invoke argument is
 * the value the caller delivers. The overloads cover native ad load results for a file list,
 * bookmark add or remove messages that update views and view models, opening ViewFilePagesForSplit
 * with a FileItem built from a delivered password, refreshing search results after a file entry
 * changes, launching a PDF start coroutine and loading subscription products. Instances can be
 * chained, as in ActionClickListener, which wraps a label 12 handler inside a label 8 one. Every
 * branch returns Unit.
 */
package app.documents.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import app.ads5.AdCache;
import app.ads5.ResultForwarder;
import app.ui.item.ItemBinding;
import app.coroutine.CoroutineDispatchers;
import app.coroutine.CoroutineLauncher;
import app.coroutine.dispatchers.MainDispatcher;
import app.files.CompositeAction;
import model.FileItem;
import app.filelist.DocumentListFragment;
import app.filelist.DocumentListingFragment2;
import app.fileops.FileListViewModel;
import app.fileops.SettingsViewModel;
import androidx.appcompat.app.AppCompatActivity;
import app.list.BaseListAdapter;
import app.list.BaseViewHolder;
import app.nativeads.DocListingNativeAdManager;
import app.ui.actions2.FileSelectCoroutine;
import app.ui.actions2.ListUpdateRunnable;
import app.ui.actions2.PdfViewStartCoroutine;
import app.util.AdLoadObserver;
import app.util.AppGlobals;
import app.util.ListUtils;
import app.util.RequestQueue;
import app.viewmodel.FileViewModel;

import com.example.alldocumentreader.ui.actiivites.DocumentListingActivity;
import com.example.alldocumentreader.ui.actiivites.FileSearchActivity;
import com.example.alldocumentreader.ui.actiivites.MainActivity;
import com.example.alldocumentreader.ui.actiivites.PDFViewActivity;
import com.example.alldocumentreader.ui.actiivites.ViewFilePagesForSplit;
import com.example.filereader.common.FileData;
import com.example.filereader.officereader.AllFilesAppActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler implements Function1 {
    /**
     * Values 0 to 11 have explicit cases. Any other value, such as the 12 used by
     * ActionClickListener, goes to the AllFilesAppActivity bookmark overload.
     */
    public final int label;
    /**
     * The role varies by label: for labels 3, 6, 9 and 10 target is the FileItem and arg is the
     * activity or fragment, while for most other labels target is the receiver and arg is the
     * extra object.
     */
    public final Object target;
    public final Object arg;

    public ActionHandler(int n2, Object object, Object object2) {
        this.label = n2;
        this.target = object;
        this.arg = object2;
    }

    @Override
    public final Object invoke(Object object) {
        // arg and target are read once and cast per case, so a wrong type fails with
        // ClassCastException only at call time.
        Unit unitValue = Unit.INSTANCE;
        Object object2 = this.arg;
        Object object3 = this.target;
        switch (this.label) {
            default: {
                return this.onLoaded((String)object, (AllFilesAppActivity)object3, (ImageView)object2, unitValue);
            }
            case 11: {
                return this.onLoaded((Boolean)object, (List)object3, (CompositeAction)object2, unitValue);
            }
            case 10: {
                return this.onLoaded((String)object, (DocumentListingFragment2)object2, (FileItem)object3, unitValue);
            }
            case 9: {
                return this.onLoaded((String)object, (DocumentListFragment)object2, (FileItem)object3, unitValue);
            }
            case 8: {
                return this.onLoaded((String)object, (Function1)object3, (SettingsViewModel)object2, unitValue);
            }
            case 7: {
                return this.onLoaded((String)object, (PDFViewActivity)object3, (Function0)object2, unitValue);
            }
            case 6: {
                return this.onLoaded((FileItem)object3, (MainActivity)object2, (String)object, unitValue);
            }
            case 5: {
                return this.onLoaded((List)object, (FileSearchActivity)object3, (LiveData)object2, unitValue);
            }
            case 4: {
                return this.onLoaded((FileData)object, (FileSearchActivity)object3, (Integer)object2, unitValue);
            }
            case 3: {
                return this.onLoaded((String)object, (FileItem)object3, (DocumentListingActivity)object2, unitValue);
            }
            case 2: {
                return this.onLoaded((String)object, (Function1)object3, (FileViewModel)object2, unitValue);
            }
            case 1: {
                return this.onLoaded((BaseViewHolder)object, (MixedListAdapter)object3, (ItemHolder)object2, unitValue);
            }
            case 0: 
        }
        // Label 0 leaves the switch and handles a native ad status with a FileListAdapter and
        // RequestQueue.
        return this.onLoaded((String)object, (FileListAdapter)object3, (RequestQueue)object2, unitValue);
    }

    /** PageTouchListener's name for label 1: a press on a selected-file row (starts its drag). */
    public final void onItemPressed(ItemHolder holder) {
        // Goes through invoke, so the instance's label decides which overload receives the holder.
        invoke(holder);
    }

    /**
     * On "LOADED" the native ad is shown in the row's adFrame, and a label 1 AdDisplayHandler
     * receives the display result. On "LOAD_FAILED" the ad container is hidden and 3 is appended
     * to the adapter's adStates. Any other string changes nothing.
     */
    private final Unit onLoaded(String string, FileListAdapter fileListAdapter, RequestQueue requestQueue, Unit unitValue) {
        if (string.equals("LOADED")) {
            DocListingNativeAdManager adManager = DocListingNativeAdManager.Companion.getInstance();
            AppCompatActivity context = fileListAdapter.context;
            FrameLayout layout = ((ItemBinding)requestQueue.delivery).adFrame;
            AdDisplayHandler adDisplayHandler = new AdDisplayHandler(requestQueue, 1);
            adManager.showNativeAd(context, fileListAdapter.adPlacement, layout, adDisplayHandler);
        } else if (string.equals("LOAD_FAILED")) {
            // The hide runs as an AdDisplayCoroutine launched on a scope over
            // MainDispatcher.dispatcher rather than inline.
            CoroutineLauncher.launch(CoroutineLauncher.createScope(MainDispatcher.dispatcher), null, 0, new AdDisplayCoroutine(requestQueue, null), 3);
            fileListAdapter.adStates.add(3);
        }
        return unitValue;
    }

    /**
     * Passes the ItemHolder in arg to the CompositeAction stored in the adapter's selectedLanguage
     * field; when that field is null the call does nothing.
     */
    private final Unit onLoaded(BaseViewHolder baseViewHolder, MixedListAdapter mixedListAdapter, ItemHolder itemHolder, Unit unitValue) {
        CompositeAction compositeAction = (CompositeAction)mixedListAdapter.selectedLanguage;
        if (compositeAction != null) {
            compositeAction.handle(itemHolder);
        }
        return unitValue;
    }

    /**
     * Label 2: the callback receives the bookmark message before the view model's messages get
     * true for add or false for remove. Any other string returns at once without calling the
     * callback.
     */
    public final Unit onLoaded(String FileItem2, Function1 appGlobals, FileViewModel fileViewModel, Unit viewFilePagesForSplit) {
        Object object;
        if (FileItem2.equals("BOOKMARK_ADD")) {
            appGlobals.invoke("BOOKMARK_ADD");
            object = (Boolean)true;
            fileViewModel.messages.setValue((Boolean)object);
        } else {
            if (!FileItem2.equals("BOOKMARK_REMOVE")) return viewFilePagesForSplit;
            appGlobals.invoke("BOOKMARK_REMOVE");
            object = (Boolean)false;
            fileViewModel.messages.setValue((Boolean)object);
        }
        return viewFilePagesForSplit;
    }

    /**
     * Label 3: withPassword combines the target FileItem with the delivered string, and the result
     * is sent to ViewFilePagesForSplit under ITEM_MODEL.
     */
    private final Unit onLoaded(String string, FileItem fileItem, DocumentListingActivity documentListingActivity, Unit unitValue) {
        int n2 = DocumentListingActivity.DEFAULT_INDEX;
        FileItem fileItem2 = FileItem.withPassword(fileItem, string);
        Context context = documentListingActivity;
        context.startActivity(new Intent(context, ViewFilePagesForSplit.class).putExtra("ITEM_MODEL", fileItem2));
        return unitValue;
    }

    /**
     * Label 4 applies a changed FileData at position n2. It takes a list of the adapter's current
     * entries and starts FileSelectCoroutine on IO with it, updates allFiles when needed, sets the
     * entry in the list, and posts ListUpdateRunnable.
     */
    public final Unit onLoaded(FileData fileData, FileSearchActivity fileSearchActivity, Integer n2, Unit unitValue) {
        int n3 = FileSearchActivity.DEFAULT_POSITION;
        BaseListAdapter fileListAdapter = fileSearchActivity.fileListAdapter;
        List currentList;
        ArrayList list;
        // With no adapter or no current list, list stays null; the final set is then skipped and
        // the runnable receives null.
        if (fileListAdapter != null && (currentList = fileListAdapter.differ.currentList) != null) {
            list = ListUtils.toArrayList(currentList);
        } else {
            list = null;
        }
        FileSelectCoroutine fileSelectCoroutine = new FileSelectCoroutine(fileSearchActivity, fileData, list, null);
        CoroutineLauncher.launch(CoroutineLauncher.createScope(CoroutineDispatchers.IO), null, 0, fileSelectCoroutine, 3);
        List allFiles = fileSearchActivity.allFiles;
        if (allFiles != null && !allFiles.isEmpty()) {
            List files = fileSearchActivity.allFiles;
            Integer allCount = files != null ? Integer.valueOf(files.size()) : null;
            List filteredFiles = fileSearchActivity.filteredFiles;
            // The sizes are compared as nullable Integers. For example, allFiles of 10 and
            // filteredFiles of 4 differ, so allFiles is rebuilt with the entry at n2 replaced;
            // equal sizes leave allFiles untouched.
            if (!Intrinsics.areEqual(allCount, filteredFiles != null ? Integer.valueOf(filteredFiles.size()) : null)) {
                List currentFiles = fileSearchActivity.allFiles;
                if (currentFiles != null) {
                    for (FileData file : (List<FileData>) currentFiles) {
                        List latestFiles = fileSearchActivity.allFiles;
                        ArrayList updatedFiles;
                        if (latestFiles != null) {
                            updatedFiles = ListUtils.toArrayList(latestFiles);
                            // A null or -1 position skips the replacement.
                            if (n2 != null && n2.intValue() != -1) {
                                updatedFiles.set(n2, fileData);
                            }
                        } else {
                            updatedFiles = null;
                        }
                        fileSearchActivity.allFiles = updatedFiles;
                    }
                }
            }
        }
        List updated = fileSearchActivity.allFiles;
        // EMPTY_LIST takes the place of a null allFiles so that the logging loop needs no null
        // check.
        Iterator iterator = (updated == null ? AdLoadObserver.EMPTY_LIST : updated).iterator();
        while (iterator.hasNext()) {
            Log.d("de_check_item_name", "updateFileName: item name " + ((FileData) iterator.next()).getFileName());
        }
        if (n2 != null && n2.intValue() != -1 && list != null) {
            list.set(n2, fileData);
        }
        Handler handler = new Handler();
        ListUpdateRunnable listUpdateRunnable = new ListUpdateRunnable(fileSearchActivity, list, 2);
        // The update is posted 200 ms later through a Handler bound to the current thread's
        // looper.
        handler.postDelayed(listUpdateRunnable, 200L);
        return unitValue;
    }

    /**
     * Label 6 follows the label 3 steps, with MainActivity as the context that starts the screen.
     */
    private final Unit onLoaded(FileItem fileItem, MainActivity mainActivity, String string, Unit unitValue) {
        FileItem fileItem2 = FileItem.withPassword(fileItem, string);
        Context context = mainActivity;
        context.startActivity(new Intent(context, ViewFilePagesForSplit.class).putExtra("ITEM_MODEL", fileItem2));
        return unitValue;
    }

    /**
     * Label 5 receives the filtered list. It stores the list in filteredFiles, posts it to the
     * global FileListViewModel if one exists, then picks what the adapter shows.
     */
    public final Unit onLoaded(List fileData, FileSearchActivity fileSearchActivity, LiveData liveData, Unit viewModelProvider) {
        fileSearchActivity.filteredFiles = fileData;
        Log.d("check_file_list", "setupAdapter: file list 1");
        FileListViewModel fileListViewModel = AppGlobals.fileListViewModel;
        if (fileListViewModel != null) {
            // A null list throws here, but only when the global view model exists.
            Intrinsics.checkNotNull(fileData);
            fileListViewModel.allFiles.postValue(fileData);
        }
        List allFiles = fileSearchActivity.allFiles;
        if (allFiles != null && !allFiles.isEmpty()) {
            List files = fileSearchActivity.allFiles;
            Integer allCount = files != null ? Integer.valueOf(files.size()) : null;
            List value = (List) liveData.getValue();
            // When allFiles is non-empty, the submitted list depends on whether its size matches
            // the LiveData's current list. For example, allFiles of 12 with a LiveData list of 5
            // submits allFiles, while 12 and 12 submits the delivered list.
            if (!Intrinsics.areEqual(allCount, value != null ? Integer.valueOf(value.size()) : null)) {
                Log.d("check_submit", "setupAdapter: 1");
                BaseListAdapter fileListAdapter = fileSearchActivity.fileListAdapter;
                if (fileListAdapter != null) {
                    fileListAdapter.submitList(fileSearchActivity.allFiles);
                }
            } else {
                Log.d("check_submit", "setupAdapter: 2");
                BaseListAdapter fileListAdapter = fileSearchActivity.fileListAdapter;
                if (fileListAdapter != null) {
                    fileListAdapter.submitList(fileData);
                }
            }
        } else {
            // An empty or null allFiles always shows the delivered list.
            Log.d("check_submit", "setupAdapter: 3");
            BaseListAdapter fileListAdapter = fileSearchActivity.fileListAdapter;
            if (fileListAdapter != null) {
                fileListAdapter.submitList(fileData);
            }
        }
        return viewModelProvider;
    }

    /**
     * Label 8 follows the label 2 pattern but writes status. The callback runs first, then status
     * becomes TRUE or FALSE.
     */
    private final Unit onLoaded(String string, Function1 callback, SettingsViewModel settingsViewModel, Unit unitValue) {
        if (string.equals("BOOKMARK_ADD")) {
            callback.invoke("BOOKMARK_ADD");
            settingsViewModel.status.setValue(Boolean.TRUE);
        } else if (string.equals("BOOKMARK_REMOVE")) {
            callback.invoke("BOOKMARK_REMOVE");
            settingsViewModel.status.setValue(Boolean.FALSE);
        }
        return unitValue;
    }

    /**
     * Label 7 ignores the delivered string. The coroutine runs in the activity's lifecycle scope,
     * so it is cancelled when the activity is destroyed.
     */
    private final Unit onLoaded(String string, PDFViewActivity pDFViewActivity, Function0 action, Unit unitValue) {
        int n2 = PDFViewActivity.instanceCount;
        LifecycleCoroutineScope lifecycleCoroutineScope = LifecycleOwnerKt.getLifecycleScope(pDFViewActivity);
        PdfViewStartCoroutine pdfViewStartCoroutine = new PdfViewStartCoroutine(pDFViewActivity, action, null);
        CoroutineLauncher.launch(lifecycleCoroutineScope, null, 0, pdfViewStartCoroutine, 3);
        return unitValue;
    }

    /**
     * Label 11 calls AdCache.load with "subs" and the ids held in target. The ResultForwarder
     * carries the action and the delivered flag, and unboxing a null flag throws.
     */
    private final Unit onLoaded(Boolean bl, List productIds, CompositeAction compositeAction, Unit unitValue) {
        ResultForwarder resultForwarder = new ResultForwarder(compositeAction, bl.booleanValue());
        AdCache.load("subs", productIds, resultForwarder);
        return unitValue;
    }

    /**
     * Label 9: requireContext throws if the fragment is not attached, so this must run while the
     * fragment is added.
     */
    private final Unit onLoaded(String string, DocumentListFragment documentListFragment, FileItem fileItem, Unit unitValue) {
        FileItem fileItem2 = FileItem.withPassword(fileItem, string);
        Fragment fragment = documentListFragment;
        Context context = fragment.requireContext();
        fragment.startActivity(new Intent(context, ViewFilePagesForSplit.class).putExtra("ITEM_MODEL", fileItem2));
        return unitValue;
    }

    /**
     * Label 10 repeats label 9 for DocumentListingFragment2, with the same requireContext
     * precondition.
     */
    private final Unit onLoaded(String string, DocumentListingFragment2 documentListingFragment2, FileItem fileItem, Unit unitValue) {
        FileItem fileItem2 = FileItem.withPassword(fileItem, string);
        Fragment fragment = documentListingFragment2;
        Context context = fragment.requireContext();
        fragment.startActivity(new Intent(context, ViewFilePagesForSplit.class).putExtra("ITEM_MODEL", fileItem2));
        return unitValue;
    }

    /**
     * Both branches mark the passed icon and bookmarkIcon, then build a FileData that copies every
     * field of currentFile except the bookmark flag and a leading 0. The repository receives the
     * old currentFile and the new flag before currentFile is replaced. Finally the new value is
     * published to currentFileData and a toast is shown; other strings change nothing.
     */
    public final Unit onLoaded(String string, AllFilesAppActivity allFilesAppActivity, ImageView imageView, Unit unitValue) {
        ExecutorService executor = AllFilesAppActivity.EXECUTOR;
        boolean bl = "BOOKMARK_ADD".equals(string);
        if (bl) {
            imageView.setSelected(true);
            allFilesAppActivity.bookmarkIcon.setSelected(true);
            String filePath = allFilesAppActivity.currentFile.getFilePath();
            String fileName = allFilesAppActivity.currentFile.getFileName();
            String dateCreatedName = allFilesAppActivity.currentFile.getDateCreatedName();
            String dateModifiedName = allFilesAppActivity.currentFile.getDateModifiedName();
            String sizeName = allFilesAppActivity.currentFile.getSizeName();
            long originalDateCreated = allFilesAppActivity.currentFile.getOriginalDateCreated();
            long originalDateModified = allFilesAppActivity.currentFile.getOriginalDateModified();
            long originalSize = allFilesAppActivity.currentFile.getOriginalSize();
            boolean recentlyOpened = allFilesAppActivity.currentFile.isRecentlyOpened();
            FileData fileData = new FileData(0, filePath, fileName, dateCreatedName, dateModifiedName, sizeName,
                    originalDateCreated, originalDateModified, originalSize, true, recentlyOpened);
            allFilesAppActivity.bookmarkRepository.setBookmarked(allFilesAppActivity.currentFile, true);
            allFilesAppActivity.currentFile = fileData;
            allFilesAppActivity.currentFileData.update(fileData);
            Toast.makeText(allFilesAppActivity, allFilesAppActivity.getString(2131951674), Toast.LENGTH_SHORT).show();
        } else if ("BOOKMARK_REMOVE".equals(string)) {
            imageView.setSelected(false);
            allFilesAppActivity.bookmarkIcon.setSelected(false);
            String filePath = allFilesAppActivity.currentFile.getFilePath();
            String fileName = allFilesAppActivity.currentFile.getFileName();
            String dateCreatedName = allFilesAppActivity.currentFile.getDateCreatedName();
            String dateModifiedName = allFilesAppActivity.currentFile.getDateModifiedName();
            String sizeName = allFilesAppActivity.currentFile.getSizeName();
            long originalDateCreated = allFilesAppActivity.currentFile.getOriginalDateCreated();
            long originalDateModified = allFilesAppActivity.currentFile.getOriginalDateModified();
            long originalSize = allFilesAppActivity.currentFile.getOriginalSize();
            boolean recentlyOpened = allFilesAppActivity.currentFile.isRecentlyOpened();
            FileData fileData = new FileData(0, filePath, fileName, dateCreatedName, dateModifiedName, sizeName,
                    originalDateCreated, originalDateModified, originalSize, false, recentlyOpened);
            allFilesAppActivity.bookmarkRepository.setBookmarked(allFilesAppActivity.currentFile, false);
            allFilesAppActivity.currentFile = fileData;
            allFilesAppActivity.currentFileData.update(fileData);
            Toast.makeText(allFilesAppActivity, allFilesAppActivity.getString(2131952112), Toast.LENGTH_SHORT).show();
        }
        return unitValue;
    }
}
