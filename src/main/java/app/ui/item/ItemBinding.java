package app.ui.item;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alldocumentreader.R;

/**
 * Binding of the ad-slot include (R.layout.layout_ad_slot): the screens put a banner or native
 * ad into container, and hide subscribe (the placeholder shown while nothing is loaded) once the
 * ad is displayed, or hide content (the whole slot) when no ad will come.
 */
public final class ItemBinding implements ViewBinding {
    public final FrameLayout content;
    public final FrameLayout container;
    public final ConstraintLayout subscribe;
    // The file list's names for container and subscribe.
    public final FrameLayout adFrame;
    public final ConstraintLayout subscribeLayout;
    // The listing screen's name for container.
    public final FrameLayout adContainer;

    public ItemBinding(FrameLayout content, FrameLayout container, ConstraintLayout subscribe) {
        this.content = content;
        this.container = container;
        this.subscribe = subscribe;
        this.adFrame = container;
        this.subscribeLayout = subscribe;
        this.adContainer = container;
    }

    public static ItemBinding bind(View view) {
        int id = R.id.ad_slot_container;
        FrameLayout container = ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = R.id.ad_slot_subscribe;
            ConstraintLayout subscribe = ViewBindings.findChildViewById(view, id);
            if (subscribe != null) {
                return new ItemBinding((FrameLayout) view, container, subscribe);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // The screens' names for bind(view), one per slot: the language screen's header and panel,
    // the reader's toolbar, the listing screen's ad, banner, native and shimmer slots.
    public static ItemBinding bindHeader(View view) {
        return bind(view);
    }

    public static ItemBinding bindPanel(View view) {
        return bind(view);
    }

    public static ItemBinding bindToolbar(View view) {
        return bind(view);
    }

    public static ItemBinding bindAdLayout(View view) {
        return bind(view);
    }

    public static ItemBinding bindBannerLayout(View view) {
        return bind(view);
    }

    public static ItemBinding bindNativeLayout(View view) {
        return bind(view);
    }

    public static ItemBinding bindShimmerLayout(View view) {
        return bind(view);
    }

    @Override
    public View getRoot() {
        return content;
    }
}
