/*
 * Shows a file's name, path and size in a bottom sheet that opens fully expanded. Only a click on
 * the binding's value view closes it. fileData is read once in onCreateView, so it must be set
 * before the view is created; a null fileData leaves all three texts null.
 */
package app.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui2.CardGridItemBinding
import com.example.alldocumentreader.R
import com.example.filereader.common.FileData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FileInfoDialog : BottomSheetDialogFragment() {

    @JvmField
    var fileData: FileData? = null

    /** ReaderActionListener's (Java) setter for [fileData]. */
    fun setFileData(file: FileData?) {
        fileData = file
    }
    private var binding: CardGridItemBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CardGridItemBinding.inflate(inflater, container, false)
        binding?.root?.setBackgroundColor(requireContext().getColor(android.R.color.transparent))

        binding?.label?.text = fileData?.fileName
        binding?.caption?.text = fileData?.filePath
        binding?.amount?.text = fileData?.sizeName
        binding?.value?.setOnClickListener {
            dismiss()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference once the view hierarchy is destroyed.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog
        // If R.id.parent is not found in the sheet, the behaviour keeps its default state.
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
        // Back presses and outside taps do not dismiss the sheet, so the value click is the way
        // out.
        dialog.setCancelable(false)
        return dialog
    }

}
