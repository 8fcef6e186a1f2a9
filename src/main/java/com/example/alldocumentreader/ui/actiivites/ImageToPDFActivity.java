/*
 * Turns a list of image Uris, taken from the imageUris intent extra, into a PDF. The images are
 * shown in a three-column grid, and an ItemTouchHelper adds swipe handling. initViews registers
 * the permission, gallery and camera result launchers, and it starts an interstitial load for
 * adSlot18 when that slot's click and session counters allow one. addImage appends one Uri to the
 * shared list and hands the whole list to the adapter again. onPdfCreationStarted and onPdfCreated
 * cover the screen with a progress dialog while the file is written, and on success they open
 * SuccessActivity with its path.
 */
package com.example.alldocumentreader.ui.actiivites;

import app.util.AppStateUtils;
import app.util.ViewFinder;

import app.work.TaskDispatcher;

import androidx.viewbinding.ViewBinding;

import app.core.TaggedWrapper;

import app.documents.ui.ImageListAdapter;

import pdf.ImageToPdfOptions;

import kotlinx.coroutines.Dispatchers;

import coroutines.CoroutineLauncher;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.activity.result.contract.ActivityResultContract;

import android.content.Intent;
import android.app.ProgressDialog;

import app.media.MediaScanner;

import java.io.File;

import app.imagelist.ImageListListener;

import kotlinx.coroutines.CoroutineDispatcher;

import com.example.filereader.external_classes.utils.remote_config_utils.models.AdElementModel;

import androidx.activity.result.ActivityResultLauncher;

import app.ads4.AdState;
import app.ads4.ImageToPdfAdLoadWithTimeout;

import app.nativeads.NativeAdManager;

import app.remoteconfig.RemoteConfigHolder;

import app.reader2.BaseActivity;

import app.ui2.ItemRowBinding;

import iterables.ActivityCallback;

import java.util.ArrayList;
import java.util.List;

import app.ui.actions2.ImageToPdfActions;
import app.ui.actions2.ImageToPdfClickListener;
import app.ui.actions2.ImageToPdfResultCallback;

import app.swipe.SwipeCallback;

import ui.overlay.TickListener;

public final class ImageToPDFActivity extends BaseActivity implements ImageListListener, TickListener {
    // Read by this screen's handlers only to load the class (value of the shipped build).
    public static final int DEFAULT_INDEX = 0;
    public static final int STABLE;
    /**
     * Taken from the imageUris extra, so it is null when the extra is absent. In that case
     * addImage drops new Uris, and the adapter is given an empty list.
     */
    public ArrayList imageUris;
    public ActivityResultLauncher galleryLauncher;
    public ActivityResultLauncher permissionLauncher;
    public ActivityResultLauncher cameraLauncher;
    public Uri pendingUri;
    public ImageListAdapter imageAdapter;
    public ImageToPdfOptions pdfBuilder;
    public TaggedWrapper imageLoader;
    // The image-to-PDF handlers' names for the launchers: scannerLauncher = permissionLauncher
    // (document scanner), multipleImagePickerLauncher = galleryLauncher.
    public ActivityResultLauncher scannerLauncher;
    public ActivityResultLauncher multipleImagePickerLauncher;
    // Shown while CreatePdfTask writes the PDF.
    public ProgressDialog progressDialog;

    static {
        STABLE = 0;
    }

    public ImageToPDFActivity() {
        // This registration happens at construction, before any lifecycle state, which
        // registerForActivityResult allows. The launcher it returns is not stored.
        ImageToPdfActions launchTask = new ImageToPdfActions(this, 0);
        ActivityResultContract contract = ActivityContractKt.ActivityContract(2);
        this.registerForActivityResult(contract, new TaskDispatcher(5, launchTask, this));
    }

