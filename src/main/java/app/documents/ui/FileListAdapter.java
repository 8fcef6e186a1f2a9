/*
 * Shows FileData items in a RecyclerView list. getItemViewType gives every row type 0 except
 * position 3 in a list of more than four items, which gets type 1, or type 2 when that position is
 * in selectedPositions. onCreateViewHolder inflates and checks the file row layout for every type,
 * then returns a FileViewHolder for type 0, a FileItemViewHolder with its loading view hidden for
 * type 1, or a FolderItemViewHolder from a second layout for type 2. onBindViewHolder fills only
 * FileViewHolder rows: name, date, size, favourite state, an icon chosen by the path's ending, and
 * click handlers for the menu, the row and the favourite icon.
 */
package app.documents.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.ui.item.ItemBinding;
import app.compare.MultiComparator;
import app.events.DebouncedClickListener;
import app.filter.FileType;
import app.tasks.DispatchRunnable;
import app.util.AdTaskRunner;
import app.util.LayoutBinding;
import app.util.ViewFinder;
import app.viewmodel.FileViewModel;

import com.example.alldocumentreader.R;
import com.example.filereader.common.FileData;

import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;

import java.util.LinkedHashSet;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class FileListAdapter extends app.list.BaseListAdapter<FileData, ViewHolder> {
    /**
     * Supplies resources, the favourite lookup and the layout direction while binding, and the
     * toast context used by ActionResultHandler.
     */
    public final androidx.appcompat.app.AppCompatActivity context;
    /**
     * Receives open-file requests from the favourite icon's FileItemClickListener.
     */
    public final FileViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;
    public final kotlin.jvm.functions.Function1 onFileClick;
    /**
     * Called by ActionResultHandler with a Pair of file and position after a bookmark add or
     * remove.
     */
    public final kotlin.jvm.functions.Function1 onActionClick;
    /**
     * Read by getItemViewType to choose between types 1 and 2 at position 3.
     */
    public final LinkedHashSet selectedPositions;
    public final UnitProvider listUpdater;
    // The listing-ad callbacks' names: adPlacement is the lifecycle owner the ad is shown for,
    // adStates the positions whose ad failed (shown with the no-ad row, view type 2).
    public final LifecycleOwner adPlacement;
    /**
     * Assigned from selectedPositions in the constructor, so both fields name one set and a change
     * through either one alters position 3's view type.
     */
    public final LinkedHashSet adStates;

    public FileListAdapter(androidx.appcompat.app.AppCompatActivity hostActivity, FileViewModel fileViewModel, LifecycleOwner lifecycleOwner, kotlin.jvm.functions.Function1 onFileClick, kotlin.jvm.functions.Function1 onActionClick) {
        super(new MultiComparator(0));
        // Only the view model and lifecycle owner are checked here; either being null throws at
        // construction.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileViewModel, "fetchFilesViewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.context = hostActivity;
        this.viewModel = fileViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.onFileClick = onFileClick;
        this.onActionClick = onActionClick;
        this.selectedPositions = new LinkedHashSet();
        this.listUpdater = new UnitProvider(0);
        this.adPlacement = lifecycleOwner;
        this.adStates = this.selectedPositions;
    }

    @Override
    public final int getItemViewType(int i) {
        // Example: with 10 items, position 3 is type 1, or type 2 if 3 is in selectedPositions;
        // with 4 items, or at any other position, the type is 0.
        if (i != 3 || getCurrentList().size() <= 4) {
            return 0;
        }
        return this.selectedPositions.contains(Integer.valueOf(i)) ? 2 : 1;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        // Only FileViewHolder rows are filled here; the other two holder types get nothing from
        // this method.
        if (holder instanceof FileViewHolder) {
            Object obj = getCurrentList().get(i);
            if (obj instanceof FileData) {
                FileViewHolder fileViewHolder = (FileViewHolder) holder;
                FileData fileData = (FileData) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileData, "item");
                LayoutBinding binding = fileViewHolder.binding;
                ((ConstraintLayout) binding.inFlight).setVisibility(View.GONE);
                ((ConstraintLayout) binding.appContext).setVisibility(View.VISIBLE);
                FileListAdapter fileListAdapter = fileViewHolder.adapter;
                // At binding position 3 in a list of more than four items, inFlight is shown in
                // place of appContext; every other row shows appContext. The position comes from
                // getBindingAdapterPosition rather than the bound index i, and both branches set
                // both views because recycled holders keep their earlier visibility.
                if (fileListAdapter.getCurrentList().size() <= 4 || fileViewHolder.getBindingAdapterPosition() != 3) {
                    ((ConstraintLayout) binding.inFlight).setVisibility(View.GONE);
                    ((ConstraintLayout) binding.appContext).setVisibility(View.VISIBLE);
                } else {
                    ((ConstraintLayout) binding.inFlight).setVisibility(View.VISIBLE);
                    ((ConstraintLayout) binding.appContext).setVisibility(View.GONE);
                }
                ((TextView) binding.dispatchers).setText(fileData.getFileName());
                ((TextView) binding.listenerHolder).setText(fileData.getDateCreatedName());
                ((TextView) binding.responseCache).setText(fileData.getSizeName());
                Context hostActivity = fileListAdapter.context;
                // The favourite icon's selected state follows whether AdTaskRunner reports this
                // path as a favourite; a new runner is built on each bind.
                boolean hasFavorite = new AdTaskRunner(hostActivity).hasFavorite(fileData.getFilePath());
                ImageView imageView = (ImageView) binding.cacheWriter;
                imageView.setSelected(hasFavorite);
                // Layout direction 1 is right-to-left, where the title gets gravity 5 (right);
                // otherwise it gets 3 (left).
                boolean rtl = hostActivity.getResources().getConfiguration().getLayoutDirection() == 1;
                TextView textView = (TextView) binding.dispatchers;
                textView.setGravity(rtl ? 5 : 3);
                FileType[] values = FileType.values();
                ImageView imageView1 = (ImageView) binding.dispatchQueue;
                boolean matched = false;
                // The first FileType whose extension ends the path allows an icon choice, and the
                // checks below then pick it by the path's own ending. Matching is case-sensitive,
                // so report.PDF matches none of them. A path ending in .jpg gets the image icon if
                // some FileType extension also ends it; a path that no FileType matches, or that
                // matches one but none of the listed endings, gets the fallback icon.
                for (FileType fileType : values) {
                    if (!StringsKt.endsWith(fileData.getFilePath(), fileType.extension, false)) {
                        continue;
                    }
                    matched = true;
                    if (StringsKt.endsWith(fileData.getFilePath(), ".pdf", false)) {
                        imageView1.setImageResource(2131231283);
                    } else if (StringsKt.endsWith(fileData.getFilePath(), ".docx", false)) {
                        imageView1.setImageResource(2131231219);
                    } else if (StringsKt.endsWith(fileData.getFilePath(), ".pptx", false)) {
                        imageView1.setImageResource(2131231289);
                    } else if (StringsKt.endsWith(fileData.getFilePath(), ".xlsx", false)) {
                        imageView1.setImageResource(2131231224);
                    } else if (StringsKt.endsWith(fileData.getFilePath(), ".txt", false)) {
                        imageView1.setImageResource(2131231355);
                    } else if (StringsKt.endsWith(fileData.getFilePath(), ".jpeg", false) || StringsKt.endsWith(fileData.getFilePath(), ".jpg", false) || StringsKt.endsWith(fileData.getFilePath(), ".png", false)) {
                        imageView1.setImageResource(2131231243);
                    } else if (StringsKt.endsWith(fileData.getFilePath(), ".mp4", false)) {
                        imageView1.setImageResource(2131231363);
                    } else if (StringsKt.endsWith(fileData.getFilePath(), ".zip", false)) {
                        imageView1.setImageResource(2131231368);
                    } else {
                        imageView1.setImageResource(2131231356);
                    }
                    break;
                }
                if (!matched) {
                    imageView1.setImageResource(2131231356);
                }
                ItemClickHandler itemClickHandler = new ItemClickHandler(fileViewHolder, fileListAdapter, fileData);
                ImageView imageView2 = (ImageView) binding.waiters;
                // A new timestamp holder per bind means the menu icon's 600 ms debounce starts
                // fresh whenever the row is rebound.
                Ref.LongRef lastClickTime = new Ref.LongRef();
                imageView2.setOnClickListener(new DebouncedClickListener(lastClickTime, 600L, itemClickHandler));
                // The row root gets an ActionClickListener built with mode 0, this file and this
                // adapter.
                ActionClickListener actionClickListener = new ActionClickListener(0, fileData, fileListAdapter);
                ((ConstraintLayout) binding.sequence).setOnClickListener(actionClickListener);
                // The favourite icon goes through FileItemClickListener mode 0 with the index i
                // captured now; its ActionResultHandler then reports bookmark results through
                // onActionClick.
                imageView.setOnClickListener(new FileItemClickListener(fileListAdapter, fileData, i));
            }
        } else if (holder instanceof FileItemViewHolder) {
        } else if (holder instanceof FolderItemViewHolder) {
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every view type first inflates and checks this row layout, types 1 and 2 included.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558525, viewGroup, false);
        // i2 always holds the ID being looked up, so when a lookup returns null the exception at
        // the end names that view's resource; for example, a missing fileTitle yields a message
        // ending in its resource name.
        int i2 = R.id.animation_background;
        View animationBackground = ViewFinder.findView(inflate, R.id.animation_background);
        if (animationBackground != null) {
            i2 = R.id.animation_card;
            View animationCard = ViewFinder.findView(inflate, R.id.animation_card);
            if (animationCard != null) {
                i2 = R.id.cardIcon;
                ImageView imageView = (ImageView) ViewFinder.findView(inflate, R.id.cardIcon);
                if (imageView != null) {
                    i2 = R.id.favoriteIcon;
                    ImageView imageView2 = (ImageView) ViewFinder.findView(inflate, R.id.favoriteIcon);
                    if (imageView2 != null) {
                        i2 = R.id.fileTitle;
                        TextView textView = (TextView) ViewFinder.findView(inflate, R.id.fileTitle);
                        if (textView != null) {
                            i2 = R.id.file_date;
                            TextView textView2 = (TextView) ViewFinder.findView(inflate, R.id.file_date);
                            if (textView2 != null) {
                                i2 = R.id.file_size;
                                TextView textView3 = (TextView) ViewFinder.findView(inflate, R.id.file_size);
                                if (textView3 != null) {
                                    i2 = R.id.loading_layout;
                                    View loadingLayout = ViewFinder.findView(inflate, R.id.loading_layout);
                                    if (loadingLayout != null) {
                                        i2 = R.id.menuIcon;
                                        ImageView imageView3 = (ImageView) ViewFinder.findView(inflate, R.id.menuIcon);
                                        if (imageView3 != null) {
                                            i2 = R.id.shimmerLayout;
                                            View shimmerView = ViewFinder.findView(inflate, R.id.shimmerLayout);
                                            if (shimmerView != null) {
                                                // The shimmer placeholder is bound as its own
                                                // ItemBinding and stored in the binding's delivery
                                                // field.
                                                ItemBinding shimmerBinding = ItemBinding.bind(shimmerView);
                                                // onBindViewHolder relies on this mapping: fileTitle
                                                // is dispatchers, file_date is listenerHolder,
                                                // file_size is responseCache, favoriteIcon is
                                                // cacheWriter, menuIcon is waiters, cardIcon is
                                                // dispatchQueue, loading_layout is appContext and
                                                // animation_background is inFlight.
                                                LayoutBinding binding = new LayoutBinding();
                                                binding.sequence = (ConstraintLayout) inflate;
                                                binding.inFlight = animationBackground;
                                                binding.networkQueue = animationCard;
                                                binding.dispatchQueue = imageView;
                                                binding.cacheWriter = imageView2;
                                                binding.listenerHolder = textView2;
                                                binding.dispatchers = textView;
                                                binding.responseCache = textView3;
                                                binding.appContext = loadingLayout;
                                                binding.waiters = imageView3;
                                                binding.delivery = shimmerBinding;
                                                // Type 1 goes to the FileItemViewHolder below; type
                                                // 2 returns a FolderItemViewHolder; any other type
                                                // returns a FileViewHolder with the binding built
                                                // above.
                                                if (i != 1) {
                                                    if (i == 2) {
                                                        // Type 2 checks a second layout the same way,
                                                        // tracking the ID in i3, but keeps only its root;
                                                        // the first layout's binding is dropped.
                                                        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558526, viewGroup, false);
                                                        int i3 = R.id.animation_card;
                                                        if (ViewFinder.findView(inflate2, R.id.animation_card) != null) {
                                                            i3 = R.id.cardIcon;
                                                            if (((ImageView) ViewFinder.findView(inflate2, R.id.cardIcon)) != null) {
                                                                i3 = R.id.favoriteIcon;
                                                                if (((ImageView) ViewFinder.findView(inflate2, R.id.favoriteIcon)) != null) {
                                                                    i3 = R.id.fileTitle;
                                                                    if (((TextView) ViewFinder.findView(inflate2, R.id.fileTitle)) != null) {
                                                                        i3 = R.id.file_date;
                                                                        if (((TextView) ViewFinder.findView(inflate2, R.id.file_date)) != null) {
                                                                            i3 = R.id.file_size;
                                                                            if (((TextView) ViewFinder.findView(inflate2, R.id.file_size)) != null) {
                                                                                i3 = R.id.loading_layout;
                                                                                if (((ConstraintLayout) ViewFinder.findView(inflate2, R.id.loading_layout)) != null) {
                                                                                    i3 = R.id.menuIcon;
                                                                                    if (((ImageView) ViewFinder.findView(inflate2, R.id.menuIcon)) != null) {
                                                                                        return new FolderItemViewHolder((ConstraintLayout) inflate2);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
                                                    }
                                                    // Type 0 and every unlisted type end here.
                                                    return new FileViewHolder(this, binding);
                                                }
                                                // Type 1 starts with the animation background
                                                // visible and the loading layout hidden.
                                                // DispatchRunnable with code 13 is queued on the
                                                // main looper; the zero delay still defers it until
                                                // the current message finishes, after this holder is
                                                // returned.
                                                FileItemViewHolder fileItemViewHolder = new FileItemViewHolder((ConstraintLayout) inflate);
                                                animationBackground.setVisibility(View.VISIBLE);
                                                ((ConstraintLayout) loadingLayout).setVisibility(View.GONE);
                                                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(13, this, binding), 0L);
                                                return fileItemViewHolder;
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
        // Reached when any lookup in the first layout returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
