/*
 * Collects a file name in a bottom sheet, prefilled according to mode. CREATE, MERGE and SPLIT
 * propose a fixed prefix joined to the current timestamp, and any other mode shows the current
 * fileData name without its extension. onCreateView reads mode and fileData only once, so
 * configure and the public fields must be set before the view is created. Text edits go to a
 * SearchTextWatcher. The three clickable views each get a FileNameClickListener with index 0, 1 or
 * 2, and every listener receives this dialog.
 */
package app.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import app.filedialog.SearchTextWatcher
import app.listeners.RenameFileListener
import app.ui2.SearchItemBinding
import com.example.alldocumentreader.R
import com.example.filereader.common.FileData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FileNameDialog : BottomSheetDialogFragment() {

    @JvmField
    var fileData: FileData? = null
    @JvmField
    var onConfirm: ((Any?) -> Any?)? = {}
    @JvmField
    var onClose: (Any?) -> Any? = {}
    @JvmField
    var optionListeners: RenameFileListener? = null

    @JvmField
    var binding: SearchItemBinding? = null
    @JvmField
    var mode: String? = null

    /** CompositeAction's (Java) accessor for [onConfirm]. */
    fun getOnConfirm(): ((Any?) -> Any?)? = onConfirm

    /**
     * Only stores the values and touches no views, so it must run before onCreateView for the
     * item's name to appear.
     */
    fun configure(
        optionListeners: RenameFileListener,
        item: FileData,
        confirm: ((Any?) -> Any?)?,

        ) {
        this.optionListeners = optionListeners
        fileData = item
        onConfirm = confirm
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SearchItemBinding.inflate(inflater, container, false)
        binding?.root?.setBackgroundColor(requireContext().getColor(android.R.color.transparent))

        binding?.input?.isFocusableInTouchMode = true
        binding?.input?.requestFocus()

        // The keyboard request is posted on the input view 200 ms later. It reads context and
        // binding when it runs, and either may be null by then, so both are accessed null-safely.
        val runnable = Runnable {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(binding?.input, InputMethodManager.SHOW_IMPLICIT)
        }
        binding?.input?.postDelayed(runnable, 200)

        if (mode == "CREATE") {
            binding?.hintText?.setText(getString(R.string.raw_txt_33))
            // For example, this yields "img2pdf_" followed by the timestamp pattern from
            // currentTimestamp; the cursor is then placed after the last character.
            val fileName = "img2pdf_${currentTimestamp()}"
            binding?.subtitleText?.setText(getString(R.string.image_to_pdf))
            binding?.input?.setText(fileName)
            binding?.input?.setSelection(fileName.length)
        } else if (mode == "MERGE") {
            binding?.hintText?.setText(getString(R.string.raw_txt_33))
            val fileName = "Merge_${currentTimestamp()}"
            binding?.input?.setText(fileName)
            binding?.subtitleText?.setText(getString(R.string.raw_txt_34))
            binding?.input?.setSelection(fileName.length)
        } else if (mode == "SPLIT") {
            val fileName = "Split_${currentTimestamp()}"
            binding?.input?.setText(fileName)
            binding?.subtitleText?.setText(getString(R.string.raw_txt_35))
            binding?.input?.setSelection(fileName.length)
        } else {
            val fname: String? = if (fileData != null && fileData!!.fileName != null) {
                // Only the last extension is removed: "report.v2.pdf" becomes "report.v2", and a
                // name with no dot is kept whole.
                fileData!!.fileName!!.substringBeforeLast(".")
            } else null
            // A null fileData or fileName clears the field and leaves the cursor where it is.
            binding?.input?.setText(fname)
            // Position the cursor at the end of the edit text
            if (fname != null) {
                val length = fname.length
                binding?.input?.setSelection(length)
            }
        }

        binding?.input?.addTextChangedListener(SearchTextWatcher(6, this))

        // The subtitle text confirms the name, the title text closes, the icon clears the field.
        binding?.subtitleText?.setOnClickListener(FileNameClickListener(this, 0))

        binding?.titleText?.setOnClickListener(FileNameClickListener(this, 1))
        binding?.icon?.setOnClickListener(FileNameClickListener(this, 2))
        return binding!!.root
    }

    @SuppressLint("SimpleDateFormat")
    fun currentTimestamp(): String {
        val currentTime = Date()
        // The pattern gives a two-digit day, a month abbreviation in the default locale, a
        // two-digit year, an underscore, then 24-hour hours, minutes and seconds, so the month
        // text depends on the device locale.
        val formatter = SimpleDateFormat("ddMMMyy_HHmmss", Locale.getDefault())
        return formatter.format(currentTime)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, a keyboard runnable that is still pending finds a null binding and shows
        // nothing.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog
        // If R.id.parent is absent, the sheet keeps its default behaviour state.
        dialog.findViewById<View>(R.id.parent)?.let {
            val bottom = BottomSheetBehavior.from(it)
            bottom.state = BottomSheetBehavior.STATE_EXPANDED
            bottom.skipCollapsed = true
        }
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back presses and outside taps do not dismiss the sheet. Only the title text (or a
        // confirmed name) closes it.
        dialog.setCancelable(false)
        return dialog
    }

}
