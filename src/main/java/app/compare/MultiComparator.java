/*
 * Tells RecyclerView's DiffUtil whether two list entries are the same item, and whether that
 * item's content changed. The rule used is picked by kind at construction. Identity compares only
 * a path or a name, while content uses full equals. So an entry that keeps its path but changes
 * other fields is redrawn, not removed and reinserted. Kind 0 serves lists that mix FileData and
 * String. Kinds 1 and 2 expect only Language or FileData, any other kind expects FileItem, and the
 * casts throw ClassCastException on anything else.
 */
package app.compare;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import model.FileItem;
import app.language.Language;

import androidx.recyclerview.widget.DiffUtil;

import com.example.filereader.common.FileData;

public final class MultiComparator extends DiffUtil.ItemCallback<Object> {
    // Selects which kind of item this callback compares.
    public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                try {
                    // In a mixed list, entries of different runtime classes never match, and
                    // classes other than FileData or String always compare false.
                    if (oldItem.getClass() != newItem.getClass()) {
                        return false;
                    }
                    if ((oldItem instanceof FileData) && (newItem instanceof FileData)) {
                        return oldItem.equals(newItem);
                    }
                    if ((oldItem instanceof String) && (newItem instanceof String)) {
                        return oldItem.equals(newItem);
                    }
                    return false;
                } catch (AssertionError e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return false;
                }
            case 1:
                return ((Language) oldItem).equals((Language) newItem);
            case 2:
                return ((FileData) oldItem).equals((FileData) newItem);
            default:
                return ((FileItem) oldItem).equals((FileItem) newItem);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                if (oldItem.getClass() != newItem.getClass()) {
                    return false;
                }
                if ((oldItem instanceof FileData) && (newItem instanceof FileData)) {
                    // Intrinsics.areEqual treats two null paths as equal.
                    return Intrinsics.areEqual(((FileData) oldItem).getFilePath(), ((FileData) newItem).getFilePath());
                }
                if ((oldItem instanceof String) && (newItem instanceof String)) {
                    return oldItem.equals(newItem);
                }
                return false;
            case 1:
                // Two languages with the same name count as one item even if their other fields
                // differ.
                return ((Language) oldItem).name.equals(((Language) newItem).name);
            case 2:
                return Intrinsics.areEqual(((FileData) oldItem).getFilePath(), ((FileData) newItem).getFilePath());
            default:
                return Intrinsics.areEqual(((FileItem) oldItem).fileData.getFilePath(), ((FileItem) newItem).fileData.getFilePath());
        }
    }
}
