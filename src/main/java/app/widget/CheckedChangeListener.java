package app.widget;

import android.widget.CompoundButton;

import app.files2.PermissionViewModel;
import app.home.HomeFragment;
import app.home.SettingsFragment;
import app.viewmodel.FileViewModel;

import com.example.alldocumentreader.services.FileObserverService;

/**
 * Switch listener. Kind 1 is the new-file notification switch of SettingsFragment: a change asks
 * the fragment's PermissionViewModel to start (checked) or stop the file observer service, which
 * requests the notification permission through the fragment's launcher when needed. The choice
 * is stored as NOTIFICATION_ENABLE, which the home screen reads at the next start.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SettingsFragment fragment = (SettingsFragment) this.target;
        // Only a user change reaches here: setupUi sets the initial state before attaching this.
        PermissionViewModel viewModel = fragment.viewModel;
        // The choice is kept: the home screen starts the service at the next start only while it
        // is on (as SettingsResultCallback keeps a refused permission as off).
        fragment.requireContext().getSharedPreferences("NOTIFICATION_ENABLE_FILE", 0).edit().putBoolean("NOTIFICATION_ENABLE", isChecked).apply();
        if (viewModel != null) {
            // The service watches MediaStore for the home screen's lists.
            if (isChecked && HomeFragment.homeViewModelRef != null) {
                FileObserverService.Companion.setPendingObserverConfig((FileViewModel) HomeFragment.homeViewModelRef.get());
            }
            viewModel.requestPermissions(fragment.requireContext(), isChecked, "settings", fragment.launcher);
        }
    }
}
