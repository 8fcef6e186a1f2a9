/*
 * Opens a file in a viewer chosen by type. PDFs go to PDFViewActivity, and other files go to
 * AllFilesAppActivity unless skipDefault is set, in which case nothing starts.
 * PdfFileUtils.putFileExtras copies the file data and tag onto the intent before launch, and
 * invoke passes invokeSuspend's value back to its caller.
 */
package app.ui.actions2;

import android.content.Intent;

import app.util.PdfFileUtils;

import com.example.alldocumentreader.ui.actiivites.MainActivity;
import com.example.alldocumentreader.ui.actiivites.PDFViewActivity;
import com.example.filereader.common.FileData;
import com.example.filereader.officereader.AllFilesAppActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class OpenFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final boolean skipDefault;
    /**
     * This flag is checked first, so skipDefault has no effect on PDFs.
     */
    public final boolean isPdf;
    public final FileData fileData;
    public final String tag;

    /**
     * The argument order differs from the field order: isPdf comes first, then the activity, skip,
     * file data and tag.
     */
    public OpenFileCoroutine(boolean b, MainActivity activity, boolean skip, FileData fd, String tag, Continuation continuation) {
        super(2, continuation);
        this.isPdf = b;
        this.activity = activity;
        this.skipDefault = skip;
        this.fileData = fd;
        this.tag = tag;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OpenFileCoroutine(isPdf, activity, skipDefault, fileData, tag, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        return ((OpenFileCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Cases: isPdf true gives PDFViewActivity; isPdf false with skipDefault false gives
        // AllFilesAppActivity; isPdf false with skipDefault true gives no intent.
        Intent intent = this.isPdf ? new Intent(activity, PDFViewActivity.class) :
         (skipDefault) ? null :
          new Intent(activity, AllFilesAppActivity.class);
        if(intent != null) {
            PdfFileUtils.putFileExtras(intent, fileData, tag);
            activity.startActivity(intent);
            // Returns Unit when an activity was started and null when nothing was started.
            return Unit.INSTANCE;
        } else return null;
    }
}
