/*
 * Shows a non-cancellable bottom sheet for one document with its name, date and size, a brightness
 * slider, an eye-protection toggle, a favorite toggle and a control that follows the landscape
 * orientation. onCreateView inflates the layout, finds each required child by id, packs them into
 * a ScrollFormBinding, and then fills labels and initial states from fileData, shared preferences
 * and the favorites store. Taps go to FileOptionsClickListener instances numbered 0 to 5, and
 * slider moves go to a SeekBarChangeListener. Each listener receives this fragment so it can read
 * the fragment's fields. Callers must set fileData before the view is created, because it is read
 * only there. onStart forces the sheet fully expanded, and onDestroyView clears the binding.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.content.res.AppCompatResources as ColorResources
import base.BaseDialogFragment
import com.example.filereader.common.FileData
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui2.ScrollFormBinding
import app.fileops.FileListViewModel
import iterables.ActivityCallback
import listeners.SeekBarChangeListener
import app.util.AdTaskRunner
import app.util.ToastHelper
import utils.ViewBindingUtils
import app.util.isLandscape
import com.example.alldocumentreader.R
import app.viewmodel.FileViewModel

class FileMenuDialog : BaseDialogFragment() {
    /**
     * Non-null only between a successful onCreateView and onDestroyView; listeners that run
     * outside that window see null.
     */
    @JvmField
    var binding: ScrollFormBinding? = null
    /**
     * Read only in onCreateView. When it is null the three labels get null text and the favorite
     * icon starts unselected.
     */
    @JvmField
    var fileData: FileData? = null
    @JvmField
    var displayMode: Int

    @JvmField
    var pdfView: PDFView? = null
    @JvmField
    var favoriteManager: FileViewModel? = null
    @JvmField
    var printHelper: FileListViewModel? = null

    var pendingIndex: Int = 0

    /**
     * Starts as ActivityCallback(23); because the field is public and mutable, a caller can
     * replace it before showing the dialog.
     */
    @JvmField
    var callback: (Any?) -> Any?

    init {
        this.displayMode = 0
        this.callback = ActivityCallback(23)
    }

    /**
     * Returns a fixed style resource, which DialogFragment uses as the dialog's theme.
     */
    override fun getTheme(): Int {
        return 2132017447
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot set to false. The layout root must be a ScrollView, because
        // it is cast to one when the binding is built.
        val view = inflater.inflate(2131558460, container, false)

        // Every required child view is checked; the first missing one is reported below
        var id = 2131361964
        // return@bind leaves only this block, so control falls through to the getResourceName line
        // with id still holding the id of the lookup that failed.
        run bind@{
            // Some lookups keep no reference; they exist only so that a layout missing that view
            // fails here instead of later.
            ViewBindingUtils.findChildViewById(view, id) as TextView? ?: return@bind
            id = 2131362012
            val divider = ViewBindingUtils.findChildViewById(view, id) ?: return@bind
            id = 2131362018
            ViewBindingUtils.findChildViewById(view, id) as ImageView? ?: return@bind
            id = 2131362056
            val slider = ViewBindingUtils.findChildViewById(view, id) as SeekBar? ?: return@bind
            id = 2131362085
            ViewBindingUtils.findChildViewById(view, id) as TextView? ?: return@bind
            id = 2131362086
            val eyeBg = ViewBindingUtils.findChildViewById(view, id) as ConstraintLayout? ?: return@bind
            id = 2131362101
            ViewBindingUtils.findChildViewById(view, id) as ImageView? ?: return@bind
            id = 2131362152
            val brightness = ViewBindingUtils.findChildViewById(view, id) as ConstraintLayout? ?: return@bind
            id = 2131362153
            ViewBindingUtils.findChildViewById(view, id) as TextView? ?: return@bind
            id = 2131362154
            val eyeImg = ViewBindingUtils.findChildViewById(view, id) as ImageView? ?: return@bind
            id = 2131362158
            val sunImg = ViewBindingUtils.findChildViewById(view, id) as ImageView? ?: return@bind
            id = 2131362167
            val tvA = ViewBindingUtils.findChildViewById(view, id) as TextView? ?: return@bind
            id = 2131362170
            val tvB = ViewBindingUtils.findChildViewById(view, id) as TextView? ?: return@bind
            id = 2131362173
            val tvC = ViewBindingUtils.findChildViewById(view, id) as TextView? ?: return@bind
            id = 2131362213
            val containerA = ViewBindingUtils.findChildViewById(view, id) as ConstraintLayout? ?: return@bind
            id = 2131362215
            ViewBindingUtils.findChildViewById(view, id) as TextView? ?: return@bind
            id = 2131362513
            ViewBindingUtils.findChildViewById(view, id) as ConstraintLayout? ?: return@bind
            id = 2131362569
            val rotateImg = ViewBindingUtils.findChildViewById(view, id) as ImageView? ?: return@bind
            id = 2131362597
            val containerB = ViewBindingUtils.findChildViewById(view, id) as ConstraintLayout? ?: return@bind
            id = 2131362602
            ViewBindingUtils.findChildViewById(view, id) as TextView? ?: return@bind
            id = 2131362617
            val containerC = ViewBindingUtils.findChildViewById(view, id) as ConstraintLayout? ?: return@bind
            id = 2131362618
            val rotateIcon = ViewBindingUtils.findChildViewById(view, id) as ImageView? ?: return@bind
            id = 2131362621
            val rotateText = ViewBindingUtils.findChildViewById(view, id) as TextView? ?: return@bind
            id = 2131362872
            val rotateData = ViewBindingUtils.findChildViewById(view, id) ?: return@bind

            // The arguments are positional, so swapping two views of the same type would still
            // compile but wire the wrong widget to a property.
            binding = ScrollFormBinding(
                view as ScrollView,
                divider,
                slider,
                eyeBg,
                brightness,
                eyeImg,
                sunImg,
                tvA,
                tvB,
                tvC,
                containerA,
                rotateImg,
                containerB,
                containerC,
                rotateIcon,
                rotateText,
                rotateData
            )

            binding?.getRoot()?.setBackgroundColor(resources.getColor(android.R.color.transparent))

            // Set file name
            binding?.filePathTextView?.setText(fileData?.fileName)
            // Set date
            binding?.fileDateTextView?.setText(fileData?.dateCreatedName)
            // Set size
            binding?.layoutImageFileType?.setText(fileData?.sizeName)

            // The label and selected state are chosen from the orientation when the view is
            // created and are not updated while this view exists.
            if (requireContext().isLandscape()) {
                binding?.linearLayoutCompat?.setText(requireContext().getString(2131952231))
                binding?.eyeCheckboxLayout?.setSelected(true)
            } else {
                binding?.linearLayoutCompat?.setText(requireContext().getString(2131951872))
                binding?.eyeCheckboxLayout?.setSelected(false)
            }


            //------------ Click Listener ------------
            binding?.copyTextView?.setOnClickListener(FileOptionsClickListener(this, 0))

            // The second argument selects the action inside FileOptionsClickListener; numbers 0 to
            // 5 are spread across six views here.
            binding?.textViewFileType?.setOnClickListener(FileOptionsClickListener(this, 1))

            binding?.backTextView?.setOnClickListener(FileOptionsClickListener(this, 2))

            binding?.layoutImageFileMerge?.setOnClickListener(FileOptionsClickListener(this, 3))

            //Color Filter Eye Protector
            binding?.layoutBackground?.setOnClickListener(FileOptionsClickListener(this, 4))

            //Brightness
            binding?.slider?.setOnSeekBarChangeListener(
                SeekBarChangeListener(
                    1,
                    this
                )
            )

            //add to favorite
            binding?.closeImage?.setOnClickListener(FileOptionsClickListener(this, 5))


            //------------------------------------------

            binding?.slider?.let {
                // Progress is the stored brightness times 100, truncated; for example, a stored
                // 0.456 gives 45. With no stored value, ToastHelper's reading of the current
                // screen brightness is used instead. The slider listener is attached above, so
                // this setProgress can already call it with fromUser false.
                val activity = requireActivity()
                it.setProgress(
                    (activity.getSharedPreferences("BRIGHTNESS_FILE", Context.MODE_PRIVATE).getFloat(
                        "BRIGHTNESS",
                        ToastHelper.getScreenBrightness(activity)
                    ) * 100).toInt()
                )
            }


            //------------------------------------------
            val `sharPrefEyeProtector` =
                requireContext().getSharedPreferences("EYE_PROTECT_FILE", Context.MODE_PRIVATE)
            // Eye protection counts as off when the key has never been written.
            val `prefBoolean_EyeProtector` = `sharPrefEyeProtector`.getBoolean(
                "EYE_PROTECT", false
            )

            // Only the saved flag decides which pair of fixed colour resources tints the toggle's
            // background and icon.
            if (!`prefBoolean_EyeProtector`) {
                binding?.layoutBackground?.setBackgroundTintList(
                    ColorResources.getColorStateList(
                        requireContext(),
                        2131100568
                    )
                )
                binding?.containerBackground?.setImageTintList(
                    ColorResources.getColorStateList(
                        requireContext(),
                        2131099843
                    )
                )
            } else {
                binding?.layoutBackground?.setBackgroundTintList(
                    ColorResources.getColorStateList(
                        requireContext(),
                        2131100527
                    )
                )
                binding?.containerBackground?.setImageTintList(
                    ColorResources.getColorStateList(
                        requireContext(),
                        2131099738
                    )
                )
            }
            //----------------------------------------------


            var `checkFavorite` = false
            // The favorites store is queried only when a path exists; otherwise the favorite icon
            // stays unselected.
            val filePath = fileData?.filePath
            if (filePath != null) {
                `checkFavorite` = AdTaskRunner(requireContext()).hasFavorite(filePath)
            }
            binding?.closeImage?.setSelected(`checkFavorite`)

            // binding was assigned just above in this block, so the non-null assertion holds here.
            return binding!!.getRoot()
        }
        // Reached only after a return@bind. getResourceName turns the failing id into a readable
        // name for the message, and the thrown exception aborts view creation.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views, since the fragment instance can outlive its
        // view.
        binding = null
    }


    override fun onStart() {
        super.onStart()

        // The cast throws if the base class ever creates a dialog other than a BottomSheetDialog.
        // If no view has the fixed sheet id, the sheet is left as it is.
        val sheet: View? = (dialog as BottomSheetDialog)
            .findViewById<View?>(2131362079)
        if (sheet != null) {
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from<View>(sheet)

            // Expanded combined with skipCollapsed means that hiding the sheet goes straight to
            // hidden instead of stopping at the collapsed peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            behavior.skipCollapsed = true

        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Set on the fragment, so it applies to back presses as well as outside touches; the sheet
        // then closes only when code calls dismiss, as the click listeners do.
        setCancelable(false)
        // Prevent dismissal on outside touch
        return dialog
    }
}
