/*
 * Modal dialog for choosing a sort field (NAME, DATE or SIZE) and a sort direction (ASCENDING or
 * DESCENDING), each kept in its own SharedPreferences file. onCreateView inflates the layout,
 * checks that every required child view exists, builds the binding, highlights the stored choices
 * and attaches SortOptionListener instances with ids 0 to 6 to the cancel button, the five option
 * rows and the apply button. The listeners change sortMethod and sortOrder in memory and restyle
 * the rows through the shared binding field. Only the apply listener writes both fields back to
 * preferences and then runs sortCallback. The binding exists from onCreateView until
 * onDestroyView.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;


import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;
import app.documents.ui.UnitProvider;
import base.BaseDialogFragment;
import databinding.SortDialogBinding;

public final class SortDialogFragment extends BaseDialogFragment {
    /**
     * Non-null only between a successful onCreateView and onDestroyView. SortOptionListener reads
     * this public field directly, which is why every view access here and in the listener is
     * wrapped in a null check.
     */
    public SortDialogBinding binding;
    /**
     * Invoked by the apply listener after saving the choices and dismissing. It starts as a
     * UnitProvider built with 0, and because the field is public, whoever opens the dialog can
     * assign another Function0 to react to a new sort.
     */
    public Function0 sortCallback = new UnitProvider(0);
    /**
     * Pending sort field, seeded in onCreateView from SORT_METHOD_PREF (DATE when the key is
     * absent) and overwritten by the name, date and size listeners. It reaches preferences only
     * through the apply listener.
     */
    public String sortMethod;
    /**
     * Pending sort direction, seeded from SORT_ORDER_PREF (DESCENDING when absent) and changed by
     * the ascending and descending listeners. Like sortMethod, it is saved only on apply.
     */
    public String sortOrder;

    @Override
    public final int getTheme() {
        // Style resource the dialog fragment uses when it builds the dialog window.
        return 2132017447;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialogOnCreateDialog = super.onCreateDialog(bundle);
        // Back presses and outside touches no longer close the dialog. Within the dialog, the ways
        // out are the cancel listener (id 0), which discards the choices, and the apply listener,
        // which saves them.
        setCancelable(false);
        return dialogOnCreateDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        // viewGroup only supplies layout parameters for the inflated root.
        View viewInflate = inflater.inflate(2131558473, viewGroup, false);
        // Before each lookup, i is set to the ID being checked. When a lookup returns null, the
        // nested ifs fall through to the throw at the end, and i then names exactly the first
        // missing view.
        int i = 2131361931;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131361931);
        if (constraintLayout != null) {
            i = 2131361932;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131361932);
            if (imageView != null) {
                i = 2131361994;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131361994);
                if (textView != null) {
                    i = 2131362018;
                    // This child, and several later ones, is only checked for presence and is not
                    // passed to SortDialogBinding. The layout must still contain it, or
                    // onCreateView throws.
                    if ((ImageView) ViewBindings.findChildViewById(viewInflate, 2131362018) != null) {
                        i = 2131362059;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362059);
                        if (imageView2 != null) {
                            i = 2131362077;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131362077);
                            if (constraintLayout2 != null) {
                                i = 2131362078;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362078);
                                if (imageView3 != null) {
                                    i = 2131362118;
                                    if ((TextView) ViewBindings.findChildViewById(viewInflate, 2131362118) != null) {
                                        i = 2131362170;
                                        if ((TextView) ViewBindings.findChildViewById(viewInflate, 2131362170) != null) {
                                            i = 2131362318;
                                            if ((TextView) ViewBindings.findChildViewById(viewInflate, 2131362318) != null) {
                                                i = 2131362421;
                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362421);
                                                if (imageView4 != null) {
                                                    i = 2131362514;
                                                    if ((TextView) ViewBindings.findChildViewById(viewInflate, 2131362514) != null) {
                                                        i = 2131362678;
                                                        if ((TextView) ViewBindings.findChildViewById(viewInflate, 2131362678) != null) {
                                                            i = 2131362686;
                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362686);
                                                            if (imageView5 != null) {
                                                                i = 2131362697;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362697);
                                                                if (textView2 != null) {
                                                                    i = 2131362698;
                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131362698);
                                                                    if (constraintLayout3 != null) {
                                                                        i = 2131362699;
                                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131362699);
                                                                        if (constraintLayout4 != null) {
                                                                            i = 2131362700;
                                                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131362700);
                                                                            if (constraintLayout5 != null) {
                                                                                i = 2131362872;
                                                                                // The last required child is looked up as a plain
                                                                                // View with no cast, so any view type satisfies it.
                                                                                View view = ViewBindings.findChildViewById(viewInflate, 2131362872);
                                                                                if (view != null) {
                                                                                    // Reached only when every lookup has succeeded. The
                                                                                    // root is cast to CardView, so the layout's
                                                                                    // top-level element must be a CardView or this line
                                                                                    // throws ClassCastException.
                                                                                    this.binding = new SortDialogBinding((CardView) viewInflate, constraintLayout, imageView, textView, imageView2, constraintLayout2, imageView3, imageView4, imageView5, textView2, constraintLayout3, constraintLayout4, constraintLayout5, view);
                                                                                    SortDialogBinding sortDialogBinding = this.binding;
                                                                                    Intrinsics.checkNotNull(sortDialogBinding);
                                                                                    CardView root = sortDialogBinding.root;
                                                                                    // The root is kept in a local so the method can
                                                                                    // return it once the listeners are wired.
                                                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                    CardView cardView = sortDialogBinding.root;
                                                                                    if (cardView != null) {
                                                                                        // Sets the card's own background color to
                                                                                        // transparent.
                                                                                        cardView.setBackgroundColor(requireContext().getColor(android.R.color.transparent));
                                                                                    }
                                                                                    // Mode 0 is Context.MODE_PRIVATE. When the key is
                                                                                    // missing, for example on the very first opening,
                                                                                    // sortMethod becomes DATE.
                                                                                    this.sortMethod = requireContext().getSharedPreferences("SORT_METHOD_PREF_FILE", 0).getString("SORT_METHOD_PREF", "DATE");
                                                                                    // The same fallback applies to direction: with no
                                                                                    // stored value, sortOrder starts as DESCENDING.
                                                                                    this.sortOrder = requireContext().getSharedPreferences("SORT_ORDER_PREF_FILE", 0).getString("SORT_ORDER_PREF", "DESCENDING");
                                                                                    SortDialogBinding sortDialogBinding2 = this.binding;
                                                                                    // The cancel button gets id 0, which only dismisses.
                                                                                    // Any rows the user clicked are not written, so the
                                                                                    // next opening reads the old preferences again.
                                                                                    if (sortDialogBinding2 != null) {
                                                                                        ((TextView) sortDialogBinding2.cancelButton).setOnClickListener(new SortOptionListener(this, 0));
                                                                                    }
                                                                                    // The stored method is read again to choose which
                                                                                    // row starts highlighted. A stored value other than
                                                                                    // NAME, DATE or SIZE matches no case: all three rows
                                                                                    // stay unselected while sortMethod still holds that
                                                                                    // value.
                                                                                    String string = requireContext().getSharedPreferences("SORT_METHOD_PREF_FILE", 0).getString("SORT_METHOD_PREF", "DATE");
                                                                                    if (string != null) {
                                                                                        // Each case compares the hash and then confirms with
                                                                                        // equals. A different string with the same hash
                                                                                        // reaches break without selecting anything.
                                                                                        switch (string.hashCode()) {
                                                                                            case 2090926:
                                                                                                if (string.equals("DATE")) {
                                                                                                    SortDialogBinding sortDialogBinding3 = this.binding;
                                                                                                    if (sortDialogBinding3 != null) {
                                                                                                        ((ConstraintLayout) sortDialogBinding3.dateOption).setSelected(true);
                                                                                                    }
                                                                                                    // A selected row gets its icon tinted with color
                                                                                                    // 2131099738, the same color SortOptionListener
                                                                                                    // gives a chosen icon. Here the other icons keep
                                                                                                    // their layout tint, whereas the listener sets them
                                                                                                    // explicitly to 2131099843.
                                                                                                    SortDialogBinding sortDialogBinding4 = this.binding;
                                                                                                    if (sortDialogBinding4 != null) {
                                                                                                        ((ImageView) sortDialogBinding4.dateIcon).setImageTintList(ContextCompat.getColorStateList(requireContext(), 2131099738));
                                                                                                        break;
                                                                                                    }
                                                                                                }
                                                                                                break;
                                                                                            case 2388619:
                                                                                                if (string.equals("NAME")) {
                                                                                                    SortDialogBinding sortDialogBinding5 = this.binding;
                                                                                                    if (sortDialogBinding5 != null) {
                                                                                                        ((ConstraintLayout) sortDialogBinding5.nameOption).setSelected(true);
                                                                                                    }
                                                                                                    SortDialogBinding sortDialogBinding6 = this.binding;
                                                                                                    if (sortDialogBinding6 != null) {
                                                                                                        ((ImageView) sortDialogBinding6.nameIcon).setImageTintList(ContextCompat.getColorStateList(requireContext(), 2131099738));
                                                                                                        break;
                                                                                                    }
                                                                                                }
                                                                                                break;
                                                                                            case 2545665:
                                                                                                if (string.equals("SIZE")) {
                                                                                                    SortDialogBinding sortDialogBinding7 = this.binding;
                                                                                                    if (sortDialogBinding7 != null) {
                                                                                                        ((ConstraintLayout) sortDialogBinding7.sizeOption).setSelected(true);
                                                                                                    }
                                                                                                    SortDialogBinding sortDialogBinding8 = this.binding;
                                                                                                    if (sortDialogBinding8 != null) {
                                                                                                        ((ImageView) sortDialogBinding8.sizeIcon).setImageTintList(ContextCompat.getColorStateList(requireContext(), 2131099738));
                                                                                                        break;
                                                                                                    }
                                                                                                }
                                                                                                break;
                                                                                        }
                                                                                    }
                                                                                    // Direction is highlighted the same way. areEqual
                                                                                    // tolerates a null string2. Any value other than
                                                                                    // ASCENDING or DESCENDING leaves both direction rows
                                                                                    // unselected, while sortOrder keeps that value.
                                                                                    String string2 = requireContext().getSharedPreferences("SORT_ORDER_PREF_FILE", 0).getString("SORT_ORDER_PREF", "DESCENDING");
                                                                                    if (Intrinsics.areEqual(string2, "ASCENDING")) {
                                                                                        SortDialogBinding sortDialogBinding9 = this.binding;
                                                                                        if (sortDialogBinding9 != null) {
                                                                                            ((ConstraintLayout) sortDialogBinding9.ascendingOption).setSelected(true);
                                                                                        }
                                                                                        SortDialogBinding sortDialogBinding10 = this.binding;
                                                                                        if (sortDialogBinding10 != null) {
                                                                                            ((ImageView) sortDialogBinding10.ascendingIcon).setImageTintList(ContextCompat.getColorStateList(requireContext(), 2131099738));
                                                                                        }
                                                                                    } else if (Intrinsics.areEqual(string2, "DESCENDING")) {
                                                                                        SortDialogBinding sortDialogBinding11 = this.binding;
                                                                                        if (sortDialogBinding11 != null) {
                                                                                            ((ConstraintLayout) sortDialogBinding11.descendingOption).setSelected(true);
                                                                                        }
                                                                                        SortDialogBinding sortDialogBinding12 = this.binding;
                                                                                        if (sortDialogBinding12 != null) {
                                                                                            ((ImageView) sortDialogBinding12.descendingIcon).setImageTintList(ContextCompat.getColorStateList(requireContext(), 2131099738));
                                                                                        }
                                                                                    }
                                                                                    // Listener ids 1 to 5 map to the name, date, size,
                                                                                    // ascending and descending rows. Each click selects
                                                                                    // its own row and deselects the others in its group,
                                                                                    // so after a click in a group, that group has
                                                                                    // exactly one highlighted row and one colored icon.
                                                                                    SortDialogBinding sortDialogBinding13 = this.binding;
                                                                                    if (sortDialogBinding13 != null) {
                                                                                        ((ConstraintLayout) sortDialogBinding13.nameOption).setOnClickListener(new SortOptionListener(this, 1));
                                                                                    }
                                                                                    SortDialogBinding sortDialogBinding14 = this.binding;
                                                                                    if (sortDialogBinding14 != null) {
                                                                                        ((ConstraintLayout) sortDialogBinding14.dateOption).setOnClickListener(new SortOptionListener(this, 2));
                                                                                    }
                                                                                    SortDialogBinding sortDialogBinding15 = this.binding;
                                                                                    if (sortDialogBinding15 != null) {
                                                                                        ((ConstraintLayout) sortDialogBinding15.sizeOption).setOnClickListener(new SortOptionListener(this, 3));
                                                                                    }
                                                                                    SortDialogBinding sortDialogBinding16 = this.binding;
                                                                                    if (sortDialogBinding16 != null) {
                                                                                        ((ConstraintLayout) sortDialogBinding16.ascendingOption).setOnClickListener(new SortOptionListener(this, 4));
                                                                                    }
                                                                                    SortDialogBinding sortDialogBinding17 = this.binding;
                                                                                    if (sortDialogBinding17 != null) {
                                                                                        ((ConstraintLayout) sortDialogBinding17.descendingOption).setOnClickListener(new SortOptionListener(this, 5));
                                                                                    }
                                                                                    // Apply uses id 6, which SortOptionListener handles
                                                                                    // in its default branch. That branch saves both
                                                                                    // pending values, dismisses the dialog, then calls
                                                                                    // sortCallback.
                                                                                    SortDialogBinding sortDialogBinding18 = this.binding;
                                                                                    if (sortDialogBinding18 != null) {
                                                                                        ((TextView) sortDialogBinding18.applyButton).setOnClickListener(new SortOptionListener(this, 6));
                                                                                    }
                                                                                    // Returned to the dialog fragment as the content
                                                                                    // view; the binding keeps references to the same
                                                                                    // views for the listeners.
                                                                                    return root;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child was not found. getResourceName turns the ID held in i
        // into a readable resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the destroyed view hierarchy. A listener that fires
        // afterwards finds null and skips its view updates, but still changes sortMethod or
        // sortOrder.
        this.binding = null;
    }
}
