package app.preload;

import C8.Continuation;

import dialogs.AdSlotConfig;

import E8.SuspendLambda;

import L8.Function2;
import L8.l_2;

import U7.a1_2;
import U7.l0_2;

import V8.E_2;
import V8.v_2;
import V8.w_2;

import a9.o_2;

import android.app.Activity;
import android.app.Dialog;

import java.io.FileOutputStream;
import java.util.List;

import model.FileItem;

import app.purchase.ui.PrepareProgressState;
import app.purchase.ui.ProgressUpdateState;

import app.util.AdTaskRunner;
import app.util.PdfFileUtils;

import y8.j;

public final class ExportPdfCoroutine extends SuspendLambda implements Function2 {
    public final AdSlotConfig dialogInfo;
    public final List items;
    public final Activity activity;
    public final String fileName;

    public ExportPdfCoroutine(String fileName, AdSlotConfig dialogInfo, List items, Activity activity, Continuation completion) {
        super(2, completion);
        this.fileName = fileName;
        this.dialogInfo = dialogInfo;
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final Continuation a(Continuation completion, Object value) {
        List items = this.items;
        AdSlotConfig dialogInfo = this.dialogInfo;
        return new ExportPdfCoroutine(this.fileName, dialogInfo, items, this.activity, completion);
    }

    @Override
    public final Object f(Object scope, Object completion) {
        v_2 coroutineScope = (v_2) scope;
        ExportPdfCoroutine coroutine = (ExportPdfCoroutine) this.a((Continuation) completion, coroutineScope);
        j unit = j.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        List items = this.items;
        AdSlotConfig dialogInfo = this.dialogInfo;
        Dialog dialog = (Dialog) dialogInfo.dialog; // Dialog instance
        l_2 callback = (l_2) dialogInfo.callback; // Callback (success / error)
        Activity ownerActivity = (Activity) dialogInfo.activity;

        y6.b_2.b(result);

        O7.g_2 document;
        String filePath;
        l0_2 pdfWriter;
        a9.e_2 adjustedScope;

        try {
            document = new O7.g_2();

            filePath = PdfFileUtils.getDocumentDirectory() + fileName + ".pdf";

            Object writerCompanion = l0_2.H0;
            pdfWriter = new l0_2(document, new FileOutputStream(filePath));
            document.a();

            c9.d_2 dispatcher = E_2.a;
            adjustedScope = w_2.a(o_2.a);
        } catch (Exception e) {
            callback.h(new y8.d_2(Boolean.FALSE, "null"));
            dialog.dismiss();
            return j.a;
        }

        AdTaskRunner adTaskRunner = (AdTaskRunner) dialogInfo.progressView;

        try {
            w_2.q(
                    adjustedScope,
                    null,
                    0,
                    new PrepareProgressState(adTaskRunner, ownerActivity, null),
                    3
            );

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
                boolean previousUnethicalReading = a1_2.z;
                String filePath2 = item.file.getFilePath();
                String nameBytes = item.password;
                if (nameBytes == null) {
                    nameBytes = "";
                }

                byte[] bytes = nameBytes.getBytes(T8.a_2.a);

                a1_2 pdfReader = new a1_2(filePath2, bytes);
                a1_2.z = true;
                int pageCount = pdfReader.h.e();

                if (1 <= pageCount) {
                    for (int i = 1; ; ++i) {

                        pdfWriter.K(pdfWriter.V(pdfReader, i));

                        currentPage++;

                        int progress = (int) ((currentPage / (float) totalPages) * 100);
                        c9.d_2 dispatcher = E_2.a;
                        a9.e_2 progressScope = w_2.a(o_2.a);
                        w_2.q(
                                progressScope,
                                null,
                                0,
                                new ProgressUpdateState(adTaskRunner, ownerActivity, progress, null),
                                3
                        );

                        if (i == pageCount) {
                            break;
                        }
                    }
                }
            }
            document.close();
            callback.h(new y8.d_2(Boolean.TRUE, filePath));
            dialog.dismiss();
        } catch (Exception e) {
            callback.h(new y8.d_2(Boolean.FALSE, "null"));
            dialog.dismiss();
        }
        return j.a;
    }
}
