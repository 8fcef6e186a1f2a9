package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter with ViewHolderBase rows, under the name the page-thumbnail and text lists
 * extend. It adds nothing.
 */
public abstract class FileListController extends RecyclerView.Adapter<ViewHolderBase> {
}
