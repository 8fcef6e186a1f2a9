/*
 * A dialog fragment that asks for a file's password. setup stores the FileItem, a one-argument
 * callback and a dismiss action, and it should run before the view is created, because
 * onCreateView reads fileInfo for the message. The confirm click also reads fileInfo to find the
 * file path. onCreateView inflates the layout, checks every required child view and builds a
 * FileDeleteDialogBinding. It then hands all click handling to FilePasswordClickListener instances
 * that read this fragment's binding and fields. onDestroyView clears the binding, and those
 * listeners null-check it on each step.
 */
package app.dialogs;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import app.documents.ui.UnitProvider;

import base.BaseDialogFragment;
import bindings.FileDeleteDialogBinding;
import model.FileItem;


import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.filereader.common.FileData;

public final class FilePasswordDialogFragment extends BaseDialogFragment {
    // The tag the file picker shows this dialog under: its callers read it before show(), when
    // getTag() is still null.
    public String tag;

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    public FileDeleteDialogBinding binding;
    /**
     * Kept until setup replaces it. ActionCallback(1) only null-checks a String argument.
     */
    public Function1 callback = new ActionCallback(1);
    /**
     * Invoked by the cancel click before dismiss(). It stays UnitProvider(0) until setup replaces
     * it.
     */
    public Function0 dismissAction = new UnitProvider(0);
    /**
     * Null until setup runs. It is read here for the message and by the confirm click for the file
     * path.
     */
    public FileItem fileInfo;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Resources resources;
        Configuration configuration;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated through an inflater from requireContext() with no parent, not through the
        // inflater that was passed in. The layout's root must be a CardView, because it is cast to
        // one below.
        View inflate = LayoutInflater.from(requireContext()).inflate(2131558467, (ViewGroup) null, false);
        // i holds the ID currently being looked up. When a lookup returns null, the exception at
        // the end names that view.
        int i = 2131361994;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131361994);
        if (textView != null) {
            i = 2131362315;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362315);
            if (textView2 != null) {
                i = 2131362319;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362319);
                if (textView3 != null) {
                    i = 2131362536;
                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131362536);
                    if (editText != null) {
                        i = 2131362598;
                        // This ConstraintLayout and the TextView after it must exist, but neither
                        // is kept in the binding.
                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362598)) != null) {
                            i = 2131362601;
                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131362601)) != null) {
                                i = 2131362800;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362800);
                                if (imageView != null) {
                                    i = 2131362872;
                                    View separator = ViewBindings.findChildViewById(inflate, 2131362872);
                                    if (separator != null) {
                                        CardView cardView;
                                        this.binding = new FileDeleteDialogBinding(cardView = (CardView) inflate, textView, imageView, textView2, editText, textView3, separator);
                                        if (cardView != null) {
                                            cardView.setBackgroundColor(requireContext().getColor(17170445/*transparent*/));
                                        }
                                        // getDialog() can return null at this point, and then
                                        // neither flag is set. When both are set, back presses and
                                        // outside touches cannot close the dialog.
                                        Dialog dialog = getDialog();
                                        if (dialog != null) {
                                            dialog.setCancelable(false);
                                        }
                                        Dialog dialog2 = getDialog();
                                        if (dialog2 != null) {
                                            dialog2.setCanceledOnTouchOutside(false);
                                        }
                                        Context context = getContext();
                                        Integer num = null;
                                        // A missing context, resources or configuration leaves num
                                        // null, which takes the same gravity as any direction
                                        // other than 1.
                                        if (!(context == null || (resources = context.getResources()) == null || (configuration = resources.getConfiguration()) == null)) {
                                            num = Integer.valueOf(configuration.getLayoutDirection());
                                        }
                                        // Layout direction 1 is right-to-left
                                        if (num == null || num.intValue() != 1) {
                                            FileDeleteDialogBinding r5 = this.binding;
                                            if (r5 != null) {
                                                ((EditText) r5.passwordInput).setGravity(19);
                                            }
                                        } else {
                                            FileDeleteDialogBinding r52 = this.binding;
                                            if (r52 != null) {
                                                ((EditText) r52.passwordInput).setGravity(21);
                                            }
                                        }
                                        // name stays null when fileInfo or its fileData is
                                        // missing.
                                        String name = null;
                                        FileItem item = this.fileInfo;
                                        if (item != null) {
                                            FileData data = item.fileData;
                                            if (data != null) {
                                                name = data.getFileName();
                                            }
                                        }
                                        // The file name is escaped because the text is parsed as HTML
                                        String str = " <b>\"" + (name != null ? TextUtils.htmlEncode(name) : null) + "\"</b>?";
                                        String string = requireContext().getString(2131951903);
                                        // The bold, quoted, escaped name follows the localized
                                        // string. For example, the name a<b gives that string
                                        // followed by ` <b>"a&lt;b"</b>?`.
                                        String str2 = string + str;
                                        FileDeleteDialogBinding r3 = this.binding;
                                        // Html.fromHtml parses the joined string, so the b tag
                                        // renders the quoted name in bold.
                                        if (r3 != null) {
                                            ((TextView) r3.messageText).setText(Html.fromHtml(str2, 0));
                                        }
                                        FileDeleteDialogBinding r32 = this.binding;
                                        if (r32 != null)
                                        {
                                            ((ImageView) r32.visibilityToggle).setOnClickListener(new FilePasswordClickListener(
                                                    this, 0));
                                        }
                                        // The index passed to each FilePasswordClickListener selects
                                        // its action. The cancel button gets 2, which falls to the
                                        // default branch.
                                        FileDeleteDialogBinding r33 = this.binding;
                                        if (r33 != null)  {
                                                ((TextView) r33.deleteButton).setOnClickListener(new FilePasswordClickListener(this, 1));
                                        }
                                        FileDeleteDialogBinding r34 = this.binding;

                                        if (r34 != null)
                                        {
                                            TextView textView4 = (TextView) r34.cancelButton;
                                            textView4.setOnClickListener(new FilePasswordClickListener(this, 2));
                                        }
                                        FileDeleteDialogBinding r35 = this.binding;
                                        // binding was assigned above and can only be null here if
                                        // it was cleared in between. The returned root is the same
                                        // inflated CardView.
                                        Intrinsics.checkNotNull(r35);
                                        CardView cardView2 = (CardView) r35.root;
                                        Intrinsics.checkNotNullExpressionValue(cardView2, "getRoot(...)");
                                        return cardView2;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required lookup fails. getResourceName turns the ID held in i into the
        // name used in the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // binding is cleared after super.I(). FilePasswordClickListener null-checks binding, so
        // later clicks skip their view updates.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final int getTheme() {
        // Theme resource for the dialog. NotificationPermissionDialog and PasswordDialogFragment
        // return the same value.
        return 2132017447;
    }

    /**
     * Only fileItem is null-checked. callback and action replace the defaults as given, and the
     * cancel click invokes dismissAction directly, so action should be non-null.
     */
    public final void setup(FileItem fileItem, Function1 callback, Function0 action) {
        Intrinsics.checkNotNullParameter(fileItem, "item");
        this.fileInfo = fileItem;
        this.callback = callback;
        this.dismissAction = action;
    }
}
