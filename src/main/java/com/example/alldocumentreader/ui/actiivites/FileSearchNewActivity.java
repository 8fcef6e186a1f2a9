/*
 * Search screen built on the same seven-page ViewPager2 and the same extension-to-page mapping as
 * the listing screen. A toolbar search field feeds its text changes to a SearchTextWatcher, and a
 * back button gets its own listener. createBinding must run first, because initViews reaches the
 * views through the TabsBinding it returns. No banner is loaded here, and onDestroy only resets
 * the native listing ad lock.
 */
package com.example.alldocumentreader.ui.actiivites;

import app.util.ViewFinder;
import app.util.ViewUtils;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ads.AdSlotConfig;

import app.adapters.ViewPagerAdapter;

import app.state.AdLock;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.documents.ui.ActionClickListener2;
import app.filedialog.SearchTextWatcher;
import app.nativeads.DocListingNativeAdManager;
import app.reader2.BaseActivity;
import app.ui2.TabsBinding;

import com.google.android.material.tabs.TabLayout;

import app.ui.actions2.MultiCallbackHandler;
import app.ui.actions2.PageSelectionHandler;

public final class FileSearchNewActivity extends BaseActivity {
    public static final int STABLE;
    // Read by the tab titles (MultiCallbackHandler) only to load the class.
    public static final int DEFAULT_INDEX = 0;

    static {
        STABLE = 0;
    }

    @Override
    public final ViewBinding createBinding() {
        // Before each lookup its id is written to missingId, so the exception names the first
        // missing view. tabsContainer must be present but is not kept in TabsBinding.
        View rootView = this.getLayoutInflater().inflate(2131558431, null, false);
        // Tracks which view lookup failed, for the error message below
        int missingId = 2131362653;
        View toolbar = ViewFinder.find(rootView, 2131362653);
        if (toolbar != null) {
            AdSlotConfig toolbarBinding = AdSlotConfig.bind(toolbar);
            missingId = 2131362744;
            TabLayout tabLayout = (TabLayout) ViewFinder.find(rootView, 2131362744);
            if (tabLayout != null) {
                missingId = 2131362803;
                ConstraintLayout tabsContainer = (ConstraintLayout) ViewFinder.find(rootView, 2131362803);
                if (tabsContainer != null) {
                    missingId = 2131362875;
                    ViewPager2 pager = (ViewPager2) ViewFinder.find(rootView, 2131362875);
                    if (pager != null) {
                        return new TabsBinding((ConstraintLayout) rootView, toolbarBinding, tabLayout, pager);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initViews() {
        // The adapter is set before the mediator attaches, since attach needs the pager's adapter
        // to build its tabs. An offscreen limit of 1 keeps one neighbour page alive on each side.
        ViewPagerAdapter adapter = new ViewPagerAdapter(this);
        ((TabsBinding) this.getBinding()).pager.setAdapter(adapter);
        ((TabsBinding) this.getBinding()).pager.setOffscreenPageLimit(1);
        (new com.google.android.material.tabs.TabLayoutMediator(((TabsBinding) this.getBinding()).tabLayout, ((TabsBinding) this.getBinding()).pager, (MultiCallbackHandler) (new MultiCallbackHandler(0)))).attach();
        // Unlike the listing screen, this sets no header title and makes no toggleOptions call. A
        // missing or unknown extra matches no branch, which leaves page 0 and the default tab
        // colours.
        String fileType = this.getIntent().getStringExtra("FILE_EXTENSION_KEY");
        if (Intrinsics.areEqual(fileType, "all")) {
            ((TabsBinding) this.getBinding()).pager.setCurrentItem(0, false);
            ViewUtils.setTabColors(((TabsBinding) this.getBinding()).tabLayout, this, 2131099697);
        } else if (Intrinsics.areEqual(fileType, ".pdf")) {
            ((TabsBinding) this.getBinding()).pager.setCurrentItem(1, false);
            ViewUtils.setTabColors(((TabsBinding) this.getBinding()).tabLayout, this, 2131099738);
        } else if (Intrinsics.areEqual(fileType, ".docx")) {
            ((TabsBinding) this.getBinding()).pager.setCurrentItem(2, false);
            ViewUtils.setTabColors(((TabsBinding) this.getBinding()).tabLayout, this, 2131100575);
        } else if (Intrinsics.areEqual(fileType, ".xlsx")) {
            ((TabsBinding) this.getBinding()).pager.setCurrentItem(3, false);
            ViewUtils.setTabColors(((TabsBinding) this.getBinding()).tabLayout, this, 2131099835);
        } else if (Intrinsics.areEqual(fileType, ".pptx")) {
            ((TabsBinding) this.getBinding()).pager.setCurrentItem(4, false);
            ViewUtils.setTabColors(((TabsBinding) this.getBinding()).tabLayout, this, 2131100534);
        } else if (Intrinsics.areEqual(fileType, ".txt")) {
            ((TabsBinding) this.getBinding()).pager.setCurrentItem(5, false);
            ViewUtils.setTabColors(((TabsBinding) this.getBinding()).tabLayout, this, 2131100565);
        } else if (Intrinsics.areEqual(fileType, "OTHER")) {
            ((TabsBinding) this.getBinding()).pager.setCurrentItem(6, false);
            ViewUtils.setTabColors(((TabsBinding) this.getBinding()).tabLayout, this, 2131100528);
        }

        // The tab listener is added after the start page is set, so it does not receive that first
        // jump.
        TabLayout tabLayout = ((TabsBinding) this.getBinding()).tabLayout;
        PageSelectionHandler listener = new PageSelectionHandler(this, 1);
        tabLayout.addOnTabSelectedListener(listener);
        ((EditText) ((TabsBinding) this.getBinding()).toolbar.searchField).addTextChangedListener(new SearchTextWatcher(2, this));
        ((ImageView) ((TabsBinding) this.getBinding()).toolbar.backButton).setOnClickListener(new ActionClickListener2(4, this));
    }

    /**
     * Only the native ad lock is reset here. AdBannerState is left as it is, so a banner owned by
     * the listing screen outlives this one.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        AdLock lock = DocListingNativeAdManager.lock;
        lock.lockInstance().isLoading = false;
        lock.lockInstance().release();
    }
}
