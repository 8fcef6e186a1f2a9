/*
 * Handles the language screen's two buttons: id 0 continues, and any other id closes the activity
 * with finish(). If the splash ad manager holds a non-null interstitial, continuing first shows an
 * interstitial dialog whose callback is LocalizationAdHandler id 6. Otherwise it calls
 * finishOrRestart at once.
 */
package app.ui.actions2;

import android.view.View;

import app.ads4.SplashAdManager;
import app.util.InterstitialDialogHelper;

import com.example.alldocumentreader.ui.actiivites.LocalizationActivity;

public final class LocalizationClickListener implements View.OnClickListener {
    public final int caseId;
    public final LocalizationActivity activity;

    public LocalizationClickListener(LocalizationActivity localizationActivity, int i) {
        this.caseId = i;
        this.activity = localizationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LocalizationActivity localizationActivity = this.activity;
        switch (this.caseId) {
            case 0:
                int i = LocalizationActivity.DEFAULT_STATE;
                if (SplashAdManager.Companion.getInstance().interstitialAd != null) {
                    localizationActivity.getClass();
                    LocalizationAdHandler localizationAdHandler = new LocalizationAdHandler(localizationActivity, 6);
                    // The dialog's callback gets a string and starts the startup-check coroutine
                    // whatever that string is.
                    InterstitialDialogHelper.showDialog(localizationActivity, Boolean.FALSE, localizationAdHandler);
                } else {
                    localizationActivity.finishOrRestart();
                }
                return;
            default:
                int i2 = LocalizationActivity.DEFAULT_STATE;
                localizationActivity.finish();
                return;
        }
    }
}
