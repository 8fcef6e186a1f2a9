/*
 * A non-cancelable dialog fragment that prompts about notification permission and reports the
 * choice through two callbacks. onCreateView inflates the layout and checks the required child
 * views. It then wraps the root and two buttons in a HolderWrapper, logs that the prompt was shown
 * and attaches a NotificationPermissionClickListener to each button. There is no setup method, so
 * callers assign onAllow and onDeny directly, and both start as UnitProvider(0). onDestroyView
 * clears the binding.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import app.documents.ui.UnitProvider;
import app.util.AnalyticsLogger;

import base.BaseDialogFragment;
import app.holder.HolderWrapper;


import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class NotificationPermissionDialog extends BaseDialogFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView. Its first and second views become the
     * buttons, and root is what onCreateView returns.
     */
    public HolderWrapper binding;
    public Function0 onAllow = new UnitProvider(0);
    public Function0 onDeny = new UnitProvider(0);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Unlike the password dialogs, this uses the given inflater and parent with attachToRoot
        // false.
        View inflate = layoutInflater.inflate(2131558455, viewGroup, false);
        // i tracks the ID being looked up, so the exception below can name the view that was not
        // found.
        int i = 2131361912;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131361912);
        if (textView != null) {
            i = 2131361994;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131361994);
            if (textView2 != null) {
                i = 2131362018;
                // These four views must exist but are not kept in the wrapper.
                if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362018)) != null) {
                    i = 2131362551;
                    if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362551)) != null) {
                        i = 2131362691;
                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131362691)) != null) {
                            i = 2131362796;
                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131362796)) != null) {
                                View cardView;
                                this.binding = new HolderWrapper(11, cardView = (CardView) inflate, textView, textView2);
                                if (cardView != null) {
                                    cardView.setBackgroundColor(requireContext().getColor(17170445));
                                }
                                // Logged each time the view is created, so a recreated view logs
                                // the event again.
                                AnalyticsLogger.logEvent("notification_permission_shown", null);
                                HolderWrapper holderWrapper = this.binding;
                                if (holderWrapper != null) {
                                    ((TextView) holderWrapper.first).setOnClickListener(new NotificationPermissionClickListener(this, 0));
                                }
                                HolderWrapper holderWrapper2 = this.binding;
                                if (holderWrapper2 != null) {
                                    ((TextView) holderWrapper2.second).setOnClickListener(new NotificationPermissionClickListener(this, 1));
                                }
                                HolderWrapper holderWrapper3 = this.binding;
                                Intrinsics.checkNotNull(holderWrapper3);
                                CardView cardView2 = (CardView) holderWrapper3.root;
                                Intrinsics.checkNotNullExpressionValue(cardView2, "getRoot(...)");
                                return cardView2;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required lookup fails. The message carries the resource name of the ID
        // in i.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final int getTheme() {
        return 2132017447;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // The Dialog itself is made non-cancelable right after it is created, whereas the password
        // dialogs set their flags from onCreateView.
        onCreateDialog.setCancelable(false);
        return onCreateDialog;
    }
}
