/*
 * Feeds a RecyclerView the picked image URIs followed by one footer cell. Positions below the list
 * size are image rows, loaded into their ImageView through Glide. The one extra position is the
 * footer, whose holder is kept in a field. Image rows get an ImageClickListener holding their
 * position, and the footer gets an ActionClickListener2 built on this adapter. setItems swaps the
 * whole list and redraws every row.
 */
package app.documents.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.actions2.ImageToPdfActions;
import app.ui2.SwitchBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.example.alldocumentreader.ui.actiivites.ImageToPDFActivity;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class ImageListAdapter extends RecyclerView.Adapter {
    public final ImageToPDFActivity activity;
    /**
     * Starts as an empty list, so a new adapter shows only the footer. Each entry is cast to Uri
     * when it is bound.
     */
    public List items;
    public final ImageToPdfActions requestManager;
    /**
     * View type of the footer, fixed at 1; image rows use 0.
     */
    public final int footerViewType;
    /**
     * Set each time a footer holder is created, so it refers to the most recent one.
     */
    public PlaceholderViewHolder footerHolder;
    // The app-version keys of the packages whose resource URIs were bound (Glide keeps the same
    // per-package keys in ApplicationVersionSignature; its AndroidResourceSignature.obtain makes
    // the signature that is set).
    private static final ConcurrentHashMap VERSION_KEYS = new ConcurrentHashMap();

    public ImageListAdapter(ImageToPDFActivity imageToPDFActivity, ImageToPdfActions imageToPdfActions){
        this.activity = imageToPDFActivity;
        this.requestManager = imageToPdfActions;
        this.items = kotlin.collections.CollectionsKt.emptyList();
        this.footerViewType = 1;
    }

    @Override
    public final int getItemCount() {
        // One more than the item count, for the trailing footer; an empty list still yields one
        // cell.
        return this.items.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Example: with 3 items, positions 0 to 2 are type 0 and position 3 is the footer type.
        return position < this.items.size() ? 0 : this.footerViewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        // Footer holders are not BindingViewHolder, so nothing is bound for them here.
        if (baseHolder instanceof BindingViewHolder) {
            BindingViewHolder bindingViewHolder = (BindingViewHolder) baseHolder;
            // Throws with the given message if the activity is null, before Glide looks up a
            // request manager for it.
            Preconditions.checkNotNull(this.activity,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            RequestManager manager = Glide.get(this.activity).getRequestManagerRetriever().get(this.activity);
            Uri uri = (Uri) this.items.get(position);
            RequestBuilder builder = manager.as(Drawable.class);
            // A null entry is still passed to load, but it skips the resource-scheme branch below.
            RequestBuilder<Drawable> request = builder.load(uri);

            // Resource URIs are keyed by theme, app version and night mode
            if (uri != null && "android.resource".equals(uri.getScheme())) {
                Context context = this.activity;
                RequestBuilder themed = (RequestBuilder) request.theme(context.getTheme());
                String packageName = context.getPackageName();
                ConcurrentHashMap versionKeys = VERSION_KEYS;
                // The per-package key is looked up first; only on a miss is the version code read
                // from the package manager.
                Key versionKey = (Key) versionKeys.get(packageName);
                if (versionKey == null) {
                    PackageInfo packageInfo;
                    try {
                        packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                        packageInfo = null;
                    }
                    // If the package info can't be resolved, a random UUID is used instead. That
                    // key stays fixed for this process but differs between runs.
                    String version = packageInfo != null ? String.valueOf(packageInfo.versionCode)
                            : UUID.randomUUID().toString();
                    ObjectKey newKey = new ObjectKey(version);
                    // putIfAbsent keeps whichever key was stored first. If another thread got
                    // there first, its key is used instead of newKey.
                    versionKey = (Key) versionKeys.putIfAbsent(packageName, newKey);
                    if (versionKey == null) {
                        versionKey = newKey;
                    }
                }
                int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
                // The signature comes from AndroidResourceSignature.obtain for the context, on top
                // of the theme set above.
                request = (RequestBuilder) themed.signature(AndroidResourceSignature.obtain(context));
            }

            SwitchBinding switchBinding = bindingViewHolder.binding;
            ImageView imageView = switchBinding.iconView;
            // Throws unless called on the main thread, since the load targets a view.
            Util.assertMainThread();
            // Transformation follows the view's scale type unless one is already set
            RequestBuilder options;
            // Each case clones the request before adding an optional transformation, so the
            // request itself is left unchanged. FIT_XY gets center-inside, like CENTER_INSIDE, and
            // scale types not listed, such as CENTER or MATRIX, keep the request as it is.
            if (!request.isTransformationSet() && imageView.getScaleType() != null) {
                switch (imageView.getScaleType()) {
                    case CENTER_CROP:
                        options = request.clone().optionalCenterCrop();
                        break;
                    case CENTER_INSIDE:
                        options = request.clone().optionalCenterInside();
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        options = request.clone().optionalFitCenter();
                        break;
                    case FIT_XY:
                        options = request.clone().optionalCenterInside();
                        break;
                    default:
                        options = request;
                        break;
                }
            } else {
                options = request;
            }

            // Bitmap or drawable target, depending on the transcode class
            Class transcodeClass = Drawable.class;
            ImageViewTarget viewTarget;
            // transcodeClass is Drawable, so the check passes and a DrawableImageViewTarget wraps
            // the image view.
            if (Bitmap.class.equals(transcodeClass)) {
                viewTarget = new BitmapImageViewTarget(imageView);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                viewTarget = new DrawableImageViewTarget(imageView);
            }

            // Starts the load into the view target built above.
            options.into(viewTarget);

            // The listener captures the position at bind time and uses mode 0.
            switchBinding.secondLayout.setOnClickListener(new ImageClickListener(this, position, 0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0 inflates the image row and checks three child views in turn. id always holds the
        // child being checked, so the exception names the first one missing.
        if (viewType == 0) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558527, viewGroup, false);
            int id = 2131361996;
            // The card child must exist but is not kept in the binding.
            if ((CardView) ViewBindings.findChildViewById(inflate, 2131361996) != null) {
                id = 2131362050;
                ConstraintLayout secondLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362050);
                if (secondLayout != null) {
                    id = 2131362266;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362266);
                    if (imageView != null) {
                        ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                        return new BindingViewHolder(new SwitchBinding(rootLayout, secondLayout, imageView, 0));
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        } else if (viewType == this.footerViewType) {
            View footerView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558524, viewGroup, false);
            if (footerView != null) {
                ConstraintLayout footerLayout = (ConstraintLayout) footerView;
                // The footer's click listener is set once here, because onBindViewHolder binds
                // nothing for the footer.
                footerLayout.setOnClickListener(new ActionClickListener2(0, this));
                PlaceholderViewHolder placeholderViewHolder = new PlaceholderViewHolder(footerLayout);
                this.footerHolder = placeholderViewHolder;
                return placeholderViewHolder;
            }
            throw new NullPointerException("rootView");
        } else {
            // Any view type other than 0 and the footer type is rejected.
            throw new IllegalArgumentException("Invalid view type");
        }
    }

    /**
     * Stores the given list reference and refreshes every row, footer included.
     */
    public final void setItems(List list) {
        this.items = list;
        notifyDataSetChanged();
    }
}
