// Stand-in, under the names the R8-merged app/input lambdas use, for the AdServices measurement
// manager wrapper (androidx.privacysandbox.ads, not served here): the holder of the current handler.
package app.input

import android.net.Uri
import android.view.InputEvent

class InputRepository {
    @JvmField
    val handler = InputHandler()
}

/** Stand-in for the measurement handler: no measurement API here, so every call does nothing. */
class InputHandler {
    suspend fun loadState(): Any? = null

    suspend fun handleInputEvent(uri: Uri, event: InputEvent) {
    }

    suspend fun handleUri(uri: Uri) {
    }
}
