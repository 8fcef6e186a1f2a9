/*
 * Listens for content change notifications and, for each one, logs the changed uri. It then
 * launches a coroutine on the main dispatcher that receives the uri and this observer, and reaches
 * the stored context and view model through the observer. Notifications are delivered on the
 * handler passed to the constructor.
 */
package app.filemonitor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import app.viewmodel.FileViewModel;

/**
 * ContentObserver that starts a FileChangeCoroutine on the main dispatcher for every change
 * notification.
 */
public final class FilesChangeObserver extends ContentObserver {
    public final Context context;
    public final FileViewModel viewModel;

    public FilesChangeObserver(Context context, Handler handler, FileViewModel fileViewModel) {
        super(handler);
        // Only the view model is null-checked; the context is stored as given.
        Intrinsics.checkNotNullParameter(fileViewModel, "fetchFilesViewModel");
        this.context = context;
        this.viewModel = fileViewModel;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        Log.d("change_detect", "onChange: " + uri);
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // A new scope is built for each notification, so the launched jobs share no parent scope
        // and are not cancelled together.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(mainDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileChangeCoroutine(null, uri, this));
    }
}
