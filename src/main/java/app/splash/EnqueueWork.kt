/*
 * Shows the splash ad, wrapping request in a DismissHandler with tag 1.
 */
package app.splash

import app.ads4.SplashAdManager
import app.ui.actions2.DismissHandler

suspend fun enqueueWork(activity: SplashBaseActivity, request: () -> Unit) {
    SplashAdManager.getInstance().showSplashAd(activity, DismissHandler(request, 1))
}
