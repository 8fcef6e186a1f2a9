package com.example.alldocumentreader.ui.actiivites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import app.files.FileRepository;
import app.files2.FileSelectionViewModel;
import app.ui2.ShimmerListBinding;
import com.example.filereader.common.FileData;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfNumber;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStream;
import com.lowagie.text.pdf.PdfWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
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
        return writePdf(new File(dir, name + ".pdf"), name + " page ", pages, password);
    }

    /** Writes a PDF with OpenPDF whose page i (from 1) says label + i; opened only with password when one is given. */
    public static File writePdf(File file, String label, int pages, String password) throws Exception {
        file.getParentFile().mkdirs();
        Document doc = new Document();
        try (FileOutputStream out = new FileOutputStream(file)) {
            PdfWriter writer = PdfWriter.getInstance(doc, out);
            if (password != null) {
                writer.setEncryption(password.getBytes(), "owner".getBytes(), PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128);
            }
            doc.open();
            for (int i = 1; i <= pages; i++) {
                if (i > 1) {
                    doc.newPage();
                }
                doc.add(new Paragraph(label + i));
            }
            doc.close();
        }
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

    /**
     * Waits (20 s at most) while the main looper runs and background work goes on, for activity to
     * start an activity of the given type; others started before it are skipped.
     */
    public static Intent awaitStarted(Activity activity, Class<?> type) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent intent = started(activity, type);
            if (intent != null) {
                return intent;
            }
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    /** Every activity the activity started so far, in order. */
    public static List<Intent> allStarted(Activity activity) {
        List<Intent> all = new ArrayList<>();
        for (Intent intent = shadowOf(activity).getNextStartedActivity(); intent != null; intent = shadowOf(activity).getNextStartedActivity()) {
            all.add(intent);
        }
        return all;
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

    /** The files chosen for a tool (shared by the picker and the selected-files screen). */
    public static MutableLiveData selection() {
        return new FileSelectionViewModel().selectedFiles;
    }

    public static FileData data(File file) {
        FileData data = new FileData();
        data.setFilePath(file.getAbsolutePath());
        data.setFileName(file.getName());
        return data;
    }

    /** The PDFs the device scan found, as the file lists hold them. */
    public static void onDevice(File... files) {
        List<FileData> found = new ArrayList<>();
        for (File file : files) {
            found.add(data(file));
        }
        FileRepository.companion.getFileRepository().pdfMutable.setValue(found);
    }

    /** The merge picker opened from the home tools, with the rows at the given positions tapped in order. */
    public static SelectFileForActionActivity pick(int... rows) throws Exception {
        SelectFileForActionActivity picker = Robolectric.buildActivity(SelectFileForActionActivity.class,
                new Intent().putExtra("select_file_activity_for_action", "main").putExtra("previous_act_key", "main")
                        .putExtra("action_key", "MERGE")).setup().get();
        settle();
        RecyclerView list = ((ShimmerListBinding) picker.getBinding()).recyclerView;
        for (int row : rows) {
            layOut(list);
            Object before = selection().getValue();
            list.findViewHolderForAdapterPosition(row).itemView.performClick();
            // The tap updates the selection on a background thread: wait for it (a full selection
            // stays as it is).
            long end = System.currentTimeMillis() + 5_000;
            do {
                settle();
            } while (selection().getValue() == before && System.currentTimeMillis() < end);
        }
        layOut(list);
        return picker;
    }

    /** Measures and lays a list out on a tall screen, so every row has its view. */
    public static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    public static void next(SelectFileForActionActivity picker) throws Exception {
        ((ShimmerListBinding) picker.getBinding()).shimmerLayout.performClick();
        settle();
    }

    /**
     * A PNG of the given size, written by the test into the device's Pictures folder and offered
     * as the gallery does, under a MediaStore content URI. The URI's stream is registered with the
     * content resolver: a stream from a provider's file descriptor cannot be closed under Robolectric
     * on Java 17 unless java.io is opened to it (--add-opens), which the build does not do.
     */
    public static Uri png(String name, int width, int height) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        Uri uri = Uri.parse("content://media/external/images/media/" + Math.abs(name.hashCode()));
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return uri;
    }

    /** Widths of the images drawn on each page, in page order. */
    public static List<Integer> imageWidths(PdfReader reader) {
        List<Integer> widths = new ArrayList<>();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            PdfDictionary xobjects = reader.getPageN(page).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
            assertEquals(1, xobjects.size());
            PdfName key = xobjects.getKeys().iterator().next();
            PdfStream image = (PdfStream) PdfReader.getPdfObject(xobjects.get(key));
            assertEquals(PdfName.IMAGE, image.getAsName(PdfName.SUBTYPE));
            widths.add(((PdfNumber) image.get(PdfName.WIDTH)).intValue());
        }
        return widths;
    }

    /** Another app's read-only provider of PDFs: each test's provider answers the queries its screen makes. */
    public abstract static class PdfProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "application/pdf";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
