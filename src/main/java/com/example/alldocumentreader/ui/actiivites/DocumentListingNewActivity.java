/*
 * Shows document files in a seven-page ViewPager2 tab strip. The strip opens on the page named by
 * the FILE_EXTENSION_KEY intent extra. A header's title and option views follow that page, and an
 * anchored adaptive banner sits in the toolbar. createBinding must succeed first, because
 * initViews and toggleOptions reach every view through the TabsPagerBinding it returns. initViews
 * calls toggleOptions once for the start page, passing whether that page's list in the data view
 * model has items. The banner's AdView is kept in the shared AdBannerState singleton, and
 * onDestroy destroys it only when this activity created it.
 */
package com.example.alldocumentreader.ui.actiivites;

import app.tabs.TabConfigStrategy;

import app.util.AdTaskRunner;
import app.util.AnalyticsLogger;
import app.util.AppStateUtils;
import app.util.ViewFinder;
import app.util.ViewUtils;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.pager.PageChangeCallback;

import kotlin.jvm.internal.Intrinsics;

import app.ads.BannerAdListener;

import app.adapters.ViewPagerAdapter;

import app.state.AdLock;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.ads3.AdBannerState;
import app.files.CompositeAction;
import app.nativeads.DocListingNativeAdManager;
import app.remoteconfig.RemoteConfigHolder;
import app.reader2.BaseActivity;
import app.ui2.TabsPagerBinding;

import com.example.filereader.external_classes.utils.remote_config_utils.models.AdElementModel;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.List;

import app.ui.actions2.ListingClickListener;
import app.ui.actions2.PageSelectionHandler;

import app.ui.item.ItemBinding;

