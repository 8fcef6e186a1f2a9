package com.example.alldocumentreader.ui.actiivites;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** What the tests of the PDF tools share: test data, and following the screens as the app starts them. */
public final class ToolScreens {
    private ToolScreens() {
    }

    /**
     * What a device has before these screens run and Robolectric does not do: WorkManager started
     * (androidx.startup's provider on a device), and no FileProvider roots kept from an earlier test's
     * storage folders.
     */
    public static void prepareDevice() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try {
            WorkManager.getInstance(context);
        } catch (IllegalStateException notStarted) {
            WorkManager.initialize(context, new Configuration.Builder().build());
        }
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** A PDF whose page i (from 1) says "name page i", optionally protected by a user password. */
    public static File pdf(File dir, String name, int pages, String password) throws Exception {
        File file = new File(dir, name + ".pdf");
        Document doc = new Document();
        PdfWriter writer = PdfWriter.getInstance(doc, new FileOutputStream(file));
        if (password != null) {
            writer.setEncryption(password.getBytes(), "owner".getBytes(), PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128);
        }
        doc.open();
        for (int i = 1; i <= pages; i++) {
            if (i > 1) {
                doc.newPage();
            }
            doc.add(new Paragraph(name + " page " + i));
        }
        doc.close();
        return file;
    }

    /** Runs the main looper, delayed posts included, while background work delivers to it. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(40);
        }
    }

    /** The next activity of the given type that activity started (others started before it are skipped). */
    public static Intent started(Activity activity, Class<?> type) {
        ShadowActivity shadow = shadowOf(activity);
        for (Intent intent = shadow.getNextStartedActivity(); intent != null; intent = shadow.getNextStartedActivity()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** The fragment (dialog) of the given type the activity shows. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
