package app.ads4

import V8.z
import V8.o0_2
import i.g_2

/**
 * Runs [ReaderAdLoader] and hands its result to [callback]; "TIME_OUT" is reported instead
 * when the load throws [o0_2].
 */
suspend fun ReaderAdLoadWithTimeout(callback: S8.g_2, adHelper: AdManager, uiActivity: g_2) {
    try {
        // Only o0_2 maps to "TIME_OUT"; other exceptions propagate without calling callback.
        val result = z {
            ReaderAdLoader(adHelper, uiActivity)
        }
        callback.h(result)
    } catch (e: o0_2) {
        callback.h("TIME_OUT")
    }
}
