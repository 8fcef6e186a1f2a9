/*
 * Fragment that shows one document list in a RecyclerView and routes rename and delete requests to
 * FileActions. createBinding inflates the layout and checks its five required child views. setupUi
 * needs that binding and a live view lifecycle; it makes this fragment the target of the home
 * FileViewModel, builds the FileListAdapter, and attaches LiveData observers for txtFiles, loading
 * state, messages, archives and selection, each through a numbered FileListCallback wrapped in
 * ObserverFunctionAdapter. File results come back through FileActionHandler2 and FileDeleteAction,
 * which both receive this fragment.
 */
package app.filelist;

import androidx.viewbinding.ViewBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.reader2.BaseActivity;
import app.util.AppGlobals;
import app.util.FragmentTracker;
import androidx.viewbinding.ViewBindings;
import app.documents.ui.ActionClickListener2;
import app.documents.ui.FileListAdapter;
import app.fileops.BaseViewModel;
import app.fileops.FileActions;
import app.fileops.FileListViewModel;
import app.files2.SelectedItemsViewModel;
import app.home.HomeFragment;
import app.reader2.BaseFragment;
import app.ui.actions2.ObserverFunctionAdapter;
import app.ui.actions2.ScrollListener;
import app.ui2.MultiHolderBinding;
import app.ui2.RecyclerPagedBinding;
import app.viewmodel.FileViewModel;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import app.listeners.AdLoadListener;
import app.listeners.RenameFileListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.example.alldocumentreader.R;
import com.example.alldocumentreader.core.WrapContentLinearLayoutManager;
import com.example.alldocumentreader.ui.actiivites.DocumentListingNewActivity;
import com.example.filereader.common.FileData;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import app.util.ViewFinder;

/**
 * onRefresh, onSortChanged and onError have empty bodies here, so only renaming, new data and
 * option handling have any effect.
 */
public final class DocumentListPrimaryFragment extends BaseFragment<RecyclerPagedBinding> implements RenameFileListener, AdLoadListener {
    public ArrayList fileItemList;
    public FileListAdapter listAdapter;
    public FileData selectedFile;
    public int selectedPosition;
    public List fileItems;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The passed inflater is only checked for null; inflation uses a new inflater from the
        // fragment context with no parent, so the view is not attached to container here.
        LayoutInflater inf1 = LayoutInflater.from(this.requireContext());
        View viewRoot = inf1.inflate(R.layout.fragment_documents_primary, null, false);
        // id is overwritten before each lookup, so when a lookup fails it still holds that view's
        // id. For example, if list and loadingLayout are found but multi_holder_layout is not, the
        // exception names multi_holder_layout.
        int id = R.id.list;
        RecyclerView listView = (RecyclerView) ViewFinder.findChildView(viewRoot, id);
        if (listView != null) {
            id = R.id.loadingLayout;
            ConstraintLayout layoutLoading = (ConstraintLayout) ViewFinder.findChildView(viewRoot, id);
            if (layoutLoading != null) {
                id = R.id.multi_holder_layout;
                final View holderLayout = ViewFinder.findChildView(viewRoot, id);
                if (holderLayout != null) {
                    // The holder binding is only created here and is not stored in
                    // RecyclerPagedBinding.
                    MultiHolderBinding.bind(holderLayout);
                    id = R.id.progress_bar;
                    final ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(viewRoot, id);
                    if (progressBar != null) {
                        id = R.id.root;
                        ConstraintLayout root = (ConstraintLayout) ViewFinder.findChildView(viewRoot, id);
                        if (root != null) {
                            return new RecyclerPagedBinding((ConstraintLayout) viewRoot, listView, layoutLoading, progressBar, root);
                        }
                    }
                }
            }
        }
        String resourceName = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void renameFile(Context context, FileData file, String newName, Function1 callbackRename) {
        Intrinsics.checkNotNullParameter(file, "file");
        if (stateViewModel != null) {
            FileActions.renameFile(requireContext(), file, newName, new FileActionHandler2(file, this));
        }
    }

