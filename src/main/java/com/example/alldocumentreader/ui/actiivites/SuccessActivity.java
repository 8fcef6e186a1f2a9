/*
 * Result screen shown after a file operation, given the output path in the "FILE_PATH" extra.
 * initViews looks that path up in the external MediaStore files table to build a FileData, using a
 * placeholder on a miss or error. It then shows the name and path, starts a media scan and wires
 * five click listeners. Next it calls showAdThen and loads either a native ad or a banner,
 * depending on remote-config ad slots 22 and 21. showAdThen shows the first loaded interstitial
 * among five ad states, or runs its callback at once, and back presses pass through it as well.
 * onDestroy releases the shared native-ad holder and destroys the banner only when that banner
 * belongs to this activity.
 */
package com.example.alldocumentreader.ui.actiivites;

import app.util.AppStateUtils;
import app.util.FileFormatter;
import app.util.ViewFinder;
import app.util.InterstitialDialogHelper;
import app.util.CloseableUtil;
import app.util.AnalyticsLogger;

import androidx.viewbinding.ViewBinding;

import bannerads.AdSizes;
import bannerads.BannerAdView;
import com.google.android.gms.ads.BaseAdView;

import adlisteners.BannerAdListener;

import kotlinx.coroutines.Job;

import adtracking.AdRequestTracker;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.example.filereader.common.FileData;
import com.example.filereader.external_classes.utils.remote_config_utils.models.AdElementModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;

import app.nativeads.DocListingNativeAdHolder;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.ui.actions2.AdEventHandler;
import app.ui.actions2.NativeAdStateHandler;
import app.ui.actions2.ActivityFinishCallback;
import app.ui.actions2.ShareClickListener;

import app.remoteconfig.RemoteConfigHolder;

import app.reader2.BaseActivity;

import app.ui2.ItemHeaderBinding;

import app.ads3.BannerAdLoader;

import app.ads4.AdState;
import app.ads4.AdManager;

import app.media.MediaScanner;

import app.documents.ui.UnitProvider;

import ui.overlay.TickListener;

import app.ui.item.ItemBinding;

import kotlin.jvm.functions.Function0;

import kotlin.Pair;

public final class SuccessActivity extends BaseActivity implements TickListener {
    // Read by UnitProvider only to load the class (value of the shipped build).
    public static final int initialValue = 0;
    /**
     * Null when the launching intent carries no "FILE_PATH" extra.
     */
    public String filePath;
    /**
     * Null only when filePath is null; otherwise either a MediaStore-backed entry or the "UNKNOWN"
     * placeholder.
     */
    public FileData fileData;



