package app.filelist

import app.home.HomeFragment
import app.viewmodel.FileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Reloads the document lists for the PPT page through the home FileViewModel (the same work as
 * AppInitCoroutine does for the other-files page). Nothing happens when the weak reference is
 * unset or cleared, or the fragment has no activity.
 */
class PptFilesReloadTask(
    private val fragment: DocumentListingFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = HomeFragment.homeViewModelRef?.get() as FileViewModel? ?: return
        val application = fragment.activity?.application ?: return
        viewModel.initialize(application)
    }
}
