package app.preload;

import androidx.lifecycle.B_2;

public final class FileViewModel {
    public final B_2 fileList = new B_2();
    public final B_2 fileListCopy = fileList;
    public final B_2 progress = new B_2();
    public final B_2 result = new B_2();
    public static final LockHolder factory = new LockHolder();

    public static FileViewModel instance;
}
