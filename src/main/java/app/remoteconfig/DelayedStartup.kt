/*
 * After a five-second delay, starts the splash coroutine only if RemoteConfigHolder.loaded is
 * unset, then sets it.
 */
package app.remoteconfig

import app.splash.SplashBaseActivity
import kotlinx.coroutines.delay

suspend fun delayedStartup(activity: SplashBaseActivity) {
    delay(5000L)
    if (!RemoteConfigHolder.loaded) {
        activity.launchSplashCoroutine()
        RemoteConfigHolder.loaded = true
    }
}
