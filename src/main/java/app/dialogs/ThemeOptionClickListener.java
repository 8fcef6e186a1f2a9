/*
 * Handles a click on one theme row of ThemeChooserDialogFragment: mode 0 picks SYSTEM_DEFAULT, 1
 * picks LIGHT and any other value picks NIGHT. Each branch saves the name under SELECTED_THEME,
 * passes the same string to the fragment's listener and then dismisses the sheet.
 */
package app.dialogs;

import android.view.View;

public final class ThemeOptionClickListener implements View.OnClickListener {
    public final ThemeChooserDialogFragment fragment;
    public final int mode;


    public ThemeOptionClickListener(ThemeChooserDialogFragment themeChooserDialogFragment, int i) {
        this.mode = i;
        this.fragment = themeChooserDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a reopened chooser already reads the new value.
                this.fragment.requireContext().getSharedPreferences("SELECTED_THEME_FILE", 0).edit().putString("SELECTED_THEME", "SYSTEM_DEFAULT").apply();
                this.fragment.listener.invoke("SYSTEM_DEFAULT");
                this.fragment.dismiss();
                break;
            case 1:
                this.fragment.requireContext().getSharedPreferences("SELECTED_THEME_FILE", 0).edit().putString("SELECTED_THEME", "LIGHT").apply();
                this.fragment.listener.invoke("LIGHT");
                this.fragment.dismiss();
                break;
            default:
                this.fragment.requireContext().getSharedPreferences("SELECTED_THEME_FILE", 0).edit().putString("SELECTED_THEME", "NIGHT").apply();
                this.fragment.listener.invoke("NIGHT");
                this.fragment.dismiss();
                break;
        }
    }
}
