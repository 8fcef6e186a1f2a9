// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for the dialog factory (the office reader engine / androidx appcompat (AlertController is private there)): only the members
// that merged code names; the app never reaches them.
package hosts;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class DialogHost {
    /** AlertController's fields and setButton as the merged code uses them. */
    public static class Controller {
        public View view;
        public boolean viewSpacingSpecified;
        public final Dialog dialog;

        public Controller(Dialog dialog) {
            this.dialog = dialog;
        }

        public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        }
    }

    public static class HostDialog extends Dialog {
        public final Controller controller = new Controller(this);

        public HostDialog(Context context) {
            super(context);
        }
    }

    public Context context;

    public HostDialog createDialog() {
        return new HostDialog(context);
    }
}
