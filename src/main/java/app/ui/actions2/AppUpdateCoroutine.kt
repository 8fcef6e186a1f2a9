/*
 * Shows a non-mandatory changelog dialog when InAppUpdateHelper.requestAppUpdateInfo returns true
 * and remote config sets appUpdate to "flexible". The dialog gets a CancelableCallback of type 4
 * as its event tracker.
 */
package app.ui.actions2

import android.os.Bundle
import callbacks.CancelableCallback
import com.example.alldocumentreader.ui.actiivites.MainActivity
import app.dialogs.UpdateChangelogDialog
import app.remoteconfig.RemoteConfigHolder
import app.util.InAppUpdateHelper

suspend fun appUpdateCoroutine(activity: MainActivity) {
  if (InAppUpdateHelper.requestAppUpdateInfo(activity)) {
    if (RemoteConfigHolder.defaultAdsData.appUpdate == "flexible" && !RemoteConfigHolder.shown) {
      // The flag is set before the dialog is shown, so later calls skip the dialog for as long as
      // RemoteConfigHolder.shown stays true.
      RemoteConfigHolder.shown = true
      val callback = CancelableCallback(4, activity)
      val changelogDialog = UpdateChangelogDialog()
      changelogDialog.eventTracker = callback
      val changelogArgs = Bundle()
      changelogArgs.putBoolean("IS_MANDATORY", false)
      changelogDialog.arguments = changelogArgs
      changelogDialog.show(activity.supportFragmentManager, changelogDialog.tag)
    }
  }
}
