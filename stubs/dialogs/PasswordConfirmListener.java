// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for the password dialog's OK listener (the office reader engine (not rebuilt here)): only the members
// that merged code names; the app never reaches them.
package dialogs;

import android.content.DialogInterface;

public class PasswordConfirmListener implements DialogInterface.OnClickListener {
    public final Object holder;
    public final Object pdfLib;

    public PasswordConfirmListener(Object holder, Object pdfLib) {
        this.holder = holder;
        this.pdfLib = pdfLib;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
