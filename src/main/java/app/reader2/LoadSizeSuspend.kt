package app.reader2

import app.util.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSizeSuspend(fragment: BaseActivity) {

    val paramsInt = ToastHelper.loadSize(fragment)
    // Only BrightnessSaver is built on Main; loadSize runs on the caller's dispatcher.
    withContext(Dispatchers.Main) {
        BrightnessSaver(fragment, paramsInt)
    }
}
