/*
 * A dialog fragment that takes a password for one file, with its texts and confirm behaviour
 * chosen by a mode string. setup stores the FileData, mode, callback and dismiss action. It has to
 * run before onCreateView, which reads mode to pick the subtitle and hint strings. onCreateView
 * inflates and checks the layout, builds a SearchItemBinding, attaches a text watcher and three
 * PasswordDialogClickListener instances, and returns the card root. onDestroyView clears the
 * binding, and the listeners re-check it before each step.
 */
package app.dialogs;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import app.documents.ui.UnitProvider;
import app.filedialog.SearchTextWatcher;
import app.ui2.SearchItemBinding;

import base.BaseDialogFragment;

import iterables.ActivityCallback;


import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.filereader.common.FileData;

public final class PasswordDialogFragment extends BaseDialogFragment {
    // The tag the file picker shows this dialog under: its callers read it before show(), when
    // getTag() is still null.
    public String tag;

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public SearchItemBinding binding;
    /**
     * Set by setup. The VIEW and UNLOCK confirm path throws if it is still null.
     */
    public FileData file;
    /**
     * Compared with VIEW, UNLOCK and LOCK. Null or any other value gets the LOCK texts and the
     * callback confirm path.
     */
    public String mode;
    /**
     * Defaults that apply until setup replaces them.
     */
    public Function1 callback = new ActivityCallback(28);
    public Function0 dismissAction = new UnitProvider(0);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Uses an inflater from requireContext() with no parent instead of the inflater that was
        // passed in. The root must be a CardView, because it is cast to one below.
        LayoutInflater from = LayoutInflater.from(requireContext());
        Integer direction = null;
        View inflate = from.inflate(2131558466, (ViewGroup) null, false);
        // i2 holds the ID currently being looked up, so the exception below names the view that
        // was not found.
        int i2 = 2131361994;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131361994);
        if (textView != null) {
            i2 = 2131362319;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362319);
            if (textView2 != null) {
                i2 = 2131362536;
                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131362536);
                if (editText != null) {
                    i2 = 2131362598;
                    // This ConstraintLayout must exist but is not kept in the binding.
                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362598)) != null) {
                        i2 = 2131362601;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362601);
                        if (textView3 != null) {
                            i2 = 2131362800;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362800);
                            if (imageView != null) {
                                i2 = 2131362872;
                                View separator = ViewBindings.findChildViewById(inflate, 2131362872);
                                if (separator != null) {
                                    CardView cardView;
                                    this.binding = new SearchItemBinding(cardView = (CardView) inflate, textView, textView2, editText, textView3, imageView, separator);
                                    if (cardView != null) {
                                        cardView.setBackgroundColor(requireContext().getColor(17170445));
                                    }
                                    // Both calls are skipped when getDialog() returns null at this
                                    // point. When both run, back presses and outside touches
                                    // cannot close the dialog.
                                    Dialog dialog = getDialog();
                                    if (dialog != null) {
                                        dialog.setCancelable(false);
                                    }
                                    Dialog dialog2 = getDialog();
                                    if (dialog2 != null) {
                                        dialog2.setCanceledOnTouchOutside(false);
                                    }
                                    // A null context, resources or configuration leaves direction
                                    // null, which takes the same gravity as any direction other
                                    // than 1.
                                    Context context = getContext();
                                    if (context != null) {
                                        Resources resources = context.getResources();
                                        if (resources != null) {
                                            Configuration configuration = resources.getConfiguration();
                                            if (configuration != null) {
                                                direction = configuration.getLayoutDirection();
                                            }
                                        }
                                    }
                                    // Layout direction 1 is right-to-left
                                    if (direction == null || direction.intValue() != 1) {
                                        SearchItemBinding binding = this.binding;
                                        if (binding != null) {
                                            binding.input.setGravity(19);
                                        }
                                    } else {
                                        SearchItemBinding binding = this.binding;
                                        if (binding != null) {
                                            binding.input.setGravity(21);
                                        }
                                    }

                                    // VIEW and UNLOCK load one pair of strings. LOCK loads the
                                    // other pair, as do null and every other mode, so the four
                                    // branches produce only two outcomes.
                                    if (Intrinsics.areEqual(mode, "VIEW")) {
                                        SearchItemBinding binding = this.binding;
                                        if (binding != null) {
                                            binding.subtitleText.setText(requireContext().getString(2131952218));
                                        }
                                        SearchItemBinding binding2 = this.binding;
                                        if (binding2 != null) {
                                            binding2.hintText.setText(requireContext().getString(2131952220));
                                        }
                                    } else if (Intrinsics.areEqual(mode, "UNLOCK")) {
                                        SearchItemBinding binding3 = this.binding;
                                        if (binding3 != null) {
                                            binding3.subtitleText.setText(requireContext().getString(2131952218));
                                        }
                                        SearchItemBinding binding4 = this.binding;
                                        if (binding4 != null) {
                                            binding4.hintText.setText(requireContext().getString(2131952220));
                                        }
                                    } else if (Intrinsics.areEqual(mode, "LOCK")) {
                                        SearchItemBinding binding5 = this.binding;
                                        if (binding5 != null) {
                                            binding5.subtitleText.setText(requireContext().getString(2131951902));
                                        }
                                        SearchItemBinding binding6 = this.binding;
                                        if (binding6 != null) {
                                            binding6.hintText.setText(requireContext().getString(2131951904));
                                        }
                                    } else {
                                        SearchItemBinding binding7 = this.binding;
                                        if (binding7 != null) {
                                            binding7.subtitleText.setText(requireContext().getString(2131951902));
                                        }
                                        SearchItemBinding binding8 = this.binding;
                                        if (binding8 != null) {
                                            binding8.hintText.setText(requireContext().getString(2131951904));
                                        }
                                    }
                                    SearchItemBinding binding9 = this.binding;
                                    if (binding9 != null) {
                                        binding9.input.addTextChangedListener(new SearchTextWatcher(5, this));
                                    }
                                    SearchItemBinding binding10 = this.binding;
                                    if (binding10 != null) {
                                        // The icon gets index 0, which toggles visibility. The
                                        // subtitle text gets 1, which confirms. The title text
                                        // gets 2, which runs dismissAction and closes the dialog.
                                        binding10.icon.setOnClickListener(new PasswordDialogClickListener(this, 0));
                                    }
                                    SearchItemBinding binding11 = this.binding;
                                    if (binding11 != null) {
                                        binding11.subtitleText.setOnClickListener(new PasswordDialogClickListener(this, 1));
                                    }
                                    SearchItemBinding binding12 = this.binding;
                                    if (binding12 != null) {
                                        binding12.titleText.setOnClickListener(new PasswordDialogClickListener(this, 2));
                                    }
                                    SearchItemBinding binding13 = this.binding;
                                    // binding was assigned above, so this check only fails if it
                                    // was cleared in between. The returned root is the inflated
                                    // CardView.
                                    Intrinsics.checkNotNull(binding13);
                                    CardView cardView2 = binding13.card;
                                    Intrinsics.checkNotNullExpressionValue(cardView2, "getRoot(...)");
                                    return cardView2;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a required view is missing. getResourceName turns i2 into the name used in
        // the message.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Listeners that outlive the view then see null and skip their view updates.
        this.binding = null;
    }

    @Override
    public final int getTheme() {
        // The same theme resource that FilePasswordDialogFragment and NotificationPermissionDialog
        // return.
        return 2132017447;
    }

    /**
     * Only fileData is null-checked. str becomes mode, which onCreateView reads, so setup must
     * come first. callback and action replace the defaults as given, and the click paths invoke
     * them directly.
     */
    public final void setup(FileData fileData, String str, Function1 callback, Function0 action) {
        Intrinsics.checkNotNullParameter(fileData, "item");
        this.file = fileData;
        this.mode = str;
        this.callback = callback;
        this.dismissAction = action;
    }
}
