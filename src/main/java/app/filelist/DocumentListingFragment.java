package app.filelist;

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
import app.util.ViewFinder;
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

/**
 * Lists files in a RecyclerView backed by the data view model, and reacts to rename results and
 * file actions.
 */
public final class DocumentListingFragment extends BaseFragment<RecyclerEmptyBinding> implements RenameFileListener, AdLoadListener {
    public int selectedPosition;
    public FileData selectedFile;
    public List files;
    public ArrayList fileItems;
    public FileListAdapter fileAdapter;

    @Override
    public final J0.a_2 createBinding(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated without a parent, and its root is cast to ConstraintLayout when
        // the binding is built.
        View inflate = LayoutInflater.from(this.U()).inflate(2131558517, (ViewGroup) null, false);
        // id always holds the view being looked up, so the error below names the first required
        // view that is missing.
        int id = 2131362312;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(inflate, 2131362312);
        if (recyclerView != null) {
            id = 2131362456;
            ConstraintLayout emptyLayout = (ConstraintLayout) ViewFinder.findView(inflate, 2131362456);
            if (emptyLayout != null) {
                id = 2131362457;
                View holderView = ViewFinder.findView(inflate, 2131362457);
                if (holderView != null) {
                    // The holder view is checked by binding it, but that binding is not kept.
                    MultiHolderBinding.bind(holderView);
                    id = 2131362568;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findView(inflate, 2131362568);
                    if (progressBar != null) {
                        id = 2131362808;
                        ConstraintLayout footerLayout = (ConstraintLayout) ViewFinder.findView(inflate, 2131362808);
                        if (footerLayout != null) {
                            return new RecyclerEmptyBinding((ConstraintLayout) inflate, recyclerView, emptyLayout, progressBar, footerLayout);
                        }
                    }
                }
            }
        }

        // Every missing view ends here as a NullPointerException carrying that view's resource
        // name.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onFileAction(Context context, FileData fileData, String newName, L8.l_2 callback) {
        // The rename runs only when file actions are available; FileItemHolder receives the result
        // for this file.
        if (fileActions != null) {
            FileActions.renameFile(this.U(), fileData, newName, new FileItemHolder(fileData, this));
        }
    }

    @Override
    public final void setupUi() {
        WeakReference activityRef = DocumentListingNewActivity.instance;
        FragmentTracker.track(this);
        Reference ref = HomeFragment.homeViewModelRef;
        if (ref != null) {
            // Points the shared home view model's target at this fragment while that model is
            // still reachable through the weak reference.
            BaseViewModel baseViewModel = (FileViewModel) ref.get();
            if (baseViewModel != null) {
                baseViewModel.target = this;
            }
        }

        i.g_2 host = T();
        // The adapter, layout manager, scroll listener and loading observer are set up only when a
        // data view model exists; otherwise the list gets no adapter.
        FileViewModel viewModel = this.dataViewModel;
        if (viewModel != null) {
            PptFileListCallback onFileClick = new PptFileListCallback(this, 5);
            PptFileListCallback onActionClick = new PptFileListCallback(this, 6);
            this.fileAdapter = new FileListAdapter(host, viewModel, this, onFileClick, onActionClick);

            FileViewModel currentViewModel = this.dataViewModel;
            if (currentViewModel != null) {
                androidx.lifecycle.B_2 images = currentViewModel.imagesLiveList;
                if (images != null) {
                    // Images are observed with the owner returned by w(), while the other streams
                    // below use the fragment itself as owner.
                    h0.Q_2 lifecycleOwner = this.w();
                    PptFileListCallback onImages = new PptFileListCallback(this, 7);
                    images.e(lifecycleOwner, new ObserverFunctionAdapter(6, onImages));
                }
            }

            ((RecyclerEmptyBinding) this.requireBinding()).list.setAdapter(this.fileAdapter);
            RecyclerEmptyBinding binding = (RecyclerEmptyBinding) this.requireBinding();
            this.U();
            // The list uses a vertical, non-reversed linear layout.
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(1, false);
            binding.list.setLayoutManager(layoutManager);
            RecyclerEmptyBinding scrollBinding = (RecyclerEmptyBinding) this.requireBinding();
            ScrollListener scrollListener = new ScrollListener(4, this);
            scrollBinding.list.h(scrollListener);
            Reference homeRef = HomeFragment.homeViewModelRef;
            if (homeRef != null) {
                FileViewModel homeViewModel = (FileViewModel) homeRef.get();
                if (homeViewModel != null) {
                    androidx.lifecycle.B_2 loading = homeViewModel.loading;
                    if (loading != null) {
                        PptFileListCallback onLoading = new PptFileListCallback(this, 8);
                        loading.e(this, new ObserverFunctionAdapter(6, onLoading));
                    }
                }
            }
        }

        // The message, selection and video observers are registered even when no adapter was
        // created above.
        FileViewModel messagesViewModel = this.dataViewModel;
        if (messagesViewModel != null) {
            androidx.lifecycle.B_2 messages = messagesViewModel.messages;
            if (messages != null) {
                PptFileListCallback onMessages = new PptFileListCallback(this, 0);
                messages.e(this, new ObserverFunctionAdapter(6, onMessages));
            }
        }

        SelectedItemsViewModel selectionViewModel = this.configViewModel;
        if (selectionViewModel != null) {
            androidx.lifecycle.B_2 selectedItems = selectionViewModel.selectedItems;
            if (selectedItems != null) {
                PptFileListCallback onSelection = new PptFileListCallback(this, 3);
                selectedItems.e(this, new ObserverFunctionAdapter(6, onSelection));
            }
        }

        FileListViewModel fileListViewModel = AppGlobals.fileListViewModel;
        if (fileListViewModel != null) {
            androidx.lifecycle.B_2 videos = fileListViewModel.videos;
            if (videos != null) {
                PptFileListCallback onVideos = new PptFileListCallback(this, 4);
                videos.e(this, new ObserverFunctionAdapter(6, onVideos));
            }
        }

        // The footer view must exist, because createBinding fails without it.
        RecyclerEmptyBinding footerBinding = (RecyclerEmptyBinding) this.requireBinding();
        ActionClickListener2 footerClick = new ActionClickListener2(12, this);
        footerBinding.footer.setOnClickListener(footerClick);
    }

    @Override
    public final void reloadFiles(Object operation) {
        c9.d_2 defaultDispatcher = V8.E_2.a;
        // Launches AdapterRefreshContinuation in a fresh scope; this method returns without
        // waiting for the refresh.
        V8.w_2.q(V8.w_2.a(a9.o_2.a), null, 0, new AdapterRefreshContinuation(this, null), 3);
    }

    /**
     * Only the exact string DELETE deletes the file; any other operation only removes its entry.
     * operation must not be null.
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
    public final void onFileRenamed(String newPath, String oldPath) {
        FileViewModel dataViewModel = this.dataViewModel;
        if (dataViewModel != null) {
            dataViewModel.updateFilePath(newPath, oldPath);
        }

        (new Handler()).postDelayed(new ActionRunnable(27, this), 200L);
    }

    @Override
    public final void onCancelled() {
    }
}
