package app.ads4

import L8.l_2
import V8.z
import V8.o0_2
import i.g_2

/**
 * Runs [ExitAdLoader] and hands its result to [callback]; "TIME_OUT" is reported instead
 * when the load throws [o0_2].
 */
suspend fun ExitAdLoadWithTimeout(callback: l_2, adHelper: AdManager, uiActivity: g_2) {
    try {
        // Only o0_2 becomes "TIME_OUT"; other exceptions propagate and callback is not called.
        val result = z {
            ExitAdLoader(adHelper, uiActivity)
        }
        callback.h(result)
    } catch (e: o0_2) {
        callback.h("TIME_OUT")
    }
}
