/*
 * Lists one adapter item per viewer page, with no item objects or ids; getView reuses a recycled
 * PageView or asks the viewer's page container, cast to PageViewFactory, for a new one, then sizes
 * it from the listener's page rectangle.
 */
package app.viewer;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public final class PageAdapter extends BaseAdapter {
    public PageListView viewer;

    public final int getCount() {
        return this.viewer.getPageCount();
    }

    public final Object getItem(int position) {
        return null;
    }

    public final long getItemId(int position) {
        return 0L;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        PageView pageView = (PageView)convertView;
        Rect pageRect = this.viewer.getPageListViewListener().getPageSize(position);
        if (convertView == null) {
            pageView = ((PageViewFactory)viewer.pageContainer).createPageView(position);
        }

        pageView.setPage(position, pageRect.width(), pageRect.height());
        return pageView;
    }
}
