package app.tabs;

import app.ui.actions2.MultiCallbackHandler;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Titles of the file-type tabs of the listing screen (kind 29): the same titles as the search
 * screen's tabs (MultiCallbackHandler kind 0), by page position.
 */
public final class TabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabConfigStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        new MultiCallbackHandler(0).onConfigureTab(tab, position);
    }
}
