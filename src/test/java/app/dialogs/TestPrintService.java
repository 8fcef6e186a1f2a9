package app.dialogs;

import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintJobInfo;
import android.print.PrintManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The device's print service for tests: PrintManager.print takes the job and keeps it queued (a
 * device without a print service gives no job at all).
 */
@Implements(PrintManager.class)
public class TestPrintService {
    static String jobName;
    static PrintDocumentAdapter adapter;
    static PrintAttributes attributes;

    @RealObject
    private PrintManager manager;

    /** The job stays as queued; nothing reports back from a printer. */
    @Implementation
    protected PrintJobInfo getPrintJobInfo(android.print.PrintJobId printJobId) {
        return null;
    }

    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes printAttributes) {
        jobName = printJobName;
        adapter = documentAdapter;
        attributes = printAttributes;
        PrintJobInfo info = ReflectionHelpers.callConstructor(PrintJobInfo.class);
        ReflectionHelpers.callInstanceMethod(info, "setState", ClassParameter.from(int.class, PrintJobInfo.STATE_QUEUED));
        return ReflectionHelpers.callConstructor(PrintJob.class,
                ClassParameter.from(PrintJobInfo.class, info), ClassParameter.from(PrintManager.class, manager));
    }
}
