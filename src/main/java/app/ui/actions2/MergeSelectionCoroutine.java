/*
 * Opens the file picker for a merge and passes along files already chosen. It starts
 * SelectFileForActionActivity with "main" in both the source and previous-screen extras, MERGE as
 * the action, and the selected list under SELECTED_FILE_LIST_KEY.
 */
package app.ui.actions2;

import android.content.Intent;

import com.example.alldocumentreader.ui.actiivites.MainActivity;
import com.example.alldocumentreader.ui.actiivites.SelectFileForActionActivity;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MergeSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    /**
     * Put into the Intent as a Serializable ArrayList, so its items must be serializable for the
     * activity start to succeed.
     */
    public final ArrayList selectedFiles;

    public MergeSelectionCoroutine(MainActivity activity, ArrayList files, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.selectedFiles = files;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Every copy refers to the same list instance that was given to the constructor.
        return new MergeSelectionCoroutine(activity, selectedFiles, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        MergeSelectionCoroutine coroutine = (MergeSelectionCoroutine) create(scope, (Continuation) completion);
        // invokeSuspend runs to completion at once, and invoke always returns Unit.
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        activity.startActivity(new Intent(activity, SelectFileForActionActivity.class).putExtra("select_file_activity_for_action", "main").putExtra("previous_act_key", "main").putExtra("action_key", "MERGE").putExtra("SELECTED_FILE_LIST_KEY", selectedFiles));
        return Unit.INSTANCE;
    }
}
