/*
 * Screen listing one category of files, chosen by the FILE_EXTENSION_KEY intent extra, with a
 * header, loader, footer and ad slots. createBinding inflates the layout and checks each required
 * view. initViews then attaches FileListAdapter, picks the LiveData for the category and sets the
 * header text. It also subscribes ListingActionHandler variants to list, message, recent or
 * favorite, and loading updates. File actions show the loader and hand the work to FileActions
 * with a handler that reports back, while new-data and refresh requests launch coroutines on the
 * IO dispatcher. CountdownController and the listing native ad follow the activity's pause, resume
 * and destroy.
 */
package com.example.alldocumentreader.ui.actiivites;

import app.util.ViewFinder;
import app.util.AppGlobals;
import app.util.AdTaskRunner;

import kotlin.jvm.internal.Intrinsics;

import app.documents.ui.FileListAdapter;

import app.coroutines.CoroutineLauncher;
import app.coroutines.DispatcherProvider;

import app.listeners.AdLoadListener;
import app.listeners.RenameFileListener;

import app.dispatch.IoDispatcher;

import app.scheduler.MainDispatcher;

import app.viewmodel.FileViewModel;

import app.fileops.FileActions;
import app.fileops.FileListViewModel;

import app.events.ObserverHolder;

import app.ui.actions2.DocumentListingClickListener;
import app.ui.actions2.DocumentListingProgressCoroutine;
import app.ui.actions2.FileListUpdater;
import app.ui.actions2.ListingActionHandler;
import app.ui.actions2.ListingRefreshCoroutine;
import app.ui.actions2.ObserverFunctionAdapter;
import app.ui.actions2.ScrollListener;

import app.reader2.BaseActivity;

import app.home.HomeFragment;

import app.ui2.ListHeaderBinding;
import app.ui2.MultiHolderBinding;

import app.ui.item.ItemBinding;

import ui.overlay.CountdownController;
import ui.overlay.TickListener;

import app.nativeads.DocListingNativeAdManager;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBinding;

import app.holders.NativeAdHolder;