public final class DocumentListingNewActivity extends BaseActivity {
    public static WeakReference instance;

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated without a parent, and each required child is looked up in turn.
        // Before each lookup its id is written to missingId, so when a lookup returns null the
        // nested ifs stop and the exception names that one view's resource. tabsContainer has to
        // exist, but it is not passed into TabsPagerBinding.
        View rootView = this.getLayoutInflater().inflate(2131558429, null, false);
        // Tracks which view lookup failed, for the error message below
        int missingId = 2131361873;
        View toolbar = ViewFinder.find(rootView, 2131361873);
        if (toolbar != null) {
            ItemBinding toolbarBinding = ItemBinding.bind(toolbar);
            missingId = 2131361887;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.find(rootView, 2131361887);
            if (contentLayout != null) {
                ConstraintLayout root = (ConstraintLayout) rootView;
                missingId = 2131362744;
                TabLayout tabLayout = (TabLayout) ViewFinder.find(rootView, 2131362744);
                if (tabLayout != null) {
                    missingId = 2131362802;
                    ConstraintLayout tabsContainer = (ConstraintLayout) ViewFinder.find(rootView, 2131362802);
                    if (tabsContainer != null) {
                        missingId = 2131362804;
                        View header = ViewFinder.find(rootView, 2131362804);
                        if (header != null) {
                            AdTaskRunner headerBinding = AdTaskRunner.bind(header);
                            missingId = 2131362875;
                            ViewPager2 pager = (ViewPager2) ViewFinder.find(rootView, 2131362875);
                            if (pager != null) {
                                return new TabsPagerBinding(root, toolbarBinding, contentLayout, tabLayout, headerBinding, pager);
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initViews() {
        // The adapter must be set before the TabLayoutMediator attaches, because attach builds its
        // tabs from the pager's adapter and throws if there is none. An offscreen limit of 1 keeps
        // one neighbouring page alive on each side of the visible one.
        ViewPagerAdapter adapter = new ViewPagerAdapter(this);
        ((TabsPagerBinding) this.getBinding()).pager.setAdapter(adapter);
        ((TabsPagerBinding) this.getBinding()).pager.setOffscreenPageLimit(1);
        (new com.google.android.material.tabs.TabLayoutMediator(((TabsPagerBinding) this.getBinding()).tabLayout, ((TabsPagerBinding) this.getBinding()).pager, (TabConfigStrategy) (new TabConfigStrategy(29)))).attach();
        // Each known value sets three things: the header title, the start page (all=0, .pdf=1,
        // .docx=2, .xlsx=3, .pptx=4, .txt=5, OTHER=6) and the tab colours. setCurrentItem with
        // false jumps there without animation. Intrinsics.areEqual accepts null, so a missing or
        // unknown extra matches no branch and leaves page 0 with the layout's own title and
        // colours.
        String intentFileType = this.getIntent().getStringExtra("FILE_EXTENSION_KEY");
        if (Intrinsics.areEqual(intentFileType, "all")) {
            ((TextView) ((TabsPagerBinding) this.getBinding()).headerView.state).setText(this.getString(2131951681));
            ((TabsPagerBinding) this.getBinding()).pager.setCurrentItem(0, false);
            ViewUtils.setTabColors(((TabsPagerBinding) this.getBinding()).tabLayout, this, 2131099697);
        } else if (Intrinsics.areEqual(intentFileType, ".pdf")) {
            ((TextView) ((TabsPagerBinding) this.getBinding()).headerView.state).setText(this.getString(2131952068));
            ((TabsPagerBinding) this.getBinding()).pager.setCurrentItem(1, false);
            ViewUtils.setTabColors(((TabsPagerBinding) this.getBinding()).tabLayout, this, 2131099738);
        } else if (Intrinsics.areEqual(intentFileType, ".docx")) {
            ((TextView) ((TabsPagerBinding) this.getBinding()).headerView.state).setText(this.getString(2131952236));
            ((TabsPagerBinding) this.getBinding()).pager.setCurrentItem(2, false);
            ViewUtils.setTabColors(((TabsPagerBinding) this.getBinding()).tabLayout, this, 2131100575);
        } else if (Intrinsics.areEqual(intentFileType, ".xlsx")) {
            ((TextView) ((TabsPagerBinding) this.getBinding()).headerView.state).setText(this.getString(2131951816));
            ((TabsPagerBinding) this.getBinding()).pager.setCurrentItem(3, false);
            ViewUtils.setTabColors(((TabsPagerBinding) this.getBinding()).tabLayout, this, 2131099835);
        } else if (Intrinsics.areEqual(intentFileType, ".pptx")) {
            ((TextView) ((TabsPagerBinding) this.getBinding()).headerView.state).setText(this.getString(2131952087));
            ((TabsPagerBinding) this.getBinding()).pager.setCurrentItem(4, false);
            ViewUtils.setTabColors(((TabsPagerBinding) this.getBinding()).tabLayout, this, 2131100534);
        } else if (Intrinsics.areEqual(intentFileType, ".txt")) {
            ((TextView) ((TabsPagerBinding) this.getBinding()).headerView.state).setText(this.getString(2131952201));
            ((TabsPagerBinding) this.getBinding()).pager.setCurrentItem(5, false);
            ViewUtils.setTabColors(((TabsPagerBinding) this.getBinding()).tabLayout, this, 2131100565);
        } else if (Intrinsics.areEqual(intentFileType, "OTHER")) {
            ((TextView) ((TabsPagerBinding) this.getBinding()).headerView.state).setText(this.getString(2131952055));
            ((TabsPagerBinding) this.getBinding()).pager.setCurrentItem(6, false);
            ViewUtils.setTabColors(((TabsPagerBinding) this.getBinding()).tabLayout, this, 2131100528);
        }

        boolean hasFiles;
        // The page is read back from the pager, not from the extra, so an unmatched extra ends up
        // in case 0. A LiveData value that is null, because nothing has been posted yet, counts
        // the same as an empty list. For example, pdfFiles holding null on page 1 calls
        // toggleOptions(false).
        switch (((TabsPagerBinding) this.getBinding()).pager.getCurrentItem()) {
            case 0:
                List allFiles = (List) this.getDataViewModel().allFiles.getValue();
                if (allFiles != null && !allFiles.isEmpty()) {
                    hasFiles = true;
                } else {
                    hasFiles = false;
                }

                this.toggleOptions(hasFiles);
                break;
            case 1:
                List pdfFiles = (List) this.getDataViewModel().pdfFiles.getValue();
                if (pdfFiles != null && !pdfFiles.isEmpty()) {
                    hasFiles = true;
                } else {
                    hasFiles = false;
                }

                this.toggleOptions(hasFiles);
                break;
            case 2:
                List docxFiles = (List) this.getDataViewModel().docxFiles.getValue();
                if (docxFiles != null && !docxFiles.isEmpty()) {
                    hasFiles = true;
                } else {
                    hasFiles = false;
                }

                this.toggleOptions(hasFiles);
                break;
            case 3:
                List xlsxFiles = (List) this.getDataViewModel().xlsxFiles.getValue();
                if (xlsxFiles != null && !xlsxFiles.isEmpty()) {
                    hasFiles = true;
                } else {
                    hasFiles = false;
                }

                this.toggleOptions(hasFiles);
                break;
            case 4:
                List pptxFiles = (List) this.getDataViewModel().pptxFiles.getValue();
                if (pptxFiles != null && !pptxFiles.isEmpty()) {
                    hasFiles = true;
                } else {
                    hasFiles = false;
                }

                this.toggleOptions(hasFiles);
                break;
            case 5:
                List txtFiles = (List) this.getDataViewModel().txtFiles.getValue();
                if (txtFiles != null && !txtFiles.isEmpty()) {
                    hasFiles = true;
                } else {
                    hasFiles = false;
                }

                this.toggleOptions(hasFiles);
                break;
            case 6:
                List otherFiles = (List) this.getDataViewModel().otherFiles.getValue();
                if (otherFiles != null && !otherFiles.isEmpty()) {
                    hasFiles = true;
                } else {
                    hasFiles = false;
                }

                this.toggleOptions(hasFiles);
        }

        // These listeners are registered only after the start page is set, so the setCurrentItem
        // jump above never reaches PageSelectionHandler or PageChangeCallback. Each of them, and
        // the three header click listeners, is given this activity.
        TabLayout tabLayout = ((TabsPagerBinding) this.getBinding()).tabLayout;
        PageSelectionHandler listener = new PageSelectionHandler(this, 0);
        tabLayout.addOnTabSelectedListener(listener);
        ((TabsPagerBinding) this.getBinding()).pager.registerOnPageChangeCallback(new PageChangeCallback(2, this));
        ((View) ((TabsPagerBinding) this.getBinding()).headerView.holder).setOnClickListener(new ListingClickListener(this, 0));
        ((View) ((TabsPagerBinding) this.getBinding()).headerView.source).setOnClickListener(new ListingClickListener(this, 1));
        ((View) ((TabsPagerBinding) this.getBinding()).headerView.cache).setOnClickListener(new ListingClickListener(this, 2));
        // No banner is requested for a purchased user, without internet, or when adSlot23 disables
        // it. In each of those cases onFailed runs with LOAD_FAILED instead.
        AdBannerState adCache = AdBannerState.Companion.getInstance();
        FrameLayout adContainer = ((TabsPagerBinding) this.getBinding()).toolbar.adContainer;
        CompositeAction onFailed = new CompositeAction(3, this);
        if (AppStateUtils.isPurchased(this)) {
            onFailed.run("LOAD_FAILED");
        } else if (!AppStateUtils.isInternetAvailable(this)) {
            onFailed.run("LOAD_FAILED");
        } else {
            boolean adEnabled;
            // If the adSlot23 model is missing, or its enable flag is null, adEnabled falls
            // through to true, so the banner is on unless remote config says otherwise.
            label119:
            {
                AdElementModel adModel = RemoteConfigHolder.adSlot23;
                if (adModel != null) {
                    Boolean enable = adModel.getEnable();
                    if (enable != null) {
                        adEnabled = enable;
                        break label119;
                    }
                }

                adEnabled = true;
            }

            if (!adEnabled) {
                onFailed.run("LOAD_FAILED");
            } else {
                // Each run of initViews creates a new AdView and puts it into the shared
                // AdBannerState, replacing whatever view was stored there. onDestroy later
                // compares that view's context with this activity.
                adCache.adView = new AdView(this);
                com.google.android.gms.ads.BaseAdView adView = adCache.adView;
                if (adView != null) {
                    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, -1));
                }

                adView = adCache.adView;
                if (adView != null) {
                    AdElementModel idModel = RemoteConfigHolder.adSlot23;
                    String adUnitId;
                    // The unit id comes from adSlot23 when the model and its id are both present.
                    // Otherwise the fixed fallback id is used.
                    if (idModel == null || (adUnitId = idModel.getId()) == null) {
                        adUnitId = "ca-app-pub-0000000000000000/0000000000";
                    }

                    adView.setAdUnitId(adUnitId);
                }

                // The request is logged before loadAd. The listener is attached right after
                // loadAd, and it receives the shared state, the toolbar's ad container and
                // onFailed.
                AnalyticsLogger.logEvent("listing_banner_request", null);
                com.google.android.gms.ads.BaseAdView requestView = adCache.adView;
                if (requestView != null) {
                    requestView.loadAd(AppStateUtils.createDispatcherConfig());
                }

                requestView = adCache.adView;
                if (requestView != null) {
                    requestView.setAdListener(new BannerAdListener(adCache, adContainer, onFailed, 1));
                }
            }
        }

    }

    /**
     * When shouldShow is true, the holder and cache header views are shown. contentLayout is shown
     * as well, but only once the shared banner state reports loaded. When shouldShow is false, all
     * three are hidden whatever the banner state is. The header's source view is never touched
     * here.
     */
    public final void toggleOptions(boolean shouldShow) {
        Log.d("check_toggle_option", "toggleOptions: " + shouldShow);
        if (shouldShow) {
            ViewUtils.show(((TabsPagerBinding) this.getBinding()).headerView.holder);
            ViewUtils.show(((TabsPagerBinding) this.getBinding()).headerView.cache);
            if (AdBannerState.Companion.getInstance().loaded) {
                ViewUtils.show(((TabsPagerBinding) this.getBinding()).contentLayout);
            }
        } else {
            ViewUtils.hide(((TabsPagerBinding) this.getBinding()).headerView.holder);
            ViewUtils.hide(((TabsPagerBinding) this.getBinding()).headerView.cache);
            ViewUtils.hide(((TabsPagerBinding) this.getBinding()).contentLayout);
        }

    }

    /**
     * The native listing ad's loading flag is cleared before its lock is released. The banner is
     * destroyed and dropped only if its context is this activity, so a banner that another
     * activity has since put into the shared state is left alone.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        AdLock lock = DocListingNativeAdManager.lock;
        lock.lockInstance().isLoading = false;
        lock.lockInstance().release();
        AdBannerState adCache = AdBannerState.Companion.getInstance();
        if (adCache.adView != null && adCache.adView.getContext() == this) {
            adCache.adView.destroy();
            adCache.adView = null;
        }
    }
}
