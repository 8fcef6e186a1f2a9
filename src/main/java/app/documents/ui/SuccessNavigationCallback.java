/*
 * Handles the result pair of a finished lock or unlock dialog: it opens the success screen with
 * the pair's second value as FILE_PATH, then finishes the selecting activity. Mode 0 and every
 * other mode run identical steps.
 */
package app.documents.ui;

import android.content.Intent;

import com.example.alldocumentreader.ui.actiivites.SelectFileForActionActivity;
import com.example.alldocumentreader.ui.actiivites.SuccessActivity;

public final class SuccessNavigationCallback implements kotlin.jvm.functions.Function1 {
    public final int navMode;
    public final FileSelectAdapter owner;

    public SuccessNavigationCallback(FileSelectAdapter fileSelectAdapter, int navMode){
        this.navMode = navMode;
        this.owner = fileSelectAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.navMode) {
            case 0: {
                kotlin.Pair result = (kotlin.Pair) obj;
                SelectFileForActionActivity activity = this.owner.activity;
                // The pair's second element must be a String or null, otherwise the cast throws
                // ClassCastException.
                activity.startActivity(new Intent(activity, SuccessActivity.class).putExtra("FILE_PATH", (String) result.getSecond()));
                activity.finish();
                break;
            }
            default: {
                kotlin.Pair result = (kotlin.Pair) obj;
                SelectFileForActionActivity activity = this.owner.activity;
                activity.startActivity(new Intent(activity, SuccessActivity.class).putExtra("FILE_PATH", (String) result.getSecond()));
                activity.finish();
                break;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
