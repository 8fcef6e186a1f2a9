/*
 * Fragment that shows the docx file list in a RecyclerView and drives rename, lock, delete and
 * recent-entry removal for it. createBinding inflates the layout and verifies five required child
 * views. setupUi builds the FileListAdapter, replaces any earlier docxFiles observer with a new
 * one, and observes loading, messages, selection and the shared documents list, each through a
 * numbered DocListCallback. File actions start in handleFileOption or renameFile and finish in
 * FileRemovalCallback or FileActionCallback2, which read selectedPosition and replace the adapter
 * contents and fileItemList. ClearResultsCoroutine and RenameFileCoroutine also work on this
 * fragment's adapter and view model.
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
import app.ui.actions.ActionRunnable;
import app.ui.actions2.ObserverFunctionAdapter;
import app.ui.actions2.ScrollListener;
import app.ui2.MultiHolderBinding;
import app.ui2.RecyclerLoadingBinding;
import app.util.AppGlobals;
import app.viewmodel.FileViewModel;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import app.listeners.AdLoadListener;
import app.listeners.RenameFileListener;

import android.content.Context;
import android.os.Handler;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import app.util.ViewFinder;

/**
 * The public fields are shared state. FileActionCallback2, FileRemovalCallback and the coroutines
 * read listAdapter, fileItemList and selectedPosition directly, and they swap fileItemList for
 * copies.
 */
public final class DocumentListSecondaryFragment extends BaseFragment<RecyclerLoadingBinding> implements RenameFileListener, AdLoadListener {
    public ArrayList fileItemList;
    public FileListAdapter listAdapter;
    public FileData selectedFile;

