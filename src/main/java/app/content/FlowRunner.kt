package app.content

import app.text.RenameTextWatcher

/**
 * Runs the held [FlowHolder.flow] with [source] and returns its result.
 */
internal class FlowRunner(
    private val store: FlowHolder,
    private val source: RenameTextWatcher,
) {
    /**
     * Suspends until the held flow completes, handing each value to source.
     */
    suspend operator fun invoke() = store.flow.collect(source)
}
