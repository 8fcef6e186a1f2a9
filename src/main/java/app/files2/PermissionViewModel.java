/*
 * Binds to the shared StoreHolder, creating it on first use under the lock held in
 * StoreHolder.cache, and starts permission work by launching PermissionLoader on the IO dispatcher
 * in the view model's scope.
 */
package app.files2;

import kotlinx.coroutines.CoroutineStart;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import app.fileload.StoreHolder;
import app.fileops.BaseViewModel;

import app.preload.LockHolder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultLauncher;

public final class PermissionViewModel extends BaseViewModel {
    public final StoreHolder repository;

    public PermissionViewModel() {
        LockHolder lock = StoreHolder.cache;
        if (StoreHolder.instance == null) {
            synchronized (lock) {
                if (StoreHolder.instance == null) {
                    StoreHolder.instance = new StoreHolder();
                }
            }
        }
        StoreHolder storeHolder = StoreHolder.instance;
        Intrinsics.checkNotNull(storeHolder);
        this.repository = storeHolder;
    }

    public final void requestPermissions(Context context, boolean z2, String str, ActivityResultLauncher activityLauncher) {
        Intrinsics.checkNotNullParameter(activityLauncher, "permissions");
        // Only the launcher is null-checked. The context, flag and string go to PermissionLoader
        // unchecked, and this call returns before that work runs.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PermissionLoader(this, context, z2, str, activityLauncher));
    }
}
