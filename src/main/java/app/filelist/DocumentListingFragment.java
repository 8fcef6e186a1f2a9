/*
 * A Fragment that shows documents in a RecyclerView, with an empty-state layout, a progress bar
 * and a footer. createBinding inflates the layout and checks that each required view is present.
 * setupUi then creates the FileListAdapter, attaches it with a layout manager and a scroll
 * listener, and subscribes to LiveData from its own view models, from the home view model and from
 * a global list view model. Notices of new data redraw the adapter on the main thread through
 * AdapterRefreshContinuation. File actions go to the static FileActions helpers, but only while
 * the fileActions field is set.
 */
package app.filelist;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.documents.ui.ActionClickListener2;
import app.documents.ui.FileListAdapter;
import app.fileops.BaseViewModel;
import app.fileops.FileActions;
import app.fileops.FileListViewModel;
import app.files2.SelectedItemsViewModel;
import app.home.HomeFragment;
import app.listeners.AdLoadListener;
import app.listeners.RenameFileListener;
import app.reader2.BaseFragment;
import app.ui.actions.ActionRunnable;
import app.ui.actions2.ObserverFunctionAdapter;
import app.ui.actions2.ScrollListener;
import app.ui2.MultiHolderBinding;
import app.ui2.RecyclerEmptyBinding;
import app.util.AppGlobals;
import app.util.FragmentTracker;
import androidx.viewbinding.ViewBindings;
import app.viewmodel.FileViewModel;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.alldocumentreader.core.WrapContentLinearLayoutManager;
import com.example.alldocumentreader.ui.actiivites.DocumentListingNewActivity;
import com.example.filereader.common.FileData;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import app.util.ViewFinder;

