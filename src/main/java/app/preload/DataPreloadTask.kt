/*
 * Runs ExportPdfCoroutine with the placement, slot config, items and activity on the IO
 * dispatcher, suspending the caller until it completes.
 */
package app.preload

import android.app.Activity
import dialogs.AdSlotConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [ExportPdfCoroutine] on the IO dispatcher.
 */
class DataPreloadTask(
  private val placement: String,
  private val config: AdSlotConfig,
  private val items: List<*>,
  private val activity: Activity
) {
  public suspend fun invoke() {
    // invokeSuspend is called directly with Unit, and whatever it returns is discarded by invoke.
    withContext(
      context = Dispatchers.IO,
      block = { ExportPdfCoroutine(
        placement,
        config,
        items,
        activity, null
      ).invokeSuspend(Unit) }
    )
  }
}
