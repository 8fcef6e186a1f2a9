/*
 * Applies brightness changes the user makes on a seek bar to the activity window, saves them to
 * shared preferences, and turns an indicator icon in step with the bar.
 */
package app.reader.ui;

import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.example.filereader.officereader.AllFilesAppActivity;

public final class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AllFilesAppActivity activity;
    public final ImageView indicator;

    public BrightnessSeekListener(AllFilesAppActivity allFilesAppActivity, ImageView imageView) {
        this.activity = allFilesAppActivity;
        this.indicator = imageView;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        // Changes made through setProgress arrive with fromUser false and are skipped, so they
        // neither save nor rotate anything.
        if (fromUser) {
            // Dividing by 100 maps the progress to the 0.0 to 1.0 window brightness scale,
            // assuming a bar maximum of 100: progress 45 becomes 0.45.
            float f = i / 100.0f;
            AllFilesAppActivity allFilesAppActivity = this.activity;
            allFilesAppActivity.getSharedPreferences("BRIGHTNESS_FILE", 0).edit().putFloat("BRIGHTNESS", f).apply();
            WindowManager.LayoutParams attributes = allFilesAppActivity.getWindow().getAttributes();
            attributes.screenBrightness = f;
            allFilesAppActivity.getWindow().setAttributes(attributes);
            // Each step turns the icon 3.6 degrees, so 100 steps make a full turn; moving from 40
            // to 45 adds 18 degrees, and moving back subtracts them.
            float rotationDelta = (i - allFilesAppActivity.lastBrightnessProgress) * 3.6f;
            ImageView imageView = this.indicator;
            imageView.setRotation(imageView.getRotation() + rotationDelta);
            // The baseline is kept on the activity, so the rotation delta stays correct across new
            // listener instances.
            allFilesAppActivity.lastBrightnessProgress = i;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
