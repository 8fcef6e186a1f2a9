/*
 * Small Android helpers used across screens: view visibility and slide animations, status bar
 * colouring, tab colours, a document scanner configuration, a running-service check, opening the
 * app's system settings page and switching password visibility in a text field. The functions keep
 * no state of their own. The slide-out helpers hide the view once the animation ends, while the
 * slide-in helpers show it as the animation starts. @JvmName makes them callable from Java as
 * ViewUtils members, including show and hide forms that accept any object.
 */
@file:JvmName("ViewUtils")

package app.util

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.text.InputType
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import com.example.alldocumentreader.services.FileObserverService
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.tabs.TabLayout
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions

fun Context.isLandscape(): Boolean {
    return (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
}

/**
 * Scanner options with gallery import turned off, a limit of 100 pages per scan and JPEG results.
 */
fun buildDefaultConfig(): GmsDocumentScannerOptions {
    val builder = GmsDocumentScannerOptions.Builder()
    builder.setGalleryImportAllowed(false)
    builder.setPageLimit(100)
    builder.setResultFormats(GmsDocumentScannerOptions.RESULT_FORMAT_JPEG, GmsDocumentScannerOptions.RESULT_FORMAT_JPEG)
    return builder.build()
}

fun View.hide() {
    this.visibility = View.GONE
}

/**
 * Moves the view down by its own height, for example 400 px for a 400 px panel, and sets it GONE
 * when the 300 ms animation ends. A view not yet laid out has height 0, so it only disappears
 * after 300 ms.
 */
fun slideOutDown(view: ConstraintLayout) {
    view.animate()
        .translationY(view.height.toFloat())
        .setDuration(300)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .withEndAction { view.hide() }
        .start()
}

/**
 * Mirror of slideOutDown that moves the view up by its height.
 */
fun slideOutUp(view: ConstraintLayout) {
    view.animate()
        .translationY(-view.height.toFloat())
        .setDuration(300)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .withEndAction { view.hide() }
        .start()
}

fun Context.isFileObserverServiceRunning(): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Compares each running service's class name with FileObserverService's; Int.MAX_VALUE puts no
    // cap on how many entries are listed.
    for (service in manager.getRunningServices(Int.MAX_VALUE)) {
        if (FileObserverService::class.java.name == service.service.className) {
            return true
        }
    }
    return false
}

fun Context.openAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    val uri = Uri.fromParts("package", packageName, null)
    intent.data = uri
    // Before opening the settings screen, stores BACK_KEY = true in the _RATE_US_PREF_FILE
    // preferences; apply writes the value asynchronously.
    val spf = getSharedPreferences("_RATE_US_PREF_FILE", Context.MODE_PRIVATE)
    val editor = spf.edit()
    editor.putBoolean("BACK_KEY", true)
    editor.apply()
    startActivity(intent)
}

fun setTabColors(tab: TabLayout, context: Context, primaryColor: Int) {
    val colorSelected = context.getColor(primaryColor)
    tab.setSelectedTabIndicatorColor(colorSelected)
    // Unselected tab text is always gray, while the selected text and the indicator share the
    // resolved colour.
    tab.setTabTextColors(Color.GRAY, colorSelected)
}

/**
 * Returns the view to its resting position from wherever a slide-out left it, making it visible
 * first so the movement can be seen.
 */
fun slideInFromBottom(view: ConstraintLayout) {
    view.animate()
        .translationY(0f)
        .setDuration(300)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .withStartAction { view.show() }
        .start()
}

fun slideInFromTop(view: ConstraintLayout) {
    view.animate()
        .translationY(0f)
        .setDuration(300)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .withStartAction { view.show() }
        .start()
}

// The form the search screen calls: statusBarColor(R.color.x) on the activity.
fun AppCompatActivity.statusBarColor(color: Int) = applyStatusBarColor(this, color)

fun applyStatusBarColor(activity: AppCompatActivity, color: Int) {
    val window = activity.window
    val decorView = window.decorView

    // Let the window draw the status bar background itself
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    window.statusBarColor = activity.getColor(color)

    val windowInsetsCompat = WindowCompat.getInsetsController(window, decorView)
    val configuration = activity.resources.configuration
    // Masks out the night bits of uiMode. With night mode off the result is true and the status
    // bar icons are drawn dark for a light bar; night mode on or undefined gives false.
    val isLightMode = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_NO

    windowInsetsCompat.isAppearanceLightStatusBars = isLightMode
}

/**
 * Width 0 is ConstraintLayout's match-constraint size, so the view spans between its constraints;
 * the cast requires ConstraintLayout.LayoutParams.
 */
fun PDFView.setWidthMatchConstraint(enable: Boolean) {
    val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
    if (enable) {
        layoutParams.width = 0
    } else {
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
    }
    this.layoutParams = layoutParams
}

// ViewUtils.show / hide for a view kept in an Object-typed binding slot (app.util.AdTaskRunner's
// header fields): anything that is not a View is left alone.
@JvmName("show")
fun showView(view: Any?) {
    (view as? View)?.show()
}

@JvmName("hide")
fun hideView(view: Any?) {
    (view as? View)?.hide()
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun EditText.setPasswordVisible(visible: Boolean) {
    // The typeface is saved because assigning inputType can replace it, and it is set back
    // afterwards.
    val currentTypeface = this.typeface
    this.inputType = if (visible) {
        InputType.TYPE_CLASS_TEXT
    } else {
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
    // Restore typeface if lost
    this.typeface = currentTypeface
}
