/*
 * Runs a RateUsPrompt block each time the lifecycle reaches CREATED, but returns at once if the
 * lifecycle is already DESTROYED.
 */
package app.reader2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

suspend fun observeLifecycle(fragment: BaseActivity) {

    fragment.lifecycle.apply {
        if (currentState == Lifecycle.State.DESTROYED) return

        @Suppress("UNCHECKED_CAST")
        repeatOnLifecycle(Lifecycle.State.CREATED, RateUsPrompt(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
