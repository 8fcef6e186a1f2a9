package app.ads4

import S8.g_2
import V8.z
import V8.o0_2
import com.example.alldocumentreader.ui.actiivites.ViewSelectedFilesActivity

/**
 * Runs [SelectedFilesAdLoader] and hands its result to [callback]; "TIME_OUT" is reported instead
 * when the load throws [o0_2].
 */
suspend fun SelectedFilesAdLoadWithTimeout(callback: g_2, callback2: AdState, activity: ViewSelectedFilesActivity) {
    try {
        // Only o0_2 is caught here; any other exception propagates and callback.h is never
        // reached.
        val result = z {
            SelectedFilesAdLoader(callback2, activity)
        }
        callback.h(result)
    } catch (e: o0_2) {
        callback.h("TIME_OUT")
    }
}
