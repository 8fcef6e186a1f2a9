package com.example.alldocumentreader;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import java.util.Map;
import java.util.WeakHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * No Play Store under Robolectric: Play answers through Play Core's own FakeAppUpdateManager, one
 * per application (so one per test), which offers no update unless a test sets one on it
 * (AppUpdateManagerFactory.create(application) returns it). Registered in robolectric.properties.
 */
@Implements(AppUpdateManagerFactory.class)
public class ShadowAppUpdateManagerFactory {
    private static final Map<Context, FakeAppUpdateManager> FAKES = new WeakHashMap<>();

    @Implementation
    public static AppUpdateManager create(Context context) {
        return FAKES.computeIfAbsent(context.getApplicationContext(), FakeAppUpdateManager::new);
    }
}