public final class DocumentListingFragment extends BaseFragment<RecyclerEmptyBinding> implements RenameFileListener, AdLoadListener {
    public int selectedPosition;
    public FileData selectedFile;
    public List files;
    public ArrayList fileItems;
    /**
     * Created in setupUi only when dataViewModel is non-null and read later by
     * AdapterRefreshContinuation, so it stays null otherwise.
     */
    public FileListAdapter fileAdapter;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Neither the inflater parameter nor the container parameter is used. The layout is
        // inflated from requireContext(), which throws when the fragment is detached, with no
        // parent and without attaching.
        View inflate = LayoutInflater.from(this.requireContext()).inflate(2131558517, (ViewGroup) null, false);
        // id is set to each view's identifier before that view is looked up. If a lookup returns
        // null, the exception below therefore names that view's resource: with the progress bar
        // absent, for example, id still holds the progress bar's identifier when control falls
        // through.
        int id = 2131362312;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(inflate, 2131362312);
        if (recyclerView != null) {
            id = 2131362456;
            ConstraintLayout emptyLayout = (ConstraintLayout) ViewFinder.findView(inflate, 2131362456);
            if (emptyLayout != null) {
                id = 2131362457;
                View holderView = ViewFinder.findView(inflate, 2131362457);
                if (holderView != null) {
                    // The holder view must be present, but its binding is not kept in
                    // RecyclerEmptyBinding.
                    MultiHolderBinding.bind(holderView);
                    id = 2131362568;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findView(inflate, 2131362568);
                    if (progressBar != null) {
                        id = 2131362808;
                        ConstraintLayout footerLayout = (ConstraintLayout) ViewFinder.findView(inflate, 2131362808);
                        if (footerLayout != null) {
                            // Reached only when all five lookups succeed. The inflated root must
                            // be a ConstraintLayout, or the cast fails.
                            return new RecyclerEmptyBinding((ConstraintLayout) inflate, recyclerView, emptyLayout, progressBar, footerLayout);
                        }
                    }
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void renameFile(Context context, FileData fileData, String newName, Function1 callback) {
        // The context and callback arguments are not used: the rename runs with requireContext()
        // and reports to ListFileActionHandler. When fileActions is null, nothing happens and no
        // callback fires.
        if (fileActions != null) {
            FileActions.renameFile(this.requireContext(), fileData, newName, new ListFileActionHandler(fileData, this));
        }
    }

    @Override
    public final void setupUi() {
        WeakReference activityRef = DocumentListingNewActivity.instance;
        FragmentTracker.track(this);
        Reference ref = HomeFragment.homeViewModelRef;
        // The home view model is held through a weak reference. If the reference is gone or has
        // been cleared, the target is left unchanged and setup goes on.
        if (ref != null) {
            BaseViewModel baseViewModel = (FileViewModel) ref.get();
            if (baseViewModel != null) {
                baseViewModel.target = this;
            }
        }

        AppCompatActivity host = (AppCompatActivity) requireActivity();
        FileViewModel viewModel = this.dataViewModel;
        // The adapter, layout manager, scroll listener and loading observer are set up only when
        // dataViewModel exists. Without it the list gets no adapter, but the message, selection
        // and video observers and the footer click below are still registered.
        if (viewModel != null) {
            PptFileListCallback onFileClick = new PptFileListCallback(this, 5);
            PptFileListCallback onActionClick = new PptFileListCallback(this, 6);
            this.fileAdapter = new FileListAdapter(host, viewModel, this, onFileClick, onActionClick);

            FileViewModel currentViewModel = this.dataViewModel;
            if (currentViewModel != null) {
                MutableLiveData images = currentViewModel.pptxFiles;
                if (images != null) {
                    // Images are observed with the owner returned by w(), as are the other streams
                    // below.
                    LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
                    PptFileListCallback onImages = new PptFileListCallback(this, 7);
                    // Each observer is bound to the view lifecycle. It stops receiving values when
                    // the view is destroyed, and setupUi adds a new one when the view is created
                    // again.
                    images.observe(lifecycleOwner, new ObserverFunctionAdapter(6, onImages));
                }
            }

            ((RecyclerEmptyBinding) this.requireBinding()).list.setAdapter(this.fileAdapter);
            RecyclerEmptyBinding binding = (RecyclerEmptyBinding) this.requireBinding();
            // Kept only for its check: requireContext() throws IllegalStateException when the
            // fragment is not attached, and the returned value is discarded.
            this.requireContext();
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(1, false);
            binding.list.setLayoutManager(layoutManager);
            RecyclerEmptyBinding scrollBinding = (RecyclerEmptyBinding) this.requireBinding();
            ScrollListener scrollListener = new ScrollListener(4, this);
            scrollBinding.list.addOnScrollListener(scrollListener);
            Reference homeRef = HomeFragment.homeViewModelRef;
            if (homeRef != null) {
                FileViewModel homeViewModel = (FileViewModel) homeRef.get();
                if (homeViewModel != null) {
                    // Loading state is observed on the home view model rather than on
                    // dataViewModel. If that weak reference has been cleared, no loading observer
                    // is added.
                    MutableLiveData loading = homeViewModel.loading;
                    if (loading != null) {
                        PptFileListCallback onLoading = new PptFileListCallback(this, 8);
                        loading.observe(this.getViewLifecycleOwner(), new ObserverFunctionAdapter(6, onLoading));
                    }
                }
            }
        }

        FileViewModel messagesViewModel = this.dataViewModel;
        if (messagesViewModel != null) {
            MutableLiveData messages = messagesViewModel.messages;
            if (messages != null) {
                PptFileListCallback onMessages = new PptFileListCallback(this, 0);
                messages.observe(this.getViewLifecycleOwner(), new ObserverFunctionAdapter(6, onMessages));
            }
        }

        SelectedItemsViewModel selectionViewModel = this.configViewModel;
        if (selectionViewModel != null) {
            MutableLiveData selectedItems = selectionViewModel.selectedItems;
            if (selectedItems != null) {
                PptFileListCallback onSelection = new PptFileListCallback(this, 3);
                selectedItems.observe(this.getViewLifecycleOwner(), new ObserverFunctionAdapter(6, onSelection));
            }
        }

        // The video list comes from the app-wide AppGlobals holder and is observed whenever that
        // holder is set, whatever this fragment's own view models are.
        FileListViewModel fileListViewModel = AppGlobals.fileListViewModel;
        if (fileListViewModel != null) {
            MutableLiveData videos = fileListViewModel.videos;
            if (videos != null) {
                PptFileListCallback onVideos = new PptFileListCallback(this, 4);
                videos.observe(this.getViewLifecycleOwner(), new ObserverFunctionAdapter(6, onVideos));
            }
        }

        RecyclerEmptyBinding footerBinding = (RecyclerEmptyBinding) this.requireBinding();
        ActionClickListener2 footerClick = new ActionClickListener2(12, this);
        footerBinding.footer.setOnClickListener(footerClick);
    }

    @Override
    public final void onNewData(Object operation) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The refresh runs on the main dispatcher because adapter notifications touch views, and a
        // new scope is built for each call. The operation argument is not inspected, so any new
        // data causes a full redraw.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdapterRefreshContinuation(this, null));
    }

    /**
     * Only the exact string "DELETE" deletes the file itself; any other operation removes only the
     * file's entry. Neither path does anything when fileActions is null, and a null operation
     * throws NullPointerException at equals.
     */
    public final void handleFileAction(Context context, FileData fileData, String operation) {
        if (operation.equals("DELETE")) {
            if (this.fileActions != null) {
                FileActions.deleteFile(context, fileData, new ListActionCallback(this, fileData, 1));
            }
        } else if (this.fileActions != null) {
            FileActions.removeFileEntry(context, fileData, new ListActionCallback(this, fileData, 2));
        }
    }

    @Override
    public final void onError(Exception exception) {
    }

    @Override
    public final void onSortChanged(String newPath, String oldPath) {
        // The view model's path is updated first. The follow-up ActionRunnable is posted 200 ms
        // later on a Handler bound to the calling thread's Looper, so this must run on a thread
        // that has one, such as the main thread.
        FileViewModel dataViewModel = this.dataViewModel;
        if (dataViewModel != null) {
            dataViewModel.updateFilePath(newPath, oldPath);
        }

        (new Handler()).postDelayed(new ActionRunnable(27, this), 200L);
    }

    @Override
    public final void onRefresh() {
    }
}
