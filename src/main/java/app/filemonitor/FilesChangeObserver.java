package app.filemonitor;

import intrinsics.Intrinsics;

import coroutines.Dispatchers;
import coroutines.CoroutineLauncher;

import dispatching.IoDispatcher;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import scheduling.MainDispatcher;
import app.viewmodel.FileViewModel;

/**
 * ContentObserver that starts a FileChangeCoroutine on the IO dispatcher for every change
 * notification.
 */
public final class FilesChangeObserver extends ContentObserver {
    public final Context context;
    public final FileViewModel viewModel;

    public FilesChangeObserver(Context context, Handler handler, FileViewModel fileViewModel) {
        super(handler);
        Intrinsics.requireParameter(fileViewModel, "fetchFilesViewModel");
        this.context = context;
        this.viewModel = fileViewModel;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        // The uri can be null for a change notification. It is logged and handed on as is.
        super.onChange(selfChange, uri);
        Log.d("change_detect", "onChange: " + uri);
        MainDispatcher mainDispatcher = Dispatchers.main;
        // Each notification gets a new scope, and nothing here joins or cancels earlier launches.
        CoroutineLauncher.launch$default(CoroutineLauncher.CoroutineScope(IoDispatcher.dispatcher), null, 0, new FileChangeCoroutine(null, uri, this), 3);
    }
}
