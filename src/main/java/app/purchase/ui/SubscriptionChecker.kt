/*
 * Runs three billing queries in a fixed order: two subscription queries, then one purchase query.
 * Each query reports to its own PurchaseEventHandler on the same billingClient, and the handlers
 * are told apart by indexes 0, 1 and 2. Before each query the network is checked; when offline,
 * that query is skipped and the next one is still tried.
 */
package app.purchase.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.ads5.AdCache
import app.ads5.QueryPurchasesCoroutine
import app.ads5.QuerySubscriptionsCoroutine
import app.ui.binding.SortDialogBinding
import app.reader2.BaseActivity
import app.util.MimeTypes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubscriptionChecker(private val context: BaseActivity, private val billingClient: SortDialogBinding) {
    suspend fun checkSubscriptions() {
        val yearlyHandler = PurchaseEventHandler(billingClient, 0)
        if (isOnline(context)) {
            // withContext suspends until the block returns, so the queries run one after another
            // on the IO dispatcher.
            withContext(Dispatchers.IO) { QuerySubscriptionsCoroutine("com.rubic.pdfreader.yearly", yearlyHandler, null).invoke(this, null) }
        } else {
            // Offline: the listener is looked up, nothing is queried
            AdCache.listenerRef?.get()
        }

        val monthlyHandler = PurchaseEventHandler(billingClient, 1)
        // The network is checked again here, so losing it between steps skips only the later
        // queries.
        if (isOnline(context)) {
            withContext(Dispatchers.IO) { QuerySubscriptionsCoroutine("com.rubic.pdfreader.monthly", monthlyHandler, null).invoke(this, null) }
        } else {
            AdCache.listenerRef?.get()
        }

        // The purchase query takes a list built from one product id, not a single id.
        val products = MimeTypes.productList("com.rubicapps.pdfreader.ad.remove")
        val purchaseHandler = PurchaseEventHandler(billingClient, 2)
        if (isOnline(context)) {
            withContext(Dispatchers.IO) { QueryPurchasesCoroutine(products, purchaseHandler, null).invoke(this, null) }
        } else {
            AdCache.listenerRef?.get()
        }
    }

    // True when the active network reports internet capability
    private fun isOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A missing active network or missing capabilities gives false, so the query is skipped.
        val activeNetwork = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
