package binding;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding of the split-pages and selected-files screens (app.ui2.ShimmerListBinding2,
 * ShimmerListWithToolbarBinding), under the type their createBinding() declares.
 */
public interface LayoutBinding extends ViewBinding {
}
