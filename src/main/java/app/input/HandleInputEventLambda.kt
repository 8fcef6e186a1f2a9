/*
 * A suspending call object that forwards one URI and input event to repository.handler.
 */
package app.input

import android.net.Uri
import android.view.InputEvent

internal class HandleInputEventLambda(
    private val repository: InputRepository,
    private val uri: Uri,
    private val event: InputEvent,
) {
    suspend operator fun invoke() {
        repository.handler.handleInputEvent(uri, event)
    }
}
