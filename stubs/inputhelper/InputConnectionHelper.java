// Stand-in for androidx.emoji2 views-helper's EmojiInputConnection.EmojiCompatDeleteHelper under the name the
// app's R8-merged text.emoji.EmojiInputConnection uses: hands the delete on to the served EmojiCompat.
package inputhelper;

import android.text.Editable;
import android.view.inputmethod.InputConnection;

import androidx.emoji2.text.EmojiCompat;

public class InputConnectionHelper {
    public InputConnectionHelper(int kind) {
    }

    public static boolean handleDelete(InputConnection connection, Editable editable, int before, int after,
            boolean inCodePoints) {
        return EmojiCompat.handleDeleteSurroundingText(connection, editable, before, after, inCodePoints);
    }
}
