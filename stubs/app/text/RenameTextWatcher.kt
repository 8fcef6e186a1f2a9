// Stand-in, under the name the R8-merged app/content/FlowRunner uses, for a library-internal flow
// collector (not served here): it drops every value.
package app.text

import kotlinx.coroutines.flow.FlowCollector

class RenameTextWatcher : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
