package app.purchase.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.ads5.AdCache
import app.ads5.PurchaseFlowCoroutine
import app.reader2.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NetworkCheckTask(private val context: BaseActivity, private val productId: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form the purchase sheet (ActionClickListener label 6) launches it in: a launch block
    // built with an unused completion, that runs checkNetwork().
    constructor(completion: kotlin.coroutines.Continuation<*>?, context: BaseActivity, productId: String) : this(context, productId)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = checkNetwork()

    /**
     * Offline, this returns without starting the purchase flow and without telling the caller.
     */
    suspend fun checkNetwork() {
        if (isOnline(context)) {
            // Runs on Dispatchers.IO and suspends until the flow returns.
            withContext(Dispatchers.IO) { PurchaseFlowCoroutine(null, context, productId).invoke(this, null) }
        } else {
            // Offline: the listener is looked up, nothing is started
            AdCache.listenerRef?.get()
        }
    }

    // True when the active network reports internet capability
    private fun isOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, counts as offline.
        val activeNetwork = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
