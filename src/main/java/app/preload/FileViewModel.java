/*
 * Shared LiveData holders for a file list, progress and a result, plus a static instance slot.
 */
package app.preload;

import androidx.lifecycle.MutableLiveData;

public final class FileViewModel {
    public final MutableLiveData fileList = new MutableLiveData();
    /**
     * Refers to the same object as fileList, so both fields deliver the same values.
     */
    public final MutableLiveData fileListCopy = fileList;
    public final MutableLiveData progress = new MutableLiveData();
    public final MutableLiveData result = new MutableLiveData();
    public static final LockHolder factory = new LockHolder();

    public static FileViewModel instance;
}
