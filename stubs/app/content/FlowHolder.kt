// Stand-in, under the name the R8-merged app/content/FlowRunner uses, for a library-internal holder of
// a cold flow (not served here): an empty flow.
package app.content

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class FlowHolder {
    @JvmField
    val flow: Flow<Any?> = emptyFlow()
}