    @Override
    public void setupUi() {
        WeakReference activityRef = DocumentListingNewActivity.instance;
        // The fragment is registered with FragmentTracker first. It then becomes the target of the
        // home FileViewModel, but only if that weak reference still holds one; a cleared reference
        // or a null skips the step.
        FragmentTracker.track(this);
        Reference homeViewModelRef = HomeFragment.fileViewModelRef;
        if (homeViewModelRef != null) {
            BaseViewModel homeViewModel = (FileViewModel) homeViewModelRef.get();
            if (homeViewModel != null) {
                homeViewModel.target = this;
            }
        }

        // requireActivity throws if the fragment is detached, so setupUi must run while it is
        // attached.
        BaseActivity host = (BaseActivity) this.requireActivity();
        FileViewModel vm = this.dataViewModel;
        // Everything up to the loading observer needs dataViewModel. When it is null, the list
        // gets no adapter, layout manager or scroll listener, though the archive and selection
        // observers are still attached.
        if (vm != null) {
            // Each FileListCallback takes this fragment and a number that picks which body runs;
            // variants 2 and 3 are handed to the adapter.
            FileListCallback onFileSelected = new FileListCallback(this, 2);
            FileListCallback onOptionSelected = new FileListCallback(this, 3);
            this.listAdapter = new FileListAdapter(host, vm, this, onFileSelected, onOptionSelected);
            FileViewModel documentsViewModel = this.dataViewModel;
            if (documentsViewModel != null) {
                MutableLiveData documentsLiveData = documentsViewModel.txtFiles;
                if (documentsLiveData != null) {
                    LifecycleOwner onLifecycleOwner = getViewLifecycleOwner();
                    FileListCallback updateFunction = new FileListCallback(this, 4);
                    ObserverFunctionAdapter observer = new ObserverFunctionAdapter(8, updateFunction);
                    // Documents are observed with the owner from w(), and the later observers
                    // use that same view lifecycle owner.
                    documentsLiveData.observe(onLifecycleOwner, observer);
                }
            }

            // The same list view receives the adapter, then a WrapContentLinearLayoutManager, then
            // ScrollListener variant 6 bound to this fragment.
            RecyclerPagedBinding binding = (RecyclerPagedBinding) getBinding();
            RecyclerView adapter = binding.list;
            adapter.setAdapter(listAdapter);
            RecyclerPagedBinding layoutBinding = (RecyclerPagedBinding) getBinding();
            RecyclerView layoutManager = layoutBinding.list;
            Context context = requireContext();
            WrapContentLinearLayoutManager layoutManagerObj = new WrapContentLinearLayoutManager(1, false);
            layoutManager.setLayoutManager(layoutManagerObj);
            RecyclerPagedBinding scrollBinding = (RecyclerPagedBinding) getBinding();
            RecyclerView addListener = scrollBinding.list;
            ScrollListener onScrollListener = new ScrollListener(6, this);
            addListener.addOnScrollListener(onScrollListener);
            // Loading state is observed on the home FileViewModel, not on dataViewModel, and is
            // skipped if that weak reference is empty.
            Reference loadingViewModelRef = HomeFragment.fileViewModelRef;
            if (loadingViewModelRef != null) {
                FileViewModel loadingViewModel = (FileViewModel) loadingViewModelRef.get();
                if (loadingViewModel != null) {
                    MutableLiveData loadingLiveData = loadingViewModel.loading;
                    if (loadingLiveData != null) {
                        FileListCallback fnLoadingCallback = new FileListCallback(this, 5);
                        ObserverFunctionAdapter loadingObserver = new ObserverFunctionAdapter(8, fnLoadingCallback);
                        loadingLiveData.observe(getViewLifecycleOwner(), loadingObserver);
                    }
                }
            }
        }

        // These observers are tied to the view lifecycle owner, so LiveData removes them when the
        // view is destroyed. A later setupUi on a new view adds a fresh set.
        FileViewModel vm2 = this.dataViewModel;
        if (vm2 != null) {
            MutableLiveData observer = vm2.messages;
            if (observer != null) {
                FileListCallback changeCallback = new FileListCallback(this, 6);
                ObserverFunctionAdapter changeObserver = new ObserverFunctionAdapter(8, changeCallback);
                observer.observe(getViewLifecycleOwner(), changeObserver);
            }
        }

        // Archive updates come from the app-wide FileListViewModel in AppGlobals rather than from
        // this fragment's view models.
        FileListViewModel vm3 = AppGlobals.fileListViewModel;
        if (vm3 != null) {
            MutableLiveData observer = vm3.archives;
            if (observer != null) {
                FileListCallback listCallback = new FileListCallback(this, 7);
                ObserverFunctionAdapter listObserver = new ObserverFunctionAdapter(8, listCallback);
                observer.observe(getViewLifecycleOwner(), listObserver);
            }
        }

        SelectedItemsViewModel configVm = this.configViewModel;
        if (configVm != null) {
            MutableLiveData observer = configVm.selectedItems;
            if (observer != null) {
                FileListCallback selectionCallback = new FileListCallback(this, 8);
                ObserverFunctionAdapter selectionObserver = new ObserverFunctionAdapter(8, selectionCallback);
                observer.observe(getViewLifecycleOwner(), selectionObserver);
            }
        }

        // Footer clicks go to ActionClickListener2 variant 14 with this fragment.
        RecyclerPagedBinding footerBinding = (RecyclerPagedBinding) getBinding();
        ActionClickListener2 onLayoutClick = new ActionClickListener2(14, this);
        footerBinding.footer.setOnClickListener(onLayoutClick);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onNewData(Object newData) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReleaseBannerJob(this, null));
    }

    @Override
    public void onSortChanged(String oldPath, String newPath) {
    }

    @Override
    public void onError(Exception exception) {
    }

    /**
     * A "DELETE" option deletes the file and reports through FileDeleteAction variant 1. Any other
     * value, for example "RECENT_DELETE", only removes the entry and uses variant 2. Nothing
     * happens while stateViewModel is null, and option must not be null because equals is called
     * on it.
     */
    public final void handleFileOption(Context context, FileData file, String option) {
        Intrinsics.checkNotNullParameter(file, "file");
        if (option.equals("DELETE")) {
            if (stateViewModel != null) {
                FileActions.deleteFile(context, file, new FileDeleteAction(this, file, 1));
            }
        } else {
            if (stateViewModel != null) {
                FileActions.removeFileEntry(context, file, new FileDeleteAction(this, file, 2));
            }
        }
    }
}
