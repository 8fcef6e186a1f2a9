/*
 * Coroutine body that removes password protection from a PDF. It opens the file at filePath with
 * the given password, copies every page into a new unencrypted PDF, and puts that copy in the
 * source's place. progressListener gets the running percentage after each page. The result is the
 * absolute path of the decrypted file, or an empty string if any step throws. invoke runs a fresh
 * instance made by create.
 */
package app.ads5;

import kotlin.coroutines.Continuation;
import app.purchase.ui.ProgressPercentDispatcher;

import app.ui.binding.OptionsBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import env.AppEnvironment;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import com.lowagie.text.Document;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.pdf.PdfCopy;
import com.lowagie.text.pdf.PdfReader;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import runtime.UnitValue;
import outcome.ResultUtils;
import text.FileNameUtils;

public final class UnlockPdfCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OptionsBinding context;
    public final String filePath;
    public final String password;
    public final ProgressPercentDispatcher progressListener;

    public UnlockPdfCoroutine(
            OptionsBinding context,
            String inputFilePath,
            String password,
            ProgressPercentDispatcher progressCallback,
            Continuation completion) {
        super(2, completion);
        this.context = context;
        this.filePath = inputFilePath;
        this.password = password;
        this.progressListener = progressCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UnlockPdfCoroutine(context, filePath, password, progressListener, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UnlockPdfCoroutine) create(coroutineScope, (Continuation) continuation))
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);

        // Prepare output file path
        OptionsBinding activity = context;
        AppEnvironment appEnvironment = (AppEnvironment) activity.environment;
        String defaultFileName = ((Activity) activity.host).getString(2131952221);
        Intrinsics.checkNotNullExpressionValue(defaultFileName, "getString(...)");
        // The temporary path swaps ".pdf" in the source path for a string resource and resolves it
        // through the environment. This keeps it apart from filePath, which is still being read
        // during the copy.
        String decryptedFilePath = appEnvironment.resolvePath(
                FileNameUtils.replace(filePath, ".pdf", defaultFileName));

        String resultPath;
        PdfReader encryptedDocument = null;
        Document outputFile = null;
        PdfCopy outputStream = null;
        FileOutputStream fileStream = null;
        try {
            // Prepare password for encrypted PDF
            Charset utf8 = Charsets.UTF_8;
            // The password is given to PdfReader as UTF-8 bytes. A wrong password makes the reader
            // throw, which lands in the catch and yields an empty result.
            byte[] userPassword = password.getBytes(utf8);
            Intrinsics.checkNotNullExpressionValue(userPassword, "getBytes(...)");

            // Open the encrypted document
            encryptedDocument = new PdfReader(filePath, userPassword);
            // Switch the reader to lenient mode before opening the document
            encryptedDocument.setModificationAllowedWithoutOwnerPassword(true);
            int totalPages = encryptedDocument.getNumberOfPages();
            Log.d("de_encryption", "Total pages: " + totalPages);

            // Create output file
            outputFile = new Document();
            fileStream = new FileOutputStream(decryptedFilePath);
            // No setEncryption call is made on this PdfCopy, so the pages are written without
            // protection.
            outputStream = new PdfCopy(outputFile, fileStream);

            // Start writing the decrypted document
            outputFile.open();

            // Copy each page and report progress
            for (int pageIndex = 1; pageIndex <= totalPages; pageIndex++) {
                // Add the page to the output file
                outputStream.addPage(outputStream.getImportedPage(encryptedDocument, pageIndex));

                // Report progress
                int progressPercent = (pageIndex * 100) / totalPages;
                // Integer division floors each value: 4 pages report 25, 50, 75 and 100. A
                // document with 0 pages skips the loop and reports nothing.
                progressListener.invoke(progressPercent);
            }

            // Close streams and finalize output
            outputFile.close();
            outputStream.close();

            // Close the source document's input
            try {
                // The reader's file is closed before the swap so the source can be deleted. An
                // IOException here is rethrown unchecked and ends in the catch.
                encryptedDocument.getSafeFile().close();
            } catch (IOException e) {
                throw new ExceptionConverter(e);
            }

            // Suggest garbage collection
            System.gc();

            // Replace original file with decrypted version
            File originalFile = new File(filePath);
            File decryptedFile = new File(decryptedFilePath);

            // If the source is deleted but the rename fails, the decrypted file stays at its
            // temporary path and that path is returned instead, with no copy step. If deletion
            // fails, only a log entry is written and the returned path names the still-encrypted
            // source.
            if (originalFile.delete()) {
                if (!decryptedFile.renameTo(originalFile)) {
                    originalFile = decryptedFile;
                }
            } else {
                int errorLog = Log.e("de_encryption", "Failed to delete the original file");
                new Integer(errorLog);
            }

            resultPath = originalFile.getAbsolutePath();
        } catch (Exception e) {
            Log.e("de_encryption", "Error during unlocking: ", e);
            e.printStackTrace();
            // Each handle is closed in its own try, so one failing close does not stop the others
            // from running. The document is closed only if it is still open.
            try {
                if (outputFile != null && outputFile.isOpen()) outputFile.close();
            } catch (Exception closeError) {
            }
            try {
                if (outputStream != null) outputStream.close();
            } catch (Exception closeError) {
            }
            try {
                if (fileStream != null) fileStream.close();
            } catch (Exception closeError) {
            }
            try {
                if (encryptedDocument != null) encryptedDocument.close();
            } catch (Exception closeError) {
            }
            resultPath = "";
        }

        return resultPath;
    }
}
