package listeners;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.SeekBar;

import app.dialogs.FileMenuDialog;

/**
 * Brightness slider of a menu sheet. Kind 1 is FileMenuDialog's slider in the PDF viewer: a
 * user change stores the fraction (progress / 100) under BRIGHTNESS in BRIGHTNESS_FILE and
 * applies it to the activity's window at once.
 */
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object owner;

    public SeekBarChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        Activity activity = ((FileMenuDialog) this.owner).getActivity();
        if (activity == null) {
            return;
        }
        float brightness = progress / 100.0f;
        activity.getSharedPreferences("BRIGHTNESS_FILE", 0).edit().putFloat("BRIGHTNESS", brightness).apply();
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.screenBrightness = brightness;
        activity.getWindow().setAttributes(attributes);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
