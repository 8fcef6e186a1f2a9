/*
 * Orders FileData by file name by handing the two names to a supplied comparator. Both modes take
 * the same path, so the delegate alone sets direction and case rules.
 */
package app.files;

import com.example.filereader.common.FileData;

import java.util.Comparator;

public final class FileNameComparator implements Comparator {
    public final int mode;
    public final Comparator delegate;

    public FileNameComparator(Comparator comparator, int mode) {
        this.mode = mode;
        this.delegate = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0:
                String fileName = ((FileData) first).getFileName();
                String otherFileName = ((FileData) second).getFileName();

                // The delegate gets the raw names, so whether a null name is allowed is up to the
                // delegate.
                return this.delegate.compare(fileName, otherFileName);
            default:
                String leftName = ((FileData) first).getFileName();
                String rightName = ((FileData) second).getFileName();

                return this.delegate.compare(leftName, rightName);
        }
    }
}
