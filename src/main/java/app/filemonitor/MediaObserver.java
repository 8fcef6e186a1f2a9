package app.filemonitor;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.viewmodel.FileViewModel;

/**
 * What FileObserverService registers with MediaStore: the app's ContentResolver and a
 * FilesChangeObserver that reports new files to the given FileViewModel.
 */
public final class MediaObserver {
    public final ContentResolver contentResolver;
    public final FilesChangeObserver filesObserver;

    public MediaObserver(Context context, FileViewModel viewModel) {
        this.contentResolver = context.getContentResolver();
        this.filesObserver = new FilesChangeObserver(context, new Handler(Looper.getMainLooper()), viewModel);
    }
}