    /**
     * Index of the row an action targets. The removal callbacks pass it to List.remove, so it must
     * be a valid index at that point; onFileRenamed treats -1 as no selection.
     */
    public int selectedPosition;
    public List fileItems;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A new inflater comes from requireContext and the view is inflated with no parent. id is
        // reassigned before each lookup, so the thrown message names the first missing view; for
        // example, it names progress_bar when the first three views are present.
        LayoutInflater inf1 = LayoutInflater.from(this.requireContext());
        View viewRoot = inf1.inflate(R.layout.fragment_documents_secondary, null, false);
        int id = R.id.list;
        RecyclerView listView = (RecyclerView) ViewFinder.findChildView(viewRoot, id);
        if (listView != null) {
            id = R.id.loadingLayout;
            ConstraintLayout loadingLayout = (ConstraintLayout) ViewFinder.findChildView(viewRoot, id);
            if (loadingLayout != null) {
                id = R.id.multi_holder_layout;
                final View holderLayout = ViewFinder.findChildView(viewRoot, id);
                if (holderLayout != null) {
                    MultiHolderBinding.bind(holderLayout);
                    id = R.id.progress_bar;
                    final ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(viewRoot, id);
                    if (progressBar != null) {
                        id = R.id.root;
                        ConstraintLayout root = (ConstraintLayout) ViewFinder.findChildView(viewRoot, id);
                        if (root != null) {
                            return new RecyclerLoadingBinding((ConstraintLayout) viewRoot, listView, loadingLayout, progressBar, root);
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
            FileActions.renameFile(requireContext(), file, newName, new FileActionCallback2(file, this));
        }
    }

    @Override
    public void setupUi() {
        WeakReference activityRef = DocumentListingNewActivity.instance;
        FragmentTracker.track(this);
        FragmentTracker.track(this);
        // The target is set only if the home view model's weak reference still holds an object.
        Reference fileViewModelRef = HomeFragment.fileViewModelRef;
        if (fileViewModelRef != null) {
            BaseViewModel fileViewModel = (FileViewModel) fileViewModelRef.get();
            if (fileViewModel != null) {
                fileViewModel.target = this;
            }
        }

        BaseActivity host = (BaseActivity) this.requireActivity();
        FileViewModel fileViewModel2 = this.dataViewModel;
        // The adapter, list observer, layout and loading and message observers all depend on
        // dataViewModel. When it is null, only the selection and documents observers and the
        // empty-layout click are set up.
        if (fileViewModel2 != null) {
            // DocListCallback variants 0 and 4 become the adapter's two callbacks; other variants
            // of the same class feed the observers below.
            DocListCallback onFileSelected = new DocListCallback(this, 0);
            DocListCallback onOptionSelected = new DocListCallback(this, 4);
            this.listAdapter = new FileListAdapter(host, fileViewModel2, this, onFileSelected, onOptionSelected);
            FileViewModel viewModel = this.dataViewModel;
            if (viewModel != null) {
                MutableLiveData audioLiveData = viewModel.docxFiles;
                if (audioLiveData != null) {
                    // If this step were skipped, calling setupUi again for the same view would
                    // leave two observers on docxFiles, and each update would run variant 5 twice.
                    LifecycleOwner w = this.getViewLifecycleOwner();
                    // Drop the observers bound to the view lifecycle owner before observing again
                    audioLiveData.removeObservers(w);
                }
            }

            FileViewModel observedViewModel = this.dataViewModel;
            if (observedViewModel != null) {
                MutableLiveData filesLiveData = observedViewModel.docxFiles;
                if (filesLiveData != null) {
                    LifecycleOwner owner = this.getViewLifecycleOwner();
                    DocListCallback filesCallback = new DocListCallback(this, 5);
                    filesLiveData.observe(owner, new ObserverFunctionAdapter(9, filesCallback));
                }
            }

            // The binding's recyclerView receives the adapter, then a
            // WrapContentLinearLayoutManager, then ScrollListener variant 7.
            RecyclerLoadingBinding binding = (RecyclerLoadingBinding) getBinding();
            binding.recyclerView.setAdapter(listAdapter);
            binding = (RecyclerLoadingBinding) getBinding();
            RecyclerView recyclerView = binding.recyclerView;
            Context context = this.requireContext();
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(1, false);
            recyclerView.setLayoutManager(layoutManager);
            binding = (RecyclerLoadingBinding) getBinding();
            RecyclerView scrollView = binding.recyclerView;
            ScrollListener scrollListener = new ScrollListener(7, this);
            scrollView.addOnScrollListener(scrollListener);
            // Loading state comes from the home FileViewModel, not dataViewModel, and is skipped
            // when that reference is cleared.
            Reference homeViewModelRef = HomeFragment.fileViewModelRef;
            if (homeViewModelRef != null) {
                FileViewModel viewModel2 = (FileViewModel) homeViewModelRef.get();
                if (viewModel2 != null) {
                    MutableLiveData loadingLiveData = viewModel2.loading;
                    if (loadingLiveData != null) {
                        ObserverFunctionAdapter observerFunctionAdapter = new ObserverFunctionAdapter(9, new DocListCallback(this, 6));
                        loadingLiveData.observe(this.getViewLifecycleOwner(), observerFunctionAdapter);
                    }
                }
            }
        }

        FileViewModel changeViewModel = this.dataViewModel;
        if (changeViewModel != null) {
            MutableLiveData observer = changeViewModel.messages;
            if (observer != null) {
                ObserverFunctionAdapter observerFunctionAdapter2 = new ObserverFunctionAdapter(9, new DocListCallback(this, 7));
                observer.observe(getViewLifecycleOwner(), observerFunctionAdapter2);
            }
        }

        SelectedItemsViewModel selectedItemsViewModel = this.configViewModel;
        if (selectedItemsViewModel != null) {
            MutableLiveData observer = selectedItemsViewModel.selectedItems;
            if (observer != null) {
                DocListCallback callback3 = new DocListCallback(this, 8);
                ObserverFunctionAdapter observer2 = new ObserverFunctionAdapter(9, callback3);
                observer.observe(getViewLifecycleOwner(), observer2);
            }
        }

        // The documents list comes from the app-wide FileListViewModel in AppGlobals.
        FileListViewModel fileListViewModel = AppGlobals.fileListViewModel;
        if (fileListViewModel != null) {
            MutableLiveData observer = fileListViewModel.documents;
            if (observer != null) {
                DocListCallback listCallback = new DocListCallback(this, 9);
                ObserverFunctionAdapter listObserver = new ObserverFunctionAdapter(9, listCallback);
                observer.observe(this.getViewLifecycleOwner(), listObserver);
            }
        }

        // Taps on the empty layout go to ActionClickListener2 variant 15.
        RecyclerLoadingBinding emptyBinding = (RecyclerLoadingBinding) getBinding();
        ActionClickListener2 onLayoutClick = new ActionClickListener2(15, this);
        emptyBinding.emptyLayout.setOnClickListener(onLayoutClick);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onNewData(Object newData) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearResultsCoroutine(this, null));
    }

    @Override
    public void onSortChanged(String oldPath, String newPath) {
        FileViewModel viewModel = this.dataViewModel;
        if (viewModel != null) {
            viewModel.updateFilePath(oldPath, newPath);
        }
        new Handler().postDelayed(new ActionRunnable(29, this), 200L);
    }

    @Override
    public void onError(Exception exception) {
    }

    /**
     * A "DELETE" option deletes the file and reports back through FileRemovalCallback kind 1,
     * which is removeDeletedFile. Any other option, such as "RECENT_DELETE" from
     * FileActionCallback2, removes only the entry and uses kind 2, which is removeRecentEntry.
     * Nothing runs while stateViewModel is null.
     */
    public final void handleFileOption(Context context, FileData file, String option) {
        Intrinsics.checkNotNullParameter(file, "file");
        if (option.equals("DELETE")) {
            if (stateViewModel != null) {
                FileActions.deleteFile(context, file, new FileRemovalCallback(this, file, 1));
            }
        } else {
            if (stateViewModel != null) {
                FileActions.removeFileEntry(context, file, new FileRemovalCallback(this, file, 2));
            }
        }
    }
}