    @Override
    public final ViewBinding createBinding() {
        // headerText and topBar must both be present, yet only the root, iconView, titleView and
        // recyclerView are passed into ItemRowBinding. missingId names the first view that is not
        // found.
        View rootView = this.getLayoutInflater().inflate(2131558432, null, false);
        // Tracks which view lookup failed, for the error message below
        int missingId = 2131361941;
        ImageView iconView = (ImageView) ViewFinder.find(rootView, 2131361941);
        if (iconView != null) {
            missingId = 2131362047;
            TextView titleView = (TextView) ViewFinder.find(rootView, 2131362047);
            if (titleView != null) {
                missingId = 2131362265;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(rootView, 2131362265);
                if (recyclerView != null) {
                    ConstraintLayout root = (ConstraintLayout) rootView;
                    missingId = 2131362527;
                    TextView headerText = (TextView) ViewFinder.find(rootView, 2131362527);
                    if (headerText != null) {
                        missingId = 2131362803;
                        ConstraintLayout topBar = (ConstraintLayout) ViewFinder.find(rootView, 2131362803);
                        if (topBar != null) {
                            return (ViewBinding) (new ItemRowBinding(root, iconView, titleView, recyclerView));
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initViews() {
        // The shared native ad holder's loading flag is cleared as soon as this screen sets up.
        NativeAdManager.holder.get().isLoading = false;
        ActivityResultContract permissionContract = ActivityContractKt.ActivityContract(4);
        // registerForActivityResult throws once the activity has reached STARTED, so initViews
        // must run before onStart for these three registrations.
        this.permissionLauncher = this.registerForActivityResult(permissionContract, new ImageToPdfResultCallback(this, 0));
        this.imageUris = this.getIntent().getParcelableArrayListExtra("imageUris");
        this.pdfBuilder = new ImageToPdfOptions();
        this.imageLoader = new TaggedWrapper(this);
        ActivityResultContract galleryContract = ActivityContractKt.ActivityContract(0);
        this.galleryLauncher = this.registerForActivityResult(galleryContract, new ImageToPdfResultCallback(this, 1));
        ActivityResultContract cameraContract = ActivityContractKt.ActivityContract(5);
        this.cameraLauncher = this.registerForActivityResult(cameraContract, new ImageToPdfResultCallback(this, 2));
        // The image-to-PDF handlers' names for the same launchers.
        this.scannerLauncher = this.permissionLauncher;
        this.multipleImagePickerLauncher = this.galleryLauncher;
        // Three columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        ((ItemRowBinding) this.getBinding()).recyclerView.setLayoutManager(layoutManager);
        this.imageAdapter = new ImageListAdapter(this, new ImageToPdfActions(this, 2));
        ((ItemRowBinding) this.getBinding()).recyclerView.setAdapter(this.imageAdapter);
        // Items are set only when the extra supplied a list. The adapter was created just above,
        // so at this point only a null imageUris skips the call.
        ArrayList uris = this.imageUris;
        if (uris != null) {
            ImageListAdapter adapter = this.imageAdapter;
            if (adapter != null) {
                adapter.setItems(uris);
            }
        }

        SwipeCallback swipeCallback = new SwipeCallback(this);
        (new ItemTouchHelper(swipeCallback)).attachToRecyclerView(((ItemRowBinding) this.getBinding()).recyclerView);
        ((ItemRowBinding) this.getBinding()).iconView.setOnClickListener(new ImageToPdfClickListener(this, 0));
        ((ItemRowBinding) this.getBinding()).titleView.setOnClickListener(new ImageToPdfClickListener(this, 1));
        // The interstitial is skipped, with onFailed running LOAD_FAILED, in several cases: for a
        // purchased user, when offline, when AdState already holds an interstitial, or when
        // adSlot18 disables it. A missing model or a null enable flag counts as enabled.
        AdState adManager = AdState.providerOne.getCreateState();
        ActivityCallback onFailed = new ActivityCallback(9);
        if (AppStateUtils.isPurchased(this)) {
            onFailed.apply("LOAD_FAILED");
        } else if (!AppStateUtils.isInternetAvailable(this)) {
            onFailed.apply("LOAD_FAILED");
        } else if (adManager.interstitialAd != null) {
            onFailed.apply("LOAD_FAILED");
        } else {
            boolean adEnabled;
            label105:
            {
                AdElementModel adModel = RemoteConfigHolder.adSlot18;
                if (adModel != null) {
                    Boolean enable = adModel.getEnable();
                    if (enable != null) {
                        adEnabled = enable;
                        break label105;
                    }
                }

                adEnabled = true;
            }

            if (!adEnabled) {
                onFailed.apply("LOAD_FAILED");
            } else {
                // When remote config omits the values, clicksRequired defaults to 1 and
                // sessionLimit to 3.
                long clicksRequired = 1L;
                AdElementModel countModel = RemoteConfigHolder.adSlot18;
                if (countModel != null) {
                    Long interCount = countModel.getInterCount();
                    if (interCount != null) {
                        clicksRequired = interCount;
                    }
                }

                countModel = RemoteConfigHolder.adSlot18;
                long sessionLimit = 3L;
                if (countModel != null) {
                    Long sessionCount = countModel.getSessionCount();
                    if (sessionCount != null) {
                        sessionLimit = sessionCount;
                    }
                }

                // A load needs pendingCount to have reached clicksRequired, with clicksRequired
                // non-zero as an int. Otherwise pendingCount goes up by one. With clicksRequired
                // 2, the first two runs (count 0, then 1) only count, and the third (count 2)
                // loads. A zero never loads. sessionRequests must also not exceed sessionLimit: 3
                // with a limit of 3 still loads, 4 does not. A session block leaves pendingCount
                // unchanged.
                if (adManager.pendingCount >= clicksRequired && (int) clicksRequired != 0) {
                    boolean sessionExceeded;
                    if (adManager.sessionRequests > sessionLimit) {
                        sessionExceeded = true;
                    } else {
                        sessionExceeded = false;
                    }

                    if (sessionExceeded) {
                        onFailed.apply("LOAD_FAILED");
                    } else {
                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        // The load runs in a main-dispatcher scope and is given onFailed, the
                        // shared AdState and this activity.
                        CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getMain()), null, 0, new ImageToPdfAdLoadWithTimeout(onFailed, adManager, this, null), 3);
                    }
                } else {
                    onFailed.apply("LOAD_FAILED");
                    adManager.pendingCount += 1L;
                }
            }
        }

    }

    @Override
    public final void onTick(long millis) {
    }

    /**
     * CreatePdfTask starts writing the PDF: a non-cancelable progress dialog covers the screen
     * until onPdfCreated.
     */
    @Override
    public final void onPdfCreationStarted() {
        // A finishing activity gets no dialog. onPdfCreated then finds progressDialog null and
        // skips the dismiss.
        if (isFinishing()) {
            return;
        }
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    /**
     * The PDF is written (success) or failed. A new PDF is scanned into MediaStore and opened on
     * the result screen (as the merge flow does); a failure is only reported.
     */
    @Override
    public final void onPdfCreated(boolean success, String path) {
        // The dialog is dismissed only while it is showing and the activity is not destroyed,
        // because a destroyed activity's window is gone. The field is cleared in every case, so a
        // repeated callback does nothing more to the dialog.
        ProgressDialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing() && !isDestroyed()) {
            dialog.dismiss();
        }
        this.progressDialog = null;
        if (success) {
            new MediaScanner(this, new File(path));
            // The written path travels in the FILE_PATH extra. finish removes this screen, so
            // going back from SuccessActivity does not land here again.
            startActivity(new Intent(this, SuccessActivity.class).putExtra("FILE_PATH", path));
            finish();
        } else {
            app.util.ToastHelper.show(this, getString(com.example.alldocumentreader.R.string.screen_image_to_pdf_failed), false);
        }
    }

    /**
     * The Uri goes into the same list the adapter was first given, and the whole list is then set
     * again. Duplicates are not checked, so adding the same Uri twice shows it twice.
     */
    public final void addImage(Uri uri) {
        ArrayList uris = this.imageUris;
        if (uris != null) {
            uris.add(uri);
        }

        ImageListAdapter adapter = this.imageAdapter;
        if (adapter != null) {
            List items = (List) this.imageUris;
            if (items == null) {
                items = (List) kotlin.collections.CollectionsKt.emptyList();
            }

            adapter.setItems(items);
        }

    }
}
