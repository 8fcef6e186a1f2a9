package app.documents.ui;

import android.content.Intent;

import com.example.alldocumentreader.ui.actiivites.SelectFileForActionActivity;
import com.example.alldocumentreader.ui.actiivites.SuccessActivity;

/**
 * Both modes do the same thing: they open SuccessActivity with the produced file path and close
 * the selection screen.
 */
public final class SuccessNavigationCallback implements L8.l_2 {
    public final int navMode;
    public final FileSelectAdapter owner;

    public SuccessNavigationCallback(FileSelectAdapter fileSelectAdapter, int navMode){
        this.navMode = navMode;
        this.owner = fileSelectAdapter;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.navMode) {
            case 0: {
                y8.d_2 result = (y8.d_2) obj;
                SelectFileForActionActivity activity = this.owner.activity;
                // result.z must be a String path, or this cast fails.
                activity.startActivity(new Intent(activity, SuccessActivity.class).putExtra("FILE_PATH", (String) result.z));
                activity.finish();
                break;
            }
            default: {
                y8.d_2 result = (y8.d_2) obj;
                SelectFileForActionActivity activity = this.owner.activity;
                activity.startActivity(new Intent(activity, SuccessActivity.class).putExtra("FILE_PATH", (String) result.z));
                activity.finish();
                break;
            }
        }

        return y8.j.a;
    }
}
