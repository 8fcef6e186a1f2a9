// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for a dialog button listener; kind 4 = cancel the password dialog (the office reader engine (not rebuilt here)): only the members
// that merged code names; the app never reaches them.
package dialogs;

import android.content.DialogInterface;

public class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public DialogActionListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
