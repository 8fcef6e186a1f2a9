/*
 * Home activity that hosts the bottom-navigation fragments and routes files or images handed to
 * the app from outside. initViews registers the activity-result launchers, schedules the periodic
 * NotificationWorker and creates the shared FileListViewModel in AppGlobals. It then restores or
 * shows the home fragment and reads the incoming intent data, unless a restart flag in preferences
 * says to skip it once. onNewIntent repeats that read, and each time mergeFileCoroutine is
 * launched on an IO coroutine. showFragment keeps one fragment per tag and switches by hiding and
 * showing them; the current tag survives recreation through saved state.
 */
package com.example.alldocumentreader.ui.actiivites

import app.util.AppGlobals
import app.util.PdfFileUtils
import app.work.TaskDispatcher
import app.documents.ui.ActionClickListener2
import model.FileItem
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.events.ObserverHolder
import com.example.alldocumentreader.R
import com.example.alldocumentreader.core.worker.NotificationWorker
import com.example.filereader.common.FileData
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.activity.result.contract.ActivityResultContract
import app.nativeads.NativeAdManager
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.actions2.LauncherCallback
import app.ui.actions2.MainActionHandler
import app.ui.actions2.MainResultHandler
import app.ui.actions2.mergeFileCoroutine
import app.ui.actions2.appUpdateCoroutine
import app.reader2.BaseActivity
import app.reader2.BaseFragment
import app.home.HomeFragment
import app.home.SettingsFragment
import app.fileops.FileListViewModel
import app.ui2.BottomNavBinding
import kotlin.Pair as AdResult
import app.model.FileIntentData

class MainActivity : BaseActivity() {
    companion object {
        /**
         * Static, so it outlives a single activity instance; showFragment reads it to find the
         * fragment to hide, then overwrites it.
         */
        @JvmField
        var currentFragmentTag: String? = null

        // Log tag of the home screen (ActionClickListener2).
        const val TAG = "MainActivity"
    }

    @JvmField var documentPickerLauncher: ActivityResultLauncher<*>?=null
    private var imagePickerLauncher: ActivityResultLauncher<*>?=null
    private var fileSelectLauncher: ActivityResultLauncher<*>?=null
    private var notificationPermissionLauncher:ActivityResultLauncher<*>?=null
    // The names the action handlers use for the launchers above (the same objects).
    @JvmField var cameraLauncher: ActivityResultLauncher<*>? = null
    @JvmField var multipleImagePickerLauncher: ActivityResultLauncher<*>? = null
    @JvmField var scannerLauncher: ActivityResultLauncher<*>? = null
    @JvmField var pendingUri: Uri? = null
    /**
     * Set from the launching or new intent unless the restart flag is up; checkFileAndNotify reads
     * its fileData.
     */
    var incomingIntentData: FileIntentData? = null

    init {
        // Runs during construction, before the activity reaches STARTED, which
        // registerForActivityResult requires; the returned launcher is not kept.
        registerForActivityResult(ActivityContract(2), TaskDispatcher(5, MainActionHandler(this, 0), this))
    }

