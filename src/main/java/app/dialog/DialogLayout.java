/*
 * Content container for a ReaderDialog that passes each configuration change, after LinearLayout's
 * own handling, to the owning dialog's onConfigChanged, so owner must be set before one arrives.
 */
package app.dialog;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.LinearLayout;

public final class DialogLayout extends LinearLayout {
    public ReaderDialog owner;

    public DialogLayout(Context context) {
        super(context);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        this.owner.onConfigChanged();
    }
}
