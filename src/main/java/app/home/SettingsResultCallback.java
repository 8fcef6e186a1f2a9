/*
 * Kotlin function callback for settings dialogs; kind fixes both the type and the meaning of the
 * value it receives. Kind 0 takes a notification toggle result. It either stores the disabled flag
 * and unchecks the switch, starts a permission request with the host's launcher, or unchecks the
 * switch and shows a permission dialog. Kind 1 takes a theme name, stores a restart flag, updates
 * the detail text and sets the default night mode. Any other kind takes a rating Pair and either
 * rates the app or sends feedback. Each branch that completes returns Unit.
 */
package app.home;

import callbacks.CancelableCallback;
import app.dialogs.NotificationPermissionDialog;
import app.documents.ui.UnitProvider;
import app.fileops.FileActions;
import app.files2.PermissionViewModel;
import app.ui2.SettingsSwitchBinding;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.overlay.NotificationDisabled;
import ui.overlay.NotificationPermissionDenied;
import ui.overlay.NotificationPermissionRequest;
import ui.overlay.NotificationToggleResult;

public final class SettingsResultCallback implements Function1 {
    public final int kind;
    public final SettingsFragment host;

    public SettingsResultCallback(SettingsFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                Context context;
                // The cast throws ClassCastException if a value meant for another kind arrives
                // here.
                NotificationToggleResult action = (NotificationToggleResult) value;

                // Compared by equals against each singleton instance. Only these three results are
                // accepted; any other value throws NoWhenBranchMatchedException.
                if (action.equals(NotificationDisabled.INSTANCE)) {
                    SettingsFragment i = this.host;
                    context = i.requireContext();
                    SharedPreferences sharedPreferences = context.getSharedPreferences("NOTIFICATION_ENABLE_FILE", 0);
                    // The disabled flag is stored before the switch is unchecked.
                    sharedPreferences.edit().putBoolean("NOTIFICATION_ENABLE", false).apply();
                    ((SettingsSwitchBinding) i.requireBinding()).toggle.setChecked(false);
                } else if (action.equals(NotificationPermissionRequest.INSTANCE)) {
                    PermissionViewModel permissionViewModel = this.host.viewModel;
                    if (permissionViewModel != null) {
                        SettingsFragment settingsFragment = this.host;
                        Context context2 = settingsFragment.requireContext();
                        // Skipped when the host has no PermissionViewModel; otherwise the context,
                        // true, "settings" and the host's launcher are passed through unchanged.
                        permissionViewModel.requestPermissions(context2, true, "settings", settingsFragment.launcher);
                    }
                } else if (action.equals(NotificationPermissionDenied.INSTANCE)) {
                    SettingsFragment i2 = this.host;
                    ((SettingsSwitchBinding) i2.requireBinding()).toggle.setChecked(false);
                    NotificationPermissionDialog dialog = new NotificationPermissionDialog();
                    // Allow is CancelableCallback kind 7 bound to the host, and deny is
                    // UnitProvider kind 0. The dialog is shown on the parent fragment manager.
                    CancelableCallback okCallback = new CancelableCallback(7, this.host);
                    UnitProvider cancelCallback = new UnitProvider(0);
                    dialog.onAllow = okCallback;
                    dialog.onDeny = cancelCallback;
                    dialog.show(i2.getParentFragmentManager(), dialog.getTag());
                } else {
                    throw new NoWhenBranchMatchedException();
                }

                return Unit.INSTANCE;

            case 1:
                SettingsFragment i3;
                context = null;
                String themeName = (String) value;

                // Switches on hashCode first and confirms with equals, so a different string with
                // a colliding hash falls through. Names other than the three do nothing.
                switch (themeName.hashCode()) {
                    case 65589265:
                        if (themeName.equals("SYSTEM_DEFAULT")) {
                            context = this.host.getContext();
                            if (context != null) {
                                // Each theme branch sets activity_restart_key before changing the
                                // mode. A null context skips the whole branch, including the mode
                                // change.
                                context.getSharedPreferences("activity_restart_file", 0).edit().putBoolean("activity_restart_key", true).apply();
                                i3 = this.host;
                                String string = i3.requireContext().getString(2131952195);
                                ((SettingsSwitchBinding) i3.requireBinding()).detailText.setText(string);
                                // Only the detail text resource and the mode value differ between
                                // the three branches.
                                AppCompatDelegate.setDefaultNightMode(-1);
                            }
                        }
                        break;
                    case 72432886:
                        if (themeName.equals("LIGHT")) {
                            context = this.host.getContext();
                            if (context != null) {
                                context.getSharedPreferences("activity_restart_file", 0).edit().putBoolean("activity_restart_key", true).apply();
                                i3 = this.host;
                                String string = i3.requireContext().getString(2131951901);
                                ((SettingsSwitchBinding) i3.requireBinding()).detailText.setText(string);
                                AppCompatDelegate.setDefaultNightMode(1);
                            }
                        }
                        break;
                    case 74279928:
                        if (themeName.equals("NIGHT")) {
                            context = this.host.getContext();
                            if (context != null) {
                                context.getSharedPreferences("activity_restart_file", 0).edit().putBoolean("activity_restart_key", true).apply();
                                i3 = this.host;
                                String string = i3.requireContext().getString(2131951772);
                                ((SettingsSwitchBinding) i3.requireBinding()).detailText.setText(string);
                                AppCompatDelegate.setDefaultNightMode(2);
                            }
                        }
                        break;
                }

                return Unit.INSTANCE;

            default:
                // Expects a Pair whose second element is a Number; the first element is ignored.
                Pair result = (Pair) value;

                Object rating = result.getSecond();

                float ratingValue = ((Number) rating).floatValue();

                // Strict comparison against 3.5: a rating of 4.0 rates the app, while 3.5 or 3.0
                // goes to feedback.
                if (ratingValue > 3.5) {
                    if (this.host.stateViewModel != null) {
                        // rateApp uses requireContext, while the feedback path skips when
                        // getContext is null. Both paths need stateViewModel to be set.
                        FileActions.rateApp(this.host.requireContext());
                    }
                } else {
                    SettingsFragment i4;
                    if (this.host.stateViewModel != null) {
                        i4 = this.host;
                        Context context2 = i4.getContext();
                        if (context2 != null) {
                            FileActions.sendFeedback(context2);
                        }
                    }
                }

                return Unit.INSTANCE;
        }
    }
}
