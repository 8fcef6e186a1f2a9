package app.ads4

import S8.g_2
import V8.z
import V8.o0_2
import com.example.alldocumentreader.ui.actiivites.ImageToPDFActivity

/**
 * Runs [ImageToPdfAdLoader] and hands its result to [callback]; "TIME_OUT" is reported instead
 * when the load throws [o0_2].
 */
suspend fun ImageToPdfAdLoadWithTimeout(callback: g_2, callback2: AdState, activity: ImageToPDFActivity) {
    try {
        // Only o0_2 is caught; other exceptions propagate and callback.h is not called for them.
        val result = z {
            ImageToPdfAdLoader(callback2, activity)
        }
        callback.h(result)
    } catch (e: o0_2) {
        callback.h("TIME_OUT")
    }
}
