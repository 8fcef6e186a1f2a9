/*
 * Runnable that refreshes its page view when the action is 0 and clears it for any other action
 * code.
 */
package app.viewer;

public  final class PageViewTask implements Runnable {
    public final PageView pageView;
    public final int action;

    public PageViewTask(PageView pageView, int action) {
        this.action = action;
        this.pageView = pageView;
    }

    public final void run(){
        switch (this.action) {
            case 0:
                this.pageView.refresh();
                break;
            default:
                this.pageView.clear();
        }

    }
}
