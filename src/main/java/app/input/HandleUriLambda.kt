/*
 * A suspending call object that forwards one URI to repository.handler.
 */
package app.input

import android.net.Uri

internal class HandleUriLambda(
    private val repository: InputRepository,
    private val uri: Uri,
) {
    suspend operator fun invoke() {
        repository.handler.handleUri(uri)
    }
}