    @Override
    public final ViewBinding createBinding() {
        // Follows the same check-each-child pattern: id is set before every lookup, so the first
        // missing view is the one reported.
        final View view = getLayoutInflater().inflate(2131558442, null, false);
        int id = 2131361873;

        View header = ViewFinder.findChildViewById(view, 2131361873);
        if (header != null) {
            // The included item layout is bound here; initViews later uses its content frame as
            // the banner ad container.
            ItemBinding banner = ItemBinding.bind(header);
            id = 2131361887;
            ConstraintLayout content = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131361887);
            if ((content != null)) {
                id = 2131361941;
                ImageView icon = (ImageView) ViewFinder.findChildViewById(view, 2131361941);
                if ((icon != null)) {
                    id = 2131362171;
                    TextView title = (TextView) ViewFinder.findChildViewById(view, 2131362171);
                    if ((title != null)) {
                        id = 2131362269;
                        // This and several following views are only checked for presence and are
                        // not passed to the binding.
                        if ((ImageView) ViewFinder.findChildViewById(view, 2131362269) != null) {
                            id = 2131362270;
                            if ((ImageView) ViewFinder.findChildViewById(view, 2131362270) != null) {
                                id = 2131362271;
                                if ((ImageView) ViewFinder.findChildViewById(view, 2131362271) != null) {
                                    id = 2131362272;
                                    if ((ImageView) ViewFinder.findChildViewById(view, 2131362272) != null) {
                                        id = 2131362325;
                                        CardView card = (CardView) ViewFinder.findChildViewById(view, 2131362325);
                                        if ((card != null)) {
                                            // The inflated view is itself a ConstraintLayout and
                                            // becomes the binding's root.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            id = 2131362377;
                                            if ((CardView) ViewFinder.findChildViewById(view, 2131362377) != null) {
                                                id = 2131362516;
                                                CardView secondaryCard = (CardView) ViewFinder.findChildViewById(view, 2131362516);
                                                if ((secondaryCard != null)) {
                                                    id = 2131362527;
                                                    TextView subtitle = (TextView) ViewFinder.findChildViewById(view, 2131362527);
                                                    if ((subtitle != null)) {
                                                        id = 2131362543;
                                                        if ((LottieAnimationView) ViewFinder.findChildViewById(view, 2131362543) != null) {
                                                            id = 2131362674;
                                                            if ((ShimmerFrameLayout) ViewFinder.findChildViewById(view, 2131362674) != null) {
                                                                id = 2131362788;
                                                                if ((ImageView) ViewFinder.findChildViewById(view, 2131362788) != null) {
                                                                    id = 2131362803;
                                                                    if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362803) != null) {
                                                                        id = 2131362843;
                                                                        if ((TextView) ViewFinder.findChildViewById(view, 2131362843) != null) {
                                                                            id = 2131362844;
                                                                            if ((TextView) ViewFinder.findChildViewById(view, 2131362844) != null) {
                                                                                id = 2131362847;
                                                                                if ((TextView) ViewFinder.findChildViewById(view, 2131362847) != null) {
                                                                                    id = 2131362854;
                                                                                    if ((TextView) ViewFinder.findChildViewById(view, 2131362854) != null) {
                                                                                        id = 2131362877;
                                                                                        View loader = ViewFinder.findChildViewById(view, 2131362877);
                                                                                        if ((loader != null)) {
                                                                                            id = 2131362878;
                                                                                            View shimmer = ViewFinder.findChildViewById(view, 2131362878);
                                                                                            if ((shimmer != null)) {
                                                                                                id = 2131362881;
                                                                                                if ((TextView) ViewFinder.findChildViewById(view, 2131362881) != null) {
                                                                                                    id = 2131362886;
                                                                                                    ConstraintLayout footer = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131362886);
                                                                                                    if ((footer != null)) {
                                                                                                        id = 2131362897;
                                                                                                        CardView badge = (CardView) ViewFinder.findChildViewById(view, 2131362897);
                                                                                                        if ((badge != null)) {
                                                                                                            // The binding keeps the root, the included item
                                                                                                            // binding and ten child views, five of which later
                                                                                                            // receive click listeners.
                                                                                                            return new ItemHeaderBinding(root, banner, content, icon, title,
                                                                                                                    card, secondaryCard, subtitle, loader, shimmer,
                                                                                                                    footer, badge
                                                                                                            );
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }

        }

        // Reached on any failed check; id still holds the view that was missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void initViews() {
        filePath = getIntent().getStringExtra("FILE_PATH");
        FileData fileData;
        // Without a path no lookup is made and fileData stays null, unlike the failure cases,
        // which yield a placeholder.
        if (filePath != null) {
            // Look the file up in the media store; any failure falls back to a placeholder entry
            try {
                fileData = null;
                ContentResolver contentResolver = getContentResolver();
                // Only the path, modification time and size columns are read; the path is bound as
                // a selection argument so that only the exact stored path matches.
                String[] projection = {"_data", "date_modified", "_size"};
                String[] selectionArgs = {filePath};
                Cursor cursor = contentResolver.query(MediaStore.Files.getContentUri("external"), projection,
                        "_data = ?", selectionArgs, null);
                if (cursor != null) {
                    try {
                        // Only the first matching row is used; an empty result leaves fileData
                        // null, and the placeholder below replaces it.
                        if (cursor.moveToFirst()) {
                            int dataIndex = cursor.getColumnIndexOrThrow("_data");
                            int sizeIndex = cursor.getColumnIndexOrThrow("_size");
                            int modifiedIndex = cursor.getColumnIndexOrThrow("date_modified");
                            String data = cursor.getString(dataIndex);
                            // A null path column becomes "Unknown", so constructing the File and
                            // reading its name cannot fail on null.
                            String path = data == null ? "Unknown" : data;
                            long size = cursor.getLong(sizeIndex);
                            File file = new File(path);
                            long modified = cursor.getLong(modifiedIndex);
                            String absolutePath = file.getAbsolutePath();
                            String name = file.getName();
                            // date_modified is in seconds and the formatter receives milliseconds,
                            // so 120 becomes 120000.
                            String modifiedText = FileFormatter.formatDate(modified * 1000);
                            String sizeText = FileFormatter.formatSize(size);
                            // A real match gets flag value 1537 and the placeholders 1536; the
                            // formatted date and size feed the display strings, and the raw size
                            // is also stored.
                            fileData = new FileData(0, absolutePath, name, modifiedText, "", sizeText,
                                    0L, 0L, size, false, false, 1537, null);
                        }
                    } catch (Throwable t) {
                        // Closes the cursor with the failure attached, then rethrows; an Exception
                        // is caught by the outer handler and becomes the placeholder, while an
                        // Error propagates.
                        CloseableUtil.closeFinally(cursor, t);
                        throw t;
                    }
                    // The normal path also closes the cursor, with no pending failure.
                    CloseableUtil.closeFinally(cursor, null);
                }
                // Covers both a null cursor and a query with no matching row.
                if (fileData == null) {
                    fileData = new FileData(0, "UNKNOWN", "unknown", "",
                            "", "", 0L, 0L, 0L,
                            false, false, 1536, null);
                }
            } catch (Exception e) {
                // Any Exception in the query or while reading the row ends up with the same
                // placeholder as a miss.
                fileData = new FileData(0, "UNKNOWN", "unknown", "",
                        "", "", 0L, 0L, 0L,
                        false, false, 1536, null);
            }
        } else {
            fileData = null;
        }

        this.fileData = fileData;

        TextView subtitle = ((ItemHeaderBinding) getBinding()).subtitle;
        String path2 = filePath;
        // The subtitle shows just the file name and the title the full path; with no path, both
        // are set to null.
        subtitle.setText(path2 != null ? new File(path2).getName() : null);
        ((ItemHeaderBinding) getBinding()).title.setText(filePath);

        if (filePath != null) {
            File file = new File(filePath);

            // The scanner is created for the output file and not kept.
            new MediaScanner(this, file);

        }

        String path3 = filePath;
        if (path3 != null) {
            File file2 = new File(path3);
            file2.exists();
        }

        ((ItemHeaderBinding) getBinding()).icon.setOnClickListener(new ShareClickListener(this, 0));
        ((ItemHeaderBinding) getBinding()).footer.setOnClickListener(new ShareClickListener(this, 1));
        ((ItemHeaderBinding) getBinding()).secondaryCard.setOnClickListener(new ShareClickListener(this, 2));
        ((ItemHeaderBinding) getBinding()).badge.setOnClickListener(new ShareClickListener(this, 3));
        ((ItemHeaderBinding) getBinding()).card.setOnClickListener(new ShareClickListener(this, 4));
        // Runs UnitProvider(4) once an interstitial, if one is loaded, has been handled; if none
        // is loaded it runs immediately.
        showAdThen(new UnitProvider(4));
        // Defaults to true, so a missing slot 22 or a missing enable flag still loads the native
        // ad.
        boolean enable = true;
        AdElementModel w = RemoteConfigHolder.adSlot22;
        if (w != null) {
            Boolean enable2 = w.getEnable();
            if (enable2 != null) {
                enable = enable2;
            }
        }

        if (enable) {
            // The native-ad path reports to NativeAdStateHandler mode 0; the banner path below
            // uses mode 1.
            DocListingNativeAdHolder.Companion.getInstance().load(this, "READER_NATIVE_OW", new NativeAdStateHandler(this, 0));
        } else {
            // Lazily creates the shared banner loader with double-checked locking on
            // BannerAdLoader.lock.
            AdRequestTracker tracker = BannerAdLoader.lock;

            if (BannerAdLoader.secondaryInstance == null) {
                synchronized (tracker) {
                    // Checked again inside the lock, so two threads that both saw null cannot each
                    // create a loader.
                    if (BannerAdLoader.secondaryInstance == null) {
                        BannerAdLoader instance = new BannerAdLoader();
                        BannerAdLoader.secondaryInstance = instance;

                    }
                }
            }
            BannerAdLoader adLoader = BannerAdLoader.secondaryInstance;
            FrameLayout container = ((ItemHeaderBinding) getBinding()).header.content;
            NativeAdStateHandler stateHandler = new NativeAdStateHandler(this, 1);

            // For ad-free users and when offline, the handler gets "LOAD_FAILED" without any
            // request being made.
            if (AppStateUtils.isAdFree(this)) {
                stateHandler.onResult("LOAD_FAILED");
            } else if (!AppStateUtils.isOnline(this)) {
                stateHandler.onResult("LOAD_FAILED");
            } else {


                // Unlike the native slot, a missing slot 21 or enable flag means no banner, and
                // the handler gets "LOAD_FAILED".
                boolean bannerEnabled = false;
                AdElementModel w2 = RemoteConfigHolder.adSlot21;
                if (w2 != null) {
                    Boolean enable2 = w2.getEnable();
                    if (enable2 != null) {
                        bannerEnabled = enable2;
                    }
                }
                if (!bannerEnabled) {
                    stateHandler.onResult("LOAD_FAILED");
                } else {
                    // Every call creates a fresh banner view on the shared loader, replacing any
                    // previous adView; onDestroy relies on this view's context to decide
                    // ownership.
                    adLoader.adView = new BannerAdView(this);
                    adLoader.adView.setAdSize(AdSizes.bannerSize);

                    BaseAdView adView = adLoader.adView;
                    if (adView != null) {
                        // Default unit id, used unless slot 21 provides its own id.
                        String adId = "ca-app-pub-0000000000000000/0000000000";
                        AdElementModel elementModel = RemoteConfigHolder.adSlot21;

                        if (elementModel != null) {
                            String id = elementModel.getId();
                            if (id != null) {
                                adId = id;
                            }
                        }

                        adView.setAdUnitId(adId);

                    }
                    // The request is logged before loadAd is called.
                    AnalyticsLogger.logEvent("result_banner_request", null);

                    BaseAdView adView1 = adLoader.adView;
                    if (adView1 != null) {
                        adView1.loadAd(AppStateUtils.buildAdRequest());
                    }

                    BaseAdView adView2 = adLoader.adView;
                    if (adView2 != null) {
                        // BannerAdListener receives the container, the loader and the state
                        // handler, with selector 2.
                        adView2.setAdListener(new BannerAdListener(container, adLoader, stateHandler, 2));
                    }

                }

            }
        }
    }

    /**
     * Checks five ad states in a fixed order: create, lock, split, unlock, merge. The first with a
     * loaded interstitial is shown through InterstitialDialogHelper, with an AdEventHandler whose
     * selector (2, 3, 4, 0, 1) names that source. If none is loaded, onComplete runs synchronously
     * here.
     */
    public final void showAdThen(final Function0 onComplete) {
        if (AdState.providerOne.getCreateState().interstitialAd != null) {
            AdEventHandler callback = new AdEventHandler(this, onComplete, 2);
            InterstitialDialogHelper.showDialog(this, Boolean.FALSE, callback);
        } else if (AdManager.defaultProvider.getLockState().interstitialAd != null) {
            AdEventHandler callback = new AdEventHandler(this, onComplete, 3);
            InterstitialDialogHelper.showDialog(this, Boolean.FALSE, callback);
        } else if (AdManager.splitProvider.getSplitState().interstitialAd != null) {
            AdEventHandler callback = new AdEventHandler(this, onComplete, 4);
            InterstitialDialogHelper.showDialog(this, Boolean.FALSE, callback);
        } else if (AdManager.unlockProvider.getUnlockState().interstitialAd != null) {
            AdEventHandler callback = new AdEventHandler(this, onComplete, 0);
            InterstitialDialogHelper.showDialog(this, Boolean.FALSE, callback);
        } else if (AdState.providerTwo.getMergeState().interstitialAd != null) {
            AdEventHandler callback = new AdEventHandler(this, onComplete, 1);
            InterstitialDialogHelper.showDialog(this, Boolean.FALSE, callback);
        } else {
            onComplete.invoke();
        }
    }

    @Override
    public final void onTick(long l) {

    }

    @Override
    public final void onBackPressed() {

        // A back press first shows any loaded interstitial, then finishes through
        // ActivityFinishCallback mode 1.
        showAdThen(new ActivityFinishCallback(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        DocListingNativeAdHolder holder = DocListingNativeAdHolder.Companion.getInstance();

        // Destroys the native ad currently held in liveData, then posts null so observers see it
        // cleared.
        NativeAd ad = (NativeAd) holder.liveData.getValue();
        if (ad != null) {
            ad.destroy();
        }
        holder.liveData.postValue(null);

        // adResult keeps its ad behind a weak reference, so the ad may already be gone; it is
        // destroyed only if still reachable.
        Reference adRef = (WeakReference) holder.adResult.getFirst();
        if (adRef != null) {
            NativeAd resultAd = (NativeAd) adRef.get();
            if (resultAd != null) {
                resultAd.destroy();
            }
        }
        // Resets the result to no ad and a false flag.
        holder.adResult = new Pair(null, Boolean.FALSE);

        Job loadJob = holder.loadJob;
        if (loadJob != null) {
            // Cancels any native-ad load still running, then drops the job.
            loadJob.cancel(null);
        }
        holder.loadJob = null;
        // Clears the holder's static instance, so this holder is not reused.
        DocListingNativeAdHolder.instance = null;

        BannerAdLoader bannerLoader = BannerAdLoader.secondaryInstance;
        // The banner is destroyed only when its context is this activity, so a banner that another
        // activity created on the shared loader is left alone.
        if (bannerLoader != null && bannerLoader.adView != null && bannerLoader.adView.getContext() == this) {
            bannerLoader.adView.destroy();
            bannerLoader.adView = null;
        }


    }
}
