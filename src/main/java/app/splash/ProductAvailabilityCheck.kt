/*
 * Checks for an internet connection and, if there is one, queries three in-app product IDs on the
 * IO dispatcher. The query gets a CompositeAction built from tag 5 and the activity as its
 * callback. Without internet it returns before any query is made.
 */
package app.splash

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.ads5.AdCache
import app.ads5.QueryInAppCoroutine
import app.files.CompositeAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun productAvailabilityCheck(activity: SplashBaseActivity) {
    val productIdList = listOf(
        "com.rubicapps.pdfreader.ad.remove",
        "com.rubic.pdfreader.monthly",
        "com.rubic.pdfreader.yearly"
    )
    val billingCallback = CompositeAction(
        5,
        activity
    )
    val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetwork
    // Internet counts as available only when an active network exists and its capabilities report
    // NET_CAPABILITY_INTERNET; null capabilities count as unavailable.
    val isInternetAvailable = activeNetwork != null &&
        connectivityManager.getNetworkCapabilities(activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    if (isInternetAvailable.not()) {
        // Skip billing check if internet is not available
        AdCache.billingCallback?.get()
        return
    }
    withContext(Dispatchers.IO) {
        QueryInAppCoroutine(productIdList, billingCallback, null).invoke(this, null)
    }
}
