/*
 * A Kotlin one-argument function whose branch is chosen by the index given at construction, and
 * every branch returns Unit. Most branches cast the argument to String or FileData and check it
 * through Intrinsics, so a null argument throws there. An argument of the wrong type throws
 * ClassCastException at the cast.
 */
package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.example.filereader.common.FileData;
import com.example.filereader.officereader.AllFilesAppActivity;

import java.util.concurrent.ExecutorService;

public final class ActionCallback implements Function1 {
    /**
     * Picks the branch in invoke. Any value other than 0 to 7 falls to the default, which does the
     * same String check as cases 0, 1, 3, 4 and 7.
     */
    public final int index;

    public ActionCallback(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;

        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return unitValue;
            case 1:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return unitValue;
            case 2:
                Intrinsics.checkNotNullParameter((FileData) obj, "it");
                return unitValue;
            case 3:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return unitValue;
            case 4:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return unitValue;
            case 5: {
                String value = (String) obj;
                ExecutorService service = AllFilesAppActivity.executorService;
                return unitValue;
            }
            case 6:
                ((Boolean) obj).booleanValue();
                return unitValue;
            case 7:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return unitValue;
            default:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return unitValue;
        }
    }
}
