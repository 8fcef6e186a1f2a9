package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.alldocumentreader.R;

/**
 * View binding that R8 merged from several small dialog bindings; kind tells which layout it
 * holds. 10 = dialog_rating (RatingDialogFragment): label, exit row (secondary), rate row
 * (primary), face icon (main) and rating bar. 11 = dialog_rename (RenameDialog): cancel text
 * (label), clear icon (secondary), rename text (primary) and name field (main). 12 =
 * dialog_update_changelog (UpdateChangelogDialog, through inflate): list, version text, shimmer
 * area and close icon. Callers cast each slot to the view type of their layout.
 */
public final class RenameBinding implements ViewBinding {
    public final int kind;
    public final Object root;
    public final Object labelView;
    public final Object secondaryView;
    public final Object primaryView;
    public final Object mainView;
    public final Object ratingView;
    public final Object recyclerView;
    public final Object versionText;
    public final Object shimmer;
    public final Object closeButton;

    public RenameBinding(View root, View labelView, View secondaryView, View primaryView, View mainView, View ratingView, int kind) {
        this(kind, root, labelView, secondaryView, primaryView, mainView, ratingView, null, null, null, null);
    }

    private RenameBinding(int kind, View root, View labelView, View secondaryView, View primaryView, View mainView, View ratingView, View recyclerView, View versionText, View shimmer, View closeButton) {
        this.kind = kind;
        this.root = root;
        this.labelView = labelView;
        this.secondaryView = secondaryView;
        this.primaryView = primaryView;
        this.mainView = mainView;
        this.ratingView = ratingView;
        this.recyclerView = recyclerView;
        this.versionText = versionText;
        this.shimmer = shimmer;
        this.closeButton = closeButton;
    }

    /**
     * Inflates dialog_update_changelog without attaching it to parent.
     */
    public static RenameBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.dialog_update_changelog, parent, false);
        return new RenameBinding(12, root, null, null, null, null, null, root.findViewById(R.id.changelogList), root.findViewById(R.id.changelogVersion), root.findViewById(R.id.changelogShimmer), root.findViewById(R.id.changelogClose));
    }

    @Override
    public final View getRoot() {
        return (View) root;
    }
}
