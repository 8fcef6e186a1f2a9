package app.files2;

import android.content.Context;

import androidx.lifecycle.W_2;

import app.fileload.StoreHolder;
import app.fileops.BaseViewModel;

import caching.AdCache;

import coroutines.CoroutineLauncher;
import coroutines.Dispatchers;

import intrinsics.Intrinsics;

import launchers.ActivityLauncher;

public final class PermissionViewModel extends BaseViewModel {
    public final StoreHolder repository;

    /**
     * Creates the shared StoreHolder at most once, with a double-checked lock on
     * StoreHolder.Companion, so every instance shares one repository.
     */
    public PermissionViewModel() {
        AdCache lock = StoreHolder.Companion;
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

    /**
     * Runs PermissionLoader on IO in this view model's scope. Only activityLauncher is
     * null-checked here.
     */
    public final void requestPermissions(Context context, boolean z2, String str, ActivityLauncher activityLauncher) {
        Intrinsics.checkNotNullParameter(activityLauncher, "permissions");
        CoroutineLauncher.launch(W_2.h(this), Dispatchers.IO, 0, new PermissionLoader(this, context, z2, str, activityLauncher, null), 2);
    }
}
