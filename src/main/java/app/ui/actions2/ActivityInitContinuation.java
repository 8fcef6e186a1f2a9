/*
 * Holds the resume state for MainActivity.checkFileAndNotify. Its fields keep that method's locals
 * (activityRef, item, fileData) across a suspension, and invokeSuspend stores the resumed value
 * and calls back into the method with this object.
 */
package app.ui.actions2;

import kotlin.coroutines.Continuation;

import model.FileItem;

import com.example.alldocumentreader.ui.actiivites.MainActivity;
import com.example.filereader.common.FileData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivityInitContinuation extends ContinuationImpl {
    public MainActivity activityRef;
    public final MainActivity activity;
    public int state;
    /**
     * Holds the value delivered on resume. It is set before the re-entry so that
     * checkFileAndNotify can read it.
     */
    public Object result;
    public FileItem item;
    public FileData fileData;

    public ActivityInitContinuation(MainActivity activity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        return activity.checkFileAndNotify(this);
    }
}
