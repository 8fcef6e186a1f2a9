/*
 * Supplies the seven pages of a ViewPager2 tab pager, building a fresh list fragment whenever the
 * pager asks for a position; FragmentStateAdapter keeps and restores each page's state as the user
 * swipes between tabs.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.filelist.DocumentListFragment;
import app.filelist.DocumentListFragment2;
import app.filelist.DocumentListFragment3;
import app.filelist.DocumentListPrimaryFragment;
import app.filelist.DocumentListSecondaryFragment;
import app.filelist.DocumentListingFragment;
import app.filelist.DocumentListingFragment2;

/**
 * Pages of the listing and search tabs, in tab order: all 0, pdf 1, docx 2, xlsx 3, pptx 4,
 * txt 5, other 6 (the indexes DocumentListingNewActivity selects by FILE_EXTENSION_KEY).
 */
public final class ViewPagerAdapter extends FragmentStateAdapter {

    public ViewPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final int getItemCount() {
        // This count must equal the number of tabs, because the pager only asks for positions 0 to
        // 6.
        return 7;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Position 0 and any position without its own case reach default, so the all-files
        // fragment doubles as the fallback; for example, createFragment(3) returns
        // DocumentListFragment2 for the xlsx tab.
        switch (position) {
            case 1:
                return new DocumentListingFragment2();
            case 2:
                return new DocumentListSecondaryFragment();
            case 3:
                return new DocumentListFragment2();
            case 4:
                return new DocumentListingFragment();
            case 5:
                return new DocumentListPrimaryFragment();
            case 6:
                return new DocumentListFragment3();
            default:
                return new DocumentListFragment();
        }
    }
}
