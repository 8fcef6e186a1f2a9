package app.reader2

import app.util.ToastHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSizeSuspend(fragment: BaseActivity) {

    val paramsInt = ToastHelper.loadSize(fragment)
    // BrightnessSaver runs on Main; loadSize runs on the caller's dispatcher.
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.Main, BrightnessSaver(fragment, paramsInt, null) as suspend CoroutineScope.() -> Unit)
}
