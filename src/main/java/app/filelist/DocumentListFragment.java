/*
 * Fragment that shows files in a RecyclerView and sends per-file actions (rename, delete,
 * recent-entry removal, path updates) to the shared view models. setupUi builds the adapter,
 * attaches it to the list and registers LiveData observers, so it must run after the binding
 * exists. The click and observer callbacks are FileListActions objects told apart by a number.
 * Rename and delete results come back through FileActionHandler3 and FileDeleteAction2. Both read
 * selectedPosition and rewrite the adapter's rows and fileList, so those must stay in step.
 */
package app.filelist;

import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.documents.ui.FileListAdapter;
import app.documents.ui.ActionClickListener2;
import app.files2.SelectedItemsViewModel;
import app.fileops.BaseViewModel;
import app.fileops.FileActions;
import app.fileops.FileListViewModel;
import app.home.HomeFragment;
import app.listeners.AdLoadListener;
import app.listeners.RenameFileListener;
import app.reader2.BaseFragment;
import app.ui.actions.ActionRunnable;
import app.ui.actions2.ObserverFunctionAdapter;
import app.ui.actions2.ScrollListener;
import app.ui2.MultiHolderBinding;
import app.ui2.RecyclerLoadingBinding2;
import app.util.AppGlobals;
import app.util.FragmentTracker;
import app.viewmodel.FileViewModel;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.example.alldocumentreader.core.WrapContentLinearLayoutManager;
import com.example.alldocumentreader.ui.actiivites.DocumentListingNewActivity;
import com.example.filereader.common.FileData;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class DocumentListFragment extends BaseFragment<RecyclerLoadingBinding2> implements RenameFileListener, AdLoadListener {
    /**
     * Set only in setupUi, and only when dataViewModel is present. The callbacks in this package
     * null-check it before each use.
     */
    public FileListAdapter adapter;
    /**
     * The rename and delete handlers replace this list with a new ArrayList rather than editing it
     * in place. Any earlier holder of the old list keeps it unchanged.
     */
    public ArrayList fileList;
    public FileData pendingFile;
    public List pendingList;

    /**
     * Index of the row an action targets in the adapter's list; -1 means none. The rename handler
     * then leaves the rows alone. The delete handlers remove at this index without that check, so
     * it must be a valid index when they run.
     */
    public int selectedPosition;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = LayoutInflater.from(requireContext()).inflate(2131558512, (ViewGroup) null, false);
        int i = 2131362312;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362312);
        if (recyclerView != null) {
            i = 2131362456;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362456);
            if (constraintLayout != null) {
                i = 2131362457;
                View findView = ViewBindings.findChildViewById(inflate, 2131362457);
                if (findView != null) {
                    MultiHolderBinding.bind(findView);
                    i = 2131362568;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131362568);
                    if (progressBar != null) {
                        i = 2131362808;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362808);
                        if (constraintLayout2 != null) {
                            return new RecyclerLoadingBinding2((ConstraintLayout) inflate, recyclerView, constraintLayout, progressBar, constraintLayout2);
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void renameFile(Context context, FileData fileData, String newName, Function1 callback) {
        Intrinsics.checkNotNullParameter(fileData, "file");
        if (stateViewModel != null) {
            FileActions.renameFile(requireContext(), fileData, newName, new FileActionHandler3(fileData, this, 2));
        }
    }

    @Override
    public final void setupUi() {
        WeakReference weakreference = DocumentListingNewActivity.instance;
        FragmentTracker.track(this);
        Reference reference = HomeFragment.homeViewModelRef;
        // Stores this fragment as the target of HomeFragment's FileViewModel, but only when that
        // weak reference is set and not cleared.
        if (reference != null) {
            BaseViewModel baseviewmodel = (FileViewModel) reference.get();
            if (baseviewmodel != null) {
                baseviewmodel.target = this;
            }
        }
        // requireActivity throws if the fragment is not attached, so setupUi must run while it is.
        AppCompatActivity hostActivity = (AppCompatActivity) requireActivity();
        FileViewModel fileViewModel = dataViewModel;
        // The adapter, layout manager, scroll listener and loading observer are set up only when
        // dataViewModel exists. The observers after this block are registered either way.
        if (fileViewModel != null) {
            FileListActions onFileClick = new FileListActions(this, 0);
            FileListActions onActionClick = new FileListActions(this, 2);
            // The two FileListActions instances are the adapter's click callbacks, told apart by
            // their number.
            adapter = new FileListAdapter(hostActivity, fileViewModel, this, onFileClick, onActionClick);
            FileViewModel fileViewModel2 = dataViewModel;
            if (fileViewModel2 != null) {
                MutableLiveData archivesLiveList = fileViewModel2.allFiles;
                if (archivesLiveList != null) {
                    LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                    FileListActions onArchivesChanged = new FileListActions(this, 4);
                    // The archives observer, like the loading, messages, selection and global-list
                    // observers below, uses the view lifecycle as its owner.
                    archivesLiveList.observe(lifecycleOwner, new ObserverFunctionAdapter(3, onArchivesChanged));
                }
            }
            ((RecyclerLoadingBinding2) requireBinding()).list.setAdapter(adapter);
            RecyclerLoadingBinding2 binding = (RecyclerLoadingBinding2) requireBinding();
            requireContext();
            WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(1, false);
            binding.list.setLayoutManager(wrapContentLinearLayoutManager);
            RecyclerView recyclerView = ((RecyclerLoadingBinding2) requireBinding()).list;
            ScrollListener scrollableListener = new ScrollListener(1, this);
            recyclerView.addOnScrollListener(scrollableListener);
            // Loading state is read from HomeFragment's view model, not from dataViewModel.
            Reference reference2 = HomeFragment.homeViewModelRef;
            if (reference2 != null) {
                FileViewModel fileViewModel3 = (FileViewModel) reference2.get();
                if (fileViewModel3 != null) {
                    MutableLiveData loadingLiveData = fileViewModel3.loading;
                    if (loadingLiveData != null) {
                        loadingLiveData.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(3, new FileListActions(this, 5)));
                    }
                }
            }
        }
        FileViewModel fileViewModel4 = dataViewModel;
        if (fileViewModel4 != null) {
            MutableLiveData messagesLiveData = fileViewModel4.messages;
            if (messagesLiveData != null) {
                messagesLiveData.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(3, new FileListActions(this, 6)));
            }
        }
        SelectedItemsViewModel selectedItemsViewModel = configViewModel;
        if (selectedItemsViewModel != null) {
            MutableLiveData selectedItemInfo = selectedItemsViewModel.selectedItems;
            if (selectedItemInfo != null) {
                selectedItemInfo.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(3, new FileListActions(this, 7)));
            }
        }
        // Also observes the file list held in AppGlobals, which is a separate source from
        // dataViewModel.allFiles observed above.
        FileListViewModel fileListViewModel = AppGlobals.fileListViewModel;
        if (fileListViewModel != null) {
            MutableLiveData allFiles = fileListViewModel.allFiles;
            if (allFiles != null) {
                allFiles.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(3, new FileListActions(this, 8)));
            }
        }
        ((RecyclerLoadingBinding2) requireBinding()).footer.setOnClickListener(new ActionClickListener2(9, this));
    }

    @Override
    public final void onNewData(Object obj) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReleaseListCoroutine(this, null));
    }

    /**
     * Only the exact string DELETE calls FileActions.deleteFile, followed by FileDeleteAction2
     * code 1. Any other type, such as RECENT_DELETE, calls removeFileEntry, followed by code 2.
     * Both paths do nothing without stateViewModel, and a null type throws on equals.
     */
    public final void showFileConfirmation(Context context, final FileData fileData, String type) {
        Intrinsics.checkNotNullParameter(fileData, "file");
        if (type.equals("DELETE")) {
            if (stateViewModel != null) {
                FileActions.deleteFile(context, fileData, new FileDeleteAction2(this, fileData, 1));
                return;
            }
            return;
        }
        if (stateViewModel != null) {
            FileActions.removeFileEntry(context, fileData, new FileDeleteAction2(this, fileData, 2));
        }
    }

    @Override
    public final void onError(Exception e) {}

    @Override
    public final void onSortChanged(String oldFilePath, String newFilePath) {
        FileViewModel fileViewModel = dataViewModel;
        if (fileViewModel != null) {
            fileViewModel.updateFilePath(oldFilePath, newFilePath);
        }
        new Handler().postDelayed(new ActionRunnable(24, this), 200L);
    }

    @Override
    public final void onRefresh() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoOpCoroutine(2, null));
    }
}
