/*
 * Lazily creates the shared FileActions and FileRepository when their static field is still null,
 * using double-checked locking on this provider, then returns the stored instance.
 */
package app.files;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public final class FileActionsProvider {
    public FileActions getFileActions() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (FileActions.instance == null) {
            synchronized (this) {
                if (FileActions.instance == null) {
                    FileActions target = new FileActions();

                    new MutableLiveData();

                    FileActions.instance = target;
                }
            }
        }
        FileActions actions = FileActions.instance;
        Intrinsics.checkNotNull(actions);
        return actions;
    }

    public FileRepository getFileRepository() {
        if (FileRepository.instance == null) {
            synchronized (this) {
                if (FileRepository.instance == null) {
                    FileRepository.instance = new FileRepository();
                }
            }
        }
        FileRepository repository = FileRepository.instance;
        Intrinsics.checkNotNull(repository);
        return repository;
    }
}
