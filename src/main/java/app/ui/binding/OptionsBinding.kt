package app.ui.binding

import android.app.Activity
import app.ads5.EncryptPdfCoroutine
import app.ads5.UnlockPdfCoroutine
import app.purchase.ui.ProgressPercentDispatcher
import env.AppEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Locks and unlocks PDF files for the progress dialog of host. Each job runs on the IO dispatcher
 * and gives the path of the result, or "" when it failed.
 */
class OptionsBinding(@JvmField val host: Activity) {
    @JvmField
    val environment: AppEnvironment = AppEnvironment()

    /** Protects the file with password (the file is replaced by its protected copy). */
    suspend fun encryptPdf(filePath: String, password: String, progress: ProgressPercentDispatcher): String =
        withContext(Dispatchers.IO) {
            EncryptPdfCoroutine(this@OptionsBinding, filePath, password, progress, null).invoke(this, null) as String
        }

    /** Removes the password from the file (the file is replaced by its open copy). */
    suspend fun unlockPdf(filePath: String, password: String, progress: ProgressPercentDispatcher): String =
        withContext(Dispatchers.IO) {
            UnlockPdfCoroutine(this@OptionsBinding, filePath, password, progress, null).invoke(this, null) as String
        }
}
