/*
 * Shows the splash ad from SplashAdManager's shared instance, with a LocalizationAdHandler of type
 * 7 as its callback.
 */
package app.ui.actions2

import app.ads4.SplashAdManager
import com.example.alldocumentreader.ui.actiivites.LocalizationActivity

suspend fun startupCheckCoroutine(activity: LocalizationActivity) {
    val onSplashEnd = LocalizationAdHandler(activity, 7)

    SplashAdManager.Companion.getInstance().showSplashAd(activity, onSplashEnd)
}