import com.example.filereader.common.FileData;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DocumentListingActivity extends BaseActivity implements AdLoadListener, RenameFileListener, TickListener {
	/**
	 * Created in initViews, paused in onPause, resumed in onResume when paused, and stopped in
	 * onDestroy.
	 */
	public CountdownController countDownHelper;
	// Position of the row whose menu was opened last (ListingActionHandler).
	public int selectedPosition;
	// Read by the handlers of this screen only to load the class (values of the shipped build).
	public static final int DEFAULT_INDEX = 0;
	public static final int DEFAULT_INT = 0;

	@Override
	public final ViewBinding createBinding() {
		// Inflated without a parent, so the inflated root itself is returned and becomes the
		// binding's root.
		View rootView = this.getLayoutInflater().inflate(2131558428, null, false);
		// id holds the view being looked up, so a missing one can be reported by name
		int id = 2131361902;
		// The lookups run in a fixed order and stop at the first missing view; a binding is
		// returned only when all are found. Several layouts are only checked for presence and are
		// not kept in the binding.
		if ((ConstraintLayout) ViewFinder.findView(rootView, 2131361902) != null) {
			id = 2131361943;
			if ((ConstraintLayout) ViewFinder.findView(rootView, 2131361943) != null) {
				id = 2131361944;
				View adLayoutView = ViewFinder.findView(rootView, 2131361944);
				if (adLayoutView != null) {
					ItemBinding.bindAdLayout(adLayoutView);
					id = 2131362103;
					RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(rootView, 2131362103);
					if (recyclerView != null) {
						// The layout's root must be a ConstraintLayout, or this cast throws
						// ClassCastException.
						ConstraintLayout rootLayout = (ConstraintLayout) rootView;
						id = 2131362431;
						if ((ConstraintLayout) ViewFinder.findView(rootView, 2131362431) != null) {
							id = 2131362432;
							View bannerLayoutView = ViewFinder.findView(rootView, 2131362432);
							if (bannerLayoutView != null) {
								ItemBinding.bindBannerLayout(bannerLayoutView);
								id = 2131362435;
								if ((ConstraintLayout) ViewFinder.findView(rootView, 2131362435) != null) {
									id = 2131362436;
									View nativeLayoutView = ViewFinder.findView(rootView, 2131362436);
									if (nativeLayoutView != null) {
										ItemBinding.bindNativeLayout(nativeLayoutView);
										id = 2131362439;
										if ((ConstraintLayout) ViewFinder.findView(rootView, 2131362439) != null) {
											id = 2131362440;
											View shimmerLayoutView = ViewFinder.findView(rootView, 2131362440);
											if (shimmerLayoutView != null) {
												ItemBinding.bindShimmerLayout(shimmerLayoutView);
												id = 2131362456;
												ConstraintLayout holderLayout = (ConstraintLayout) ViewFinder.findView(rootView, 2131362456);
												if (holderLayout != null) {
													id = 2131362457;
													View holderView = ViewFinder.findView(rootView, 2131362457);
													if (holderView != null) {
														MultiHolderBinding.bind(holderView);
														id = 2131362568;
														ProgressBar progressBar = (ProgressBar) ViewFinder.findView(rootView, 2131362568);
														if (progressBar != null) {
															id = 2131362802;
															if ((ConstraintLayout) ViewFinder.findView(rootView, 2131362802) != null) {
																id = 2131362804;
																View toolbarView = ViewFinder.findView(rootView, 2131362804);
																if (toolbarView != null) {
																	AdTaskRunner toolbar = AdTaskRunner.bind(toolbarView);
																	id = 2131362808;
																	ConstraintLayout footerLayout = (ConstraintLayout) ViewFinder.findView(rootView,
																			2131362808);
																	if (footerLayout != null) {
																		// The results of the ItemBinding and
																		// MultiHolderBinding calls are not stored. The
																		// binding holds the root, list, holder layout,
																		// progress bar, toolbar and footer.
																		return new ListHeaderBinding(rootLayout, recyclerView, holderLayout, progressBar,
																				toolbar, footerLayout);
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
		// Reached only when a lookup returned null; the exception propagates out of createBinding.
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public FileData selectedFile;
	public int sortMode;

	@Override
	public final void initViews() {
		// Created first, so onPause and onResume find a controller once initViews has run.
		this.countDownHelper = new CountdownController();
		// The data view model's target becomes this activity, replacing any earlier one.
		this.getDataViewModel().target = this;
		// The adapter receives the view model, this activity twice as listener, and
		// ListingActionHandler variants 0 and 2 as callbacks.
		this.adapter = new FileListAdapter(this, this.getDataViewModel(), this, new ListingActionHandler(this, 0), new ListingActionHandler(this, 2));
		((ListHeaderBinding)this.getBinding()).recyclerView.setAdapter(this.adapter);
		((ListHeaderBinding)this.getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this));
		((ListHeaderBinding)this.getBinding()).recyclerView.addOnScrollListener(new ScrollListener(0, this));
		// The extra selects one list, e.g. "bookmark" picks liveFavoriteFiles. A missing extra or
		// an unknown value such as "images" leaves liveData null, so no list is observed.
		// Intrinsics.areEqual compares without failing when the extra is null.
		String extension = this.getIntent().getStringExtra("FILE_EXTENSION_KEY");
		LiveData liveData;
		if (Intrinsics.areEqual(extension, ".pdf")) {
			liveData = this.getDataViewModel().livePdfs;
		} else if (Intrinsics.areEqual(extension, ".docx")) {
			liveData = this.getDataViewModel().liveDocuments;
		} else if (Intrinsics.areEqual(extension, ".pptx")) {
			liveData = this.getDataViewModel().livePptFiles;
		} else if (Intrinsics.areEqual(extension, ".xlsx")) {
			liveData = this.getDataViewModel().liveXlsxFiles;
		} else if (Intrinsics.areEqual(extension, ".txt")) {
			liveData = this.getDataViewModel().liveTxtFiles;
		} else if (Intrinsics.areEqual(extension, "all")) {
			liveData = this.getDataViewModel().liveAllFiles;
		} else if (Intrinsics.areEqual(extension, "OTHER")) {
			liveData = this.getDataViewModel().liveOtherFiles;
		} else if (Intrinsics.areEqual(extension, "bookmark")) {
			liveData = this.getDataViewModel().liveFavoriteFiles;
		} else {
			liveData = null;
			if (Intrinsics.areEqual(extension, "recent")) {
				liveData = this.getDataViewModel().liveRecentFiles;
			}
		}

		if (liveData != null) {
			ListingActionHandler handler = new ListingActionHandler(this, 6);
			// Bound to this activity's lifecycle, so ListingActionHandler variant 6 receives each
			// new list until the activity is destroyed.
			liveData.observe(this, new ObserverFunctionAdapter(0, handler));
		}

		// The extra is read again to set the header title. The five file types join a type name
		// and a shared suffix with a space, and "all", "bookmark" and "recent" use a single
		// string.
		extension = this.getIntent().getStringExtra("FILE_EXTENSION_KEY");
		// "OTHER" and unknown values leave the header text untouched, and "bookmark" and "recent"
		// also hide the header's holder image.
		if (Intrinsics.areEqual(extension, ".pdf")) {
			((TextView)((ListHeaderBinding)this.getBinding()).headerView.state).setText(this.getString(2131952067) + " " + this.getString(2131951855));
		} else if (Intrinsics.areEqual(extension, ".docx")) {
			((TextView)((ListHeaderBinding)this.getBinding()).headerView.state).setText(this.getString(2131952234) + " " + this.getString(2131951855));
		} else if (Intrinsics.areEqual(extension, ".pptx")) {
			((TextView)((ListHeaderBinding)this.getBinding()).headerView.state).setText(this.getString(2131952086) + " " + this.getString(2131951855));
		} else if (Intrinsics.areEqual(extension, ".xlsx")) {
			((TextView)((ListHeaderBinding)this.getBinding()).headerView.state).setText(this.getString(2131951815) + " " + this.getString(2131951855));
		} else if (Intrinsics.areEqual(extension, ".txt")) {
			((TextView)((ListHeaderBinding)this.getBinding()).headerView.state).setText(this.getString(2131952200) + " " + this.getString(2131951855));
		} else if (Intrinsics.areEqual(extension, "all")) {
			((TextView)((ListHeaderBinding)this.getBinding()).headerView.state).setText(this.getString(2131951681));
		} else if (Intrinsics.areEqual(extension, "bookmark")) {
			((TextView)((ListHeaderBinding)this.getBinding()).headerView.state).setText(this.getString(2131951829));
			((ImageView)((ListHeaderBinding)this.getBinding()).headerView.holder).setVisibility(View.GONE);
		} else if (Intrinsics.areEqual(extension, "recent")) {
			((TextView)((ListHeaderBinding)this.getBinding()).headerView.state).setText(this.getString(2131952110));
			((ImageView)((ListHeaderBinding)this.getBinding()).headerView.holder).setVisibility(View.GONE);
		}

		FileViewModel viewModel = this.getDataViewModel();
		ListingActionHandler messageHandler = new ListingActionHandler(this, 7);
		ObserverFunctionAdapter messageObserver = new ObserverFunctionAdapter(0, messageHandler);
		// Messages from the view model go to ListingActionHandler variant 7 while the activity is
		// alive.
		viewModel.messages.observe(this, messageObserver);
		// The recent screen follows the global recentFiles list with variant 8, and every other
		// category follows favoriteFiles with variant 9. Either subscription is skipped when the
		// global view model or its LiveData is null.
		if (Intrinsics.areEqual(this.getIntent().getStringExtra("FILE_EXTENSION_KEY"), "recent")) {
			FileListViewModel fileListViewModel = AppGlobals.fileListViewModel;
			if (fileListViewModel != null) {
				LiveData recentFiles = fileListViewModel.recentFiles;
				if (recentFiles != null) {
					ListingActionHandler recentHandler = new ListingActionHandler(this, 8);
					recentFiles.observe(this, new ObserverFunctionAdapter(0, recentHandler));
				}
			}
		} else {
			FileListViewModel fileListViewModel = AppGlobals.fileListViewModel;
			if (fileListViewModel != null) {
				LiveData favoriteFiles = fileListViewModel.favoriteFiles;
				if (favoriteFiles != null) {
					ListingActionHandler favoriteHandler = new ListingActionHandler(this, 9);
					favoriteFiles.observe(this, new ObserverFunctionAdapter(0, favoriteHandler));
				}
			}
		}

		// Loading state comes from the home screen's view model through a weak reference, so it is
		// observed only while that view model is still reachable.
		Reference homeViewModelRef = HomeFragment.homeViewModelRef;
		if (homeViewModelRef != null) {
			FileViewModel homeViewModel = (FileViewModel)homeViewModelRef.get();
			if (homeViewModel != null) {
				LiveData loading = homeViewModel.loading;
				if (loading != null) {
					ListingActionHandler loadingHandler = new ListingActionHandler(this, 1);
					loading.observe(this, new ObserverFunctionAdapter(0, loadingHandler));
				}
			}
		}

		((ImageView)((ListHeaderBinding)this.getBinding()).headerView.holder).setOnClickListener(new DocumentListingClickListener(this, 0));
		((ListHeaderBinding)this.getBinding()).footerLayout.setOnClickListener(new DocumentListingClickListener(this, 1));
		((ImageView)((ListHeaderBinding)this.getBinding()).headerView.source).setOnClickListener(new DocumentListingClickListener(this, 2));
		((ImageView)((ListHeaderBinding)this.getBinding()).headerView.cache).setOnClickListener(new DocumentListingClickListener(this, 3));
		// Back presses go to ObserverHolder variant 2, and the callback is removed along with this
		// activity's lifecycle.
		this.getOnBackPressedDispatcher().addCallback(this, new ObserverHolder(2, this));
	}

	/**
	 * Returns a new list and leaves originalList unchanged. With four or more entries the
	 * "AD_ITEM" marker is inserted at index 3, e.g. [a, b, c, d] becomes [a, b, c, AD_ITEM, d].
	 * With three or fewer entries the copy has no marker.
	 */
	public final List withAdItem(List originalList) {
		Intrinsics.checkNotNullParameter(originalList, "originalList");
		List list = new ArrayList();
		list.addAll((Collection)originalList);
		if (originalList.size() >= 4) {
			list.add(3, "AD_ITEM");
		}

		return list;
	}

	public FileListAdapter adapter;

	/**
	 * source must not be null, since equals is called on it. "DELETE" deletes the file and reports
	 * to FileListUpdater variant 1, while any other value only removes the file's entry and
	 * reports to variant 2. The loader is shown before either call starts.
	 */
	public final void performFileAction(Context context, FileData file, String source) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(file, "file");
		if (source.equals("DELETE")) {
			this.showLoader();
			FileActions.deleteFile(context, file, new FileListUpdater(this, file, 1));
		} else {
			this.showLoader();
			FileActions.removeFileEntry(context, file, new FileListUpdater(this, file, 2));
		}

	}

	@Override
	public final void renameFile(Context context, FileData file, String action, Function1 callback) {
		Intrinsics.checkNotNullParameter(file, "file");
		this.showLoader();
		FileActions.performAction(this, file, action, new ListingActionHandler(this, 5));
	}

	@Override
	public final void onNewData(Object data) {
		MainDispatcher mainDispatcher = DispatcherProvider.main;
		// Hands the new data to ListingRefreshCoroutine, launched in a new scope on the IO
		// dispatcher, so this method returns at once.
		CoroutineLauncher.launch(CoroutineLauncher.scope(IoDispatcher.dispatcher), null, 0, new ListingRefreshCoroutine(this, data, null), 3);
	}

	@Override
	public final void onError(Exception e) {
	}

	@Override
	public final void onSortChanged(String message, String code) {
	}

	@Override
	public final void onRefresh() {
		MainDispatcher mainDispatcher = DispatcherProvider.main;
		// Starts DocumentListingProgressCoroutine the same way, in a new scope on the IO
		// dispatcher.
		CoroutineLauncher.launch(CoroutineLauncher.scope(IoDispatcher.dispatcher), null, 0, new DocumentListingProgressCoroutine(this, null), 3);
	}

	@Override
	public final void onTick(long timeLeft) {
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		CountdownController countDownHelper = this.countDownHelper;
		// Only a running countdown is stopped. Both flags are cleared and the timer is cancelled,
		// so it ticks no more once the activity is gone.
		if (countDownHelper != null && countDownHelper.running) {
			countDownHelper.running = false;
			countDownHelper.paused = false;
			CountDownTimer timer = countDownHelper.timer;
			if (timer != null) {
				timer.cancel();
			}
		}
		NativeAdHolder adHolder = DocListingNativeAdManager.holder;
		// The listing native ad is flagged so it will not run and is then destroyed. Its holder is
		// a static field of DocListingNativeAdManager, not a field of this activity.
		adHolder.get().canRunAd = false;
		adHolder.get().destroyNativeAd();
	}

	@Override
	public final void onPause() {
		super.onPause();
		CountdownController countDownHelper = this.countDownHelper;
		// Pauses the countdown whenever the activity leaves the foreground.
		if (countDownHelper != null) {
			countDownHelper.pause();
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		CountdownController countDownHelper = this.countDownHelper;
		// Resumes only a countdown that was paused, passing this activity to receive its ticks.
		if (countDownHelper != null && countDownHelper.paused) {
			countDownHelper.resume(this);
		}
	}

	public static final int $stable = 0;
}
