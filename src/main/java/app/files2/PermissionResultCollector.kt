package app.files2

import app.home.AdEventListener
import app.result.FailureOutcome
import app.result.Outcome
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the outcome of a notification-permission load to the view model's target: onDismiss on
 * success, onError with the cause on failure. Without a target the outcome is dropped.
 */
class PermissionResultCollector(private val owner: PermissionViewModel) : FlowCollector<Outcome> {
    override suspend fun emit(value: Outcome) {
        val listener = owner.target as AdEventListener? ?: return
        if (value is FailureOutcome) {
            listener.onError(value.error ?: Exception())
        } else {
            listener.onDismiss()
        }
    }
}
