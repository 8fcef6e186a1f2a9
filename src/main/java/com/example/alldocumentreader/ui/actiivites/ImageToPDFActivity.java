package com.example.alldocumentreader.ui.actiivites;

import app.util.AppStateUtils;
import app.util.ViewFinder;

import app.work.TaskDispatcher;

import J0.a_2;

import app.core.TaggedWrapper;

import app.documents.ui.ImageListAdapter;

import app.pdf.PdfBuilder;

import V8.E_2;

import a9.o_2;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.imagelist.ImageListListener;

import c9.d_2;

import com.example.filereader.external_classes.utils.remote_config_utils.models.AdElementModel;

import f.h_2;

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

/**
 * Collects image URIs into a grid for building a PDF, and on entry decides whether to attempt an
 * interstitial.
 */
public final class ImageToPDFActivity extends BaseActivity implements ImageListListener, TickListener {
    // Read by this screen's handlers only to load the class (value of the shipped build).
    public static final int DEFAULT_INDEX = 0;
    public static final int STABLE;
    public ArrayList imageUris;
    public h_2 galleryLauncher;
    public h_2 permissionLauncher;
    public h_2 cameraLauncher;
    public Uri pendingUri;
    public ImageListAdapter imageAdapter;
    public PdfBuilder pdfBuilder;
    public TaggedWrapper imageLoader;

    static {
        STABLE = 0;
    }

    public ImageToPDFActivity() {
        ImageToPdfActions launchTask = new ImageToPdfActions(this, 0);
        g.b_2 contract = new g.b_2(2);
        this.r(new TaskDispatcher(5, launchTask, this), contract);
    }

    @Override
    public final a_2 createBinding() {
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
                        // headerText and topBar are required by the layout even though the binding
                        // does not keep them.
                        if (topBar != null) {
                            return (a_2) (new ItemRowBinding(root, iconView, titleView, recyclerView));
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initViews() {
        // Clears the shared native-ad loading flag on entry.
        NativeAdManager.holder.get().isLoading = false;
        g.b_2 permissionContract = new g.b_2(4);
        this.permissionLauncher = (h_2) this.r(new ImageToPdfResultCallback(this, 0), permissionContract);
        // This is null when the intent carries no "imageUris" extra. The list then stays empty,
        // and addImage drops every new URI.
        this.imageUris = this.getIntent().getParcelableArrayListExtra("imageUris");
        this.pdfBuilder = new PdfBuilder();
        this.imageLoader = new TaggedWrapper(this);
        g.b_2 galleryContract = new g.b_2(0);
        this.galleryLauncher = (h_2) this.r(new ImageToPdfResultCallback(this, 1), galleryContract);
        g.b_2 cameraContract = new g.b_2(5);
        this.cameraLauncher = (h_2) this.r(new ImageToPdfResultCallback(this, 2), cameraContract);
        GridLayoutManager layoutManager = new GridLayoutManager(3);
        ((ItemRowBinding) this.getBinding()).recyclerView.setLayoutManager(layoutManager);
        this.imageAdapter = new ImageListAdapter(this, new ImageToPdfActions(this, 2));
        ((ItemRowBinding) this.getBinding()).recyclerView.setAdapter(this.imageAdapter);
        ArrayList uris = this.imageUris;
        if (uris != null) {
            ImageListAdapter adapter = this.imageAdapter;
            if (adapter != null) {
                adapter.setItems(uris);
            }
        }

        SwipeCallback swipeCallback = new SwipeCallback(this);
        (new w0.z_2(swipeCallback)).i(((ItemRowBinding) this.getBinding()).recyclerView);
        ((ItemRowBinding) this.getBinding()).iconView.setOnClickListener(new ImageToPdfClickListener(this, 0));
        ((ItemRowBinding) this.getBinding()).titleView.setOnClickListener(new ImageToPdfClickListener(this, 1));
        // No interstitial attempt when purchased, offline, or one is already held. Each of these
        // goes to onFailed with "LOAD_FAILED".
        AdState adManager = AdState.Companion.getInstance();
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

                // A missing slot or enable value counts as enabled.
                adEnabled = true;
            }

            if (!adEnabled) {
                onFailed.apply("LOAD_FAILED");
            } else {
                // Defaults are a click threshold of 1 and a session limit of 3, used when the
                // config omits interCount or sessionCount.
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

                // A load is tried only when pendingRequestsCount has reached clicksRequired. With
                // interCount 2: the first entry sees 0 and skips, the second sees 1 and skips, and
                // the third sees 2 and loads. An interCount of 0 never loads, and neither does one
                // whose int truncation is 0, such as 4294967296.
                if (adManager.pendingRequestsCount >= clicksRequired && (int) clicksRequired != 0) {
                    boolean sessionExceeded;
                    // The comparison is strict: with a limit of 3, a session count of 3 still
                    // loads and 4 skips. Neither counter is reset or raised on this path.
                    if (adManager.sessionRequestsCount > sessionLimit) {
                        sessionExceeded = true;
                    } else {
                        sessionExceeded = false;
                    }

                    if (sessionExceeded) {
                        onFailed.apply("LOAD_FAILED");
                    } else {
                        d_2 defaultDispatcher = E_2.a;
                        // The load runs through ImageToPdfAdLoadWithTimeout, which receives
                        // onFailed, the shared state and this activity.
                        V8.w_2.q(V8.w_2.a(o_2.a), null, 0, new ImageToPdfAdLoadWithTimeout(onFailed, adManager, this, null), 3);
                    }
                } else {
                    onFailed.apply("LOAD_FAILED");
                    // The counter grows only when the threshold is not met, so each skipped entry
                    // moves it one step closer to a load.
                    adManager.pendingRequestsCount += 1L;
                }
            }
        }

    }

    @Override
    public final void onTick(long millis) {
    }

    /**
     * Appends the URI, then hands the adapter the whole list again. If imageUris is null, the URI
     * is dropped and the adapter gets z8.q_2.y instead.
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
                items = (List) z8.q_2.y;
            }

            adapter.setItems(items);
        }

    }
}
