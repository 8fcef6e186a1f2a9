package app.dialogs;

import com.example.filereader.common.FileData;
import com.example.filereader.officereader.AllFilesAppActivity;

import java.util.concurrent.ExecutorService;

/**
 * Callback picked by index; every case returns unitValue. All cases except 5 and 6 cast the
 * argument to String or FileData, so another argument type throws ClassCastException. Case 6
 * unboxes a Boolean, so null there throws NullPointerException.
 */
public final class ActionCallback implements L8.l_2 {
    public final int index;

    public ActionCallback(int i) {
        this.index = i;
    }

    @Override
    public final Object h(Object obj) {
        y8.j unitValue = y8.j.a;

        switch (this.index) {
            case 0:
                M8.j.e((String) obj, "it");
                return unitValue;
            case 1:
                M8.j.e((String) obj, "it");
                return unitValue;
            case 2:
                M8.j.e((FileData) obj, "it");
                return unitValue;
            case 3:
                M8.j.e((String) obj, "it");
                return unitValue;
            case 4:
                M8.j.e((String) obj, "it");
                return unitValue;
            case 5: {
                String value = (String) obj;
                ExecutorService service = AllFilesAppActivity.executor;
                return unitValue;
            }
            case 6:
                ((Boolean) obj).booleanValue();
                return unitValue;
            case 7:
                M8.j.e((String) obj, "it");
                return unitValue;
            default:
                M8.j.e((String) obj, "it");
                return unitValue;
        }
    }
}
