package app.reader2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun observeLifecycle(fragment: BaseActivity) {

    fragment.lifecycle.apply {
        if (currentState == Lifecycle.State.DESTROYED) return

        // Suspends until the lifecycle is destroyed; RateUsPrompt is created whenever it reaches
        // CREATED.
        repeatOnLifecycle(Lifecycle.State.CREATED) { RateUsPrompt(fragment) }
    }
}
