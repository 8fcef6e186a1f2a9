package app.ads4

import app.dialogs.ActionCallback
import i.g_2
import V8.z
import V8.o0_2

/**
 * Runs [AdUnitLoader] and hands its result to [callback]; "TIME_OUT" is reported instead
 * when the load throws [o0_2].
 */
suspend fun AdLoadWithTimeout(callback: ActionCallback, adHelper: AdManager, uiActivity: g_2) {
    try {
        // Only o0_2 is caught; any other exception reaches the caller and callback is never
        // invoked.
        val result = z {
            AdUnitLoader(adHelper, uiActivity)
        }
        callback.invoke(result)
    } catch (e: o0_2) {
        callback.invoke("TIME_OUT")
    }
}
