// Stand-in for the office engine's page-list view (pages side by side with fling, pinch zoom and page turning; not rebuilt here): one page of the list.
package app.viewer;

import android.content.Context;
import android.view.View;

public class PageView extends View {
    public int pageIndex;
    public int pageWidth;
    public int pageHeight;

    public PageView(Context context) {
        super(context);
    }

    public void setPage(int index, int width, int height) {
        this.pageIndex = index;
        this.pageWidth = width;
        this.pageHeight = height;
        requestLayout();
    }

    public void refresh() {
        invalidate();
    }

    public void clear() {
        invalidate();
    }
}
