/*
 * Merges the PDFs in the item list, page by page, into one new file named after fileName in the
 * document directory. invoke builds a fresh instance with create and runs invokeSuspend straight
 * through; invokeSuspend has no suspension point. A first pass sums the page counts so that each
 * copied page can become a percentage, which a separate coroutine on the main dispatcher sends to
 * the progress view. The outcome goes to the dialog config's callback as a Pair of a success flag
 * and either the output path or the text "null", and then the dialog is dismissed.
 */
package app.preload;

import kotlin.coroutines.Continuation;

import dialogs.AdSlotConfig;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfCopy;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScopeKt;

import android.app.Activity;
import android.app.Dialog;

import java.io.FileOutputStream;
import java.util.List;

import model.FileItem;

import app.purchase.ui.PrepareProgressState;
import app.purchase.ui.ProgressUpdateState;

import app.util.AdTaskRunner;
import app.util.PdfFileUtils;

import kotlin.Unit;

public final class ExportPdfCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdSlotConfig dialogInfo;
    public final List items;
    public final Activity activity;
    public final String fileName;

    /**
     * Arity 2 matches the Function2 contract: a scope argument and a completion continuation.
     */
    public ExportPdfCoroutine(String fileName, AdSlotConfig dialogInfo, List items, Activity activity, Continuation completion) {
        super(2, completion);
        this.fileName = fileName;
        this.dialogInfo = dialogInfo;
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        List items = this.items;
        AdSlotConfig dialogInfo = this.dialogInfo;
        return new ExportPdfCoroutine(this.fileName, dialogInfo, items, this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ExportPdfCoroutine coroutine = (ExportPdfCoroutine) this.create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List items = this.items;
        AdSlotConfig dialogInfo = this.dialogInfo;
        Dialog dialog = (Dialog) dialogInfo.dialog; // Dialog instance
        Function1 callback = (Function1) dialogInfo.callback; // Callback (success / error)
        Activity ownerActivity = (Activity) dialogInfo.activity;

        // A failure result from an earlier resume is rethrown here, before any file work begins.
        kotlin.ResultKt.throwOnFailure(result);

        com.lowagie.text.Document document;
        String filePath;
        PdfCopy pdfWriter;
        CoroutineScope adjustedScope;

        try {
            document = new com.lowagie.text.Document();

            // No separator is added here, so for fileName "merged" the path is the returned
            // directory string followed directly by merged.pdf.
            filePath = PdfFileUtils.getDocumentDirectory() + fileName + ".pdf";

            Object writerCompanion = PdfCopy.class;
            pdfWriter = new PdfCopy(document, new FileOutputStream(filePath));
            // The document has to be open before PdfCopy accepts pages.
            document.open();

            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            adjustedScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        } catch (Exception e) {
            callback.invoke(new kotlin.Pair(Boolean.FALSE, "null"));
            dialog.dismiss();
            return Unit.INSTANCE;
        }

        AdTaskRunner adTaskRunner = (AdTaskRunner) dialogInfo.progressView;

        try {
            // The launch only schedules the progress setup on the main thread; merging continues
            // here without waiting for it.
            BuildersKt.launch(
                    adjustedScope,
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new PrepareProgressState(adTaskRunner, ownerActivity, null)
            );

            // The page total is needed up front so the percentage below has a fixed denominator; a
            // missing password is treated as the empty password.
            int totalPages = 0;
            for (Object o : items) {
                FileItem item = (FileItem) o;
                String name = item.password;
                if (name == null) {
                    name = "";
                }

                totalPages += PdfFileUtils.getPdfPageCount(activity, name, item.file.getFilePath());
            }
            int currentPage = 0;
            for (Object o : items) {
                FileItem item = (FileItem) o;
                boolean previousUnethicalReading = true;
                String filePath2 = item.file.getFilePath();
                String nameBytes = item.password;
                if (nameBytes == null) {
                    nameBytes = "";
                }

                byte[] bytes = nameBytes.getBytes(kotlin.text.Charsets.UTF_8);

                PdfReader pdfReader = new PdfReader(filePath2, bytes);
                // Lets pages be imported from a file opened with only its user password.
                pdfReader.setModificationAllowedWithoutOwnerPassword(true);
                int pageCount = pdfReader.getNumberOfPages();

                // Pages are numbered from 1, and the loop breaks after pageCount, so a file with
                // no pages adds nothing.
                if (1 <= pageCount) {
                    for (int i = 1; ; ++i) {

                        pdfWriter.addPage(pdfWriter.getImportedPage(pdfReader, i));

                        currentPage++;

                        // The float division keeps the fraction: after 3 of 8 pages, 3/8 = 0.375,
                        // times 100 is 37.5, truncated to 37.
                        int progress = (int) ((currentPage / (float) totalPages) * 100);
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        // Each page launches its own update coroutine on a new main-thread scope,
                        // so updates are queued rather than awaited.
                        CoroutineScope progressScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
                        BuildersKt.launch(
                                progressScope,
                                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                                kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new ProgressUpdateState(adTaskRunner, ownerActivity, progress, null)
                        );

                        if (i == pageCount) {
                            break;
                        }
                    }
                }
            }
            // Closing the document finishes the output file before its path is passed to the
            // callback as a success.
            document.close();
            callback.invoke(new kotlin.Pair(Boolean.TRUE, filePath));
            dialog.dismiss();
        } catch (Exception e) {
            // The writer closes its output stream, so a failed merge leaves no file open.
            try {
                pdfWriter.close();
            } catch (Exception ignored) {
            }
            callback.invoke(new kotlin.Pair(Boolean.FALSE, "null"));
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
