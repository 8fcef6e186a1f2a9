/*
 * Bottom sheet with a text input whose hint shows the allowed page span from 1 to maxPages.
 * onCreateView binds the required views into a SearchBarBinding, writes the hint, and attaches
 * DialogClickListener instances numbered 0 to 2 plus a SearchTextWatcher, each holding this
 * fragment. maxPages must be set before the view is created, because the hint reads it only then.
 * For example, with 12 the hint ends in " (1-12)". onStart expands the sheet, and the dialog
 * cannot be cancelled.
 */
package app.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import base.BaseDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui2.SearchBarBinding
import app.filedialog.SearchTextWatcher
import iterables.ActivityCallback
import utils.ViewBindingUtils

class PageRangeDialog : BaseDialogFragment() {
    @JvmField
    var binding: SearchBarBinding? = null

    /**
     * Upper bound shown in the hint; left at 0, the hint ends in "(1-0)".
     */
    @JvmField
    var maxPages = 0

    @JvmField
    var callback: (Any?) -> Any?

    init {
        // Default handler until a caller assigns its own.
        this.callback = ActivityCallback(27)
    }

    override fun getTheme(): Int {
        return 2132017447
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558463, container, false)

        // Every required child view is checked; the first missing one is reported below
        var id = 2131361994
        run bind@{
            // Five of the views found go into the binding; the other two lookups only enforce that
            // those views are present.
            val title = ViewBindingUtils.findChildViewById(view, id) as TextView? ?: return@bind
            id = 2131362014
            val btnClose = ViewBindingUtils.findChildViewById(view, id) as ImageView? ?: return@bind
            id = 2131362214
            val edtList = ViewBindingUtils.findChildViewById(view, id) as EditText? ?: return@bind

            id = 2131362596
            val clMakeDefaultContainer =
                ViewBindingUtils.findChildViewById(view, id) as TextView? ?: return@bind
            id = 2131362598
            ViewBindingUtils.findChildViewById(view, id) as ConstraintLayout? ?: return@bind

            id = 2131362601
            ViewBindingUtils.findChildViewById(view, id) as TextView? ?: return@bind
            id = 2131362872
            val underline = ViewBindingUtils.findChildViewById(view, id) ?: return@bind

            // The layout root is cast to CardView, so any other root type makes this line throw.
            binding = SearchBarBinding(
                view as CardView,
                title,
                btnClose,
                edtList,
                clMakeDefaultContainer,
                underline
            )

            binding?.getRoot()?.setBackgroundColor(resources.getColor(android.R.color.transparent))
            binding?.input?.setHint(
                requireContext().getString(2131951811) + " (1-" + maxPages + ")"
            )


            // The number selects the behaviour inside DialogClickListener, with 0 to 2 assigned to
            // three views.
            binding?.hint?.setOnClickListener(
                DialogClickListener(
                    this,
                    0
                )
            )

            binding?.titleText?.setOnClickListener(
                DialogClickListener(
                    this,
                    1
                )
            )

            binding?.icon?.setOnClickListener(
                DialogClickListener(
                    this,
                    2
                )
            )


            // Type 4 selects the SearchTextWatcher variant, which runs on every edit of the input
            // and keeps a reference to this fragment.
            binding?.input?.addTextChangedListener(
                SearchTextWatcher(
                    4,
                    this
                )
            )

            return binding!!.getRoot()
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun onStart() {
        super.onStart()
        val window = dialog as BottomSheetDialog
        // If no view has the fixed sheet id, the sheet keeps its default state.
        val sheet = window.findViewById<View?>(2131362079)
        if (sheet != null) {
            val behavior = BottomSheetBehavior.from<View>(sheet)
            // Opens fully expanded, and skipCollapsed stops the sheet from resting at the peek
            // height on its way to hidden.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Here cancellation is turned off on the Dialog object itself, whereas FileMenuDialog
        // calls setCancelable on the fragment.
        dialog.setCancelable(false)
        // Prevent dismissal on outside touch
        return dialog
    }
}
