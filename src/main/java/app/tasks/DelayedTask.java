package app.tasks;

import android.view.View;

import app.reader.ui.MenuClickListener;

import com.example.filereader.officereader.AllFilesAppActivity;

/**
 * Work the reader menu runs on the UI thread. Kind 8 ("screen" in the reader's bottom sheet):
 * full screen on or off, that is the toolbar and the ad area hidden or shown together.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8:
            default:
                AllFilesAppActivity activity = ((MenuClickListener) this.target).activity;
                if (activity.toolbar.getVisibility() == View.VISIBLE) {
                    AllFilesAppActivity.hideView(activity.toolbar);
                    AllFilesAppActivity.hideView(activity.adFrame);
                } else {
                    AllFilesAppActivity.showView(activity.toolbar);
                    AllFilesAppActivity.showView(activity.adFrame);
                }
                break;
        }
    }
}
