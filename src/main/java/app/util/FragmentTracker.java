package app.util;

import androidx.fragment.app.Fragment;

import com.example.alldocumentreader.ui.actiivites.DocumentListingNewActivity;

import java.lang.ref.WeakReference;

/**
 * Remembers the list fragment that last set up its page, weakly, in
 * DocumentListingNewActivity.instance, so that a new sort order reaches it (SortPreferenceLoader).
 */
public final class FragmentTracker {

    private FragmentTracker() {
    }

    public static void track(Fragment fragment) {
        DocumentListingNewActivity.instance = new WeakReference(fragment);
    }
}
