// Stand-in for the office engine's page-list view (pages side by side with fling, pinch zoom and page turning; not rebuilt here): the container that makes the page views.
package app.viewer;

public interface PageViewFactory {

    PageView createPageView(int index);

    /** True when the pages changed since the last layout. */
    boolean checkPagesChanged();
}