    override fun createBinding(): ViewBinding {
        val rootView = layoutInflater.inflate(2131558434, null, false)
        var id = R.id.bottomBar
        val bottomBar = ViewBindings.findChildViewById<BottomNavigationView>(rootView, id)
        if (bottomBar != null) {
            id = R.id.fcv_native
            val fcvNative = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id)
            if (fcvNative != null) {
                id = R.id.fragmentContainer
                val fragmentContainer = ViewBindings.findChildViewById<FrameLayout>(rootView, id)
                if (fragmentContainer != null) {
                    return BottomNavBinding(
                        rootView as ConstraintLayout,
                        bottomBar,
                        fcvNative,
                        fragmentContainer
                    )
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    @JvmField var imageUris: ArrayList<Uri>? = null


    override fun initViews() {

        // Like the other registrations in initViews, this is only valid while the activity is not
        // yet STARTED; registerForActivityResult throws after that.
        notificationPermissionLauncher =
            registerForActivityResult(ActivityContract(4), MainResultHandler(this, 0))
        scannerLauncher = notificationPermissionLauncher


        imageUris = arrayListOf()

        // Defaults to 48 hours when the key was never written.
        val durationInHours = getSharedPreferences("NOTIFICATION_DURATION_PREF_FILE", Context.MODE_PRIVATE)
            .getLong("NOTIFICATION_DURATION_KEY", 48)

        val workRequest = PeriodicWorkRequestBuilder<NotificationWorker>(durationInHours, TimeUnit.HOURS)
            .addTag("scheduled_notification")
            .build()

        // KEEP leaves already-scheduled work with this unique name untouched, so calling this on
        // every launch neither resets its timer nor applies a changed duration.
        WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork(
            "ScheduledNotificationWork_pdf_reader",
            ExistingPeriodicWorkPolicy.KEEP,
            workRequest
        )

        (binding as BottomNavBinding).fcvNative.setOnClickListener(ActionClickListener2(5, this))

        imagePickerLauncher = registerForActivityResult(ActivityContract(0), MainResultHandler(this, 1))
        fileSelectLauncher = registerForActivityResult(ActivityContract(5), MainResultHandler(this, 2))
        multipleImagePickerLauncher = imagePickerLauncher
        cameraLauncher = fileSelectLauncher

        val bundle = Bundle()
        bundle.putString("item_name", "MAIN_ACTIVITY")
        firebaseAnalytics.logEvent("select_content", bundle)


        // Scoped to this activity's ViewModelStore but published through a global;
        // FileSearchActivity reads it, and it stays null until this runs.
        AppGlobals.appGlobalViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[FileListViewModel::class.java]


        // On recreation the saved tag decides which fragment to show; a tag other than the two
        // known ones shows none.
        savedState?.let {
            currentFragmentTag = it.getString("CURRENT_FRAGMENT_TAG")
            when (currentFragmentTag) {
                "HOME_FRAGMENT" -> showFragment("HOME_FRAGMENT", HomeFragment())
                "SETTINGS_FRAGMENT" -> showFragment("SETTINGS_FRAGMENT", SettingsFragment())
            }
        } ?: showFragment("HOME_FRAGMENT", HomeFragment())

        documentPickerLauncher = registerForActivityResult(ActivityContract(4), LauncherCallback(3))

        // Process intent data only if the activity was not restarted
        val restartPrefs = getSharedPreferences("activity_restart_file", Context.MODE_PRIVATE)
        // One-shot flag: when set, this launch skips reading the intent and clears the flag, so
        // the next launch reads normally.
        if (!restartPrefs.getBoolean("activity_restart_key", false)) {
            incomingIntentData = PdfFileUtils.getIntentFileData(this)
            // getParcelableArrayListExtra returns null when the extra is absent, which replaces
            // the empty list set above.
            imageUris = intent.getParcelableArrayListExtra<Uri>("imageUris")

        } else {
            restartPrefs.edit().putBoolean("activity_restart_key", false).apply()
        }

        // The incoming file goes to its action (READ, MERGE, SPLIT; or images to convert).
        lifecycleScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher, so any view work it causes must switch to Main, as
            // checkFileAndNotify does.
            mergeFileCoroutine(this@MainActivity)
        }


        (binding as BottomNavBinding).bottomBar.setOnItemSelectedListener(MainResultHandler(this, 3))


        onBackPressedDispatcher.addCallback(this, ObserverHolder(5, this))

    }

    /**
     * Opens the file only when its path lacks the text "Unknown" and it exists on disk; the
     * existence check runs on IO and the launch on Main. Once a FileData passes the path check,
     * the intent is replaced with an empty one, whether or not the file existed.
     */
    suspend fun checkFileAndNotify() {

        // as? gives null for anything that is not a FileData, and the rest of the method is then
        // skipped.
        val FileData = incomingIntentData?.fileData
            ?.let { it as? FileData }

        if (FileData != null) {

            if (!FileData.filePath.contains("Unknown")) {

                val stFile = FileItem(FileData, null)


                val exists = withContext(Dispatchers.IO) {
                    File(FileData.filePath).exists()
                }


                withContext(Dispatchers.Main) {

                    if (exists) {
                        openFileActivity(stFile)
                    }

                    setIntent(Intent())
                }

            }
        }


    }

    fun opeImageToPDF(imageList: List<Uri>) {
        val intent = Intent(this, ImageToPDFActivity::class.java).apply {
            putParcelableArrayListExtra("imageUris", ArrayList(imageList))
        }
         startActivity(intent)
    }

    fun openImageToPdf(imageList: List<Uri>) = opeImageToPDF(imageList)

    /**
     * Opens the file handed over by the split shortcut (fileAction "SPLIT") on the page-selection
     * screen, as the file-picker's split action does. Only mergeFileCoroutine's SPLIT step
     * (checkFileAndNotify) calls it.
     */
    fun openFileActivity(item: FileItem) {
        startActivity(Intent(this, ViewFilePagesForSplit::class.java).putExtra("ITEM_MODEL", item))
    }

    /**
     * Hides the fragment under currentFragmentTag, then shows one already added under tag or adds
     * the passed instance; the passed one is unused if one exists. Example: from HOME, choosing
     * SETTINGS adds SettingsFragment; going back shows the existing HomeFragment, not a new one.
     */
    fun showFragment(tag: String, fragment: BaseFragment<*>) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val currentFragment = fragmentManager.findFragmentByTag(currentFragmentTag)
        currentFragment?.let { transaction.hide(it) }
        val existingFragment = fragmentManager.findFragmentByTag(tag)
        if (existingFragment != null) {
            transaction.show(existingFragment)
        } else {
            transaction.add(R.id.fragmentContainer, fragment, tag)
        }
        // commitAllowingStateLoss does not throw after onSaveInstanceState, but this change can
        // then be lost if the activity is recreated.
        transaction.commitAllowingStateLoss()
        currentFragmentTag = tag
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the singleton's ad result and flags; the manager outlives this activity, so they
        // would otherwise carry over.
        NativeAdManager.getInstance().adResult = AdResult(null, false)
        NativeAdManager.getInstance().isLoading = false
        NativeAdManager.getInstance().isLoaded = false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // From here getIntent() returns the new intent rather than the one that first launched the
        // activity.
        setIntent(intent)

        // Process intent data only if the activity was not restarted
        val restartPrefs = getSharedPreferences("activity_restart_file", Context.MODE_PRIVATE)
        if (!restartPrefs.getBoolean("activity_restart_key", false)) {
            incomingIntentData = PdfFileUtils.getIntentFileData(this)
        } else {
            restartPrefs.edit().putBoolean("activity_restart_key", false).apply()
        }

        // The incoming file goes to its action (READ, MERGE, SPLIT; or images to convert).
        lifecycleScope.launch(Dispatchers.IO) {
            mergeFileCoroutine(this@MainActivity)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores the same tag that initViews reads from savedState.
        currentFragmentTag = savedInstanceState.getString("CURRENT_FRAGMENT_TAG")
    }

    override fun onResume() {
        super.onResume()

        // Launched on every resume, so appUpdateCoroutine runs each time the activity comes back
        // to the foreground.
        lifecycleScope.launch {
            appUpdateCoroutine(this@MainActivity)
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save the current fragment tag
        outState.putString("CURRENT_FRAGMENT_TAG", currentFragmentTag)
    }



}
