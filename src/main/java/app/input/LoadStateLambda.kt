/*
 * A suspending call that returns whatever repository.handler.loadState produces.
 */
package app.input

internal class LoadStateLambda(
    private val repository: InputRepository,
) {
    suspend operator fun invoke(): Any? {
        return repository.handler.loadState()
    }
}
