package com.example.alldocumentreader.ui.actiivites;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import app.files.TestMediaStore;
import com.example.alldocumentreader.R;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A device with a few documents in its MediaStore, and the steps a user takes through the app's
 * screens: Home loads the lists, a tile opens a list screen, rows show the file names.
 */
public final class Device {
    public final TestMediaStore store = TestMediaStore.install();
    public final File dir = new File(Environment.getExternalStorageDirectory(), "Documents");
    public File report;
    public File notes;
    public File budget;
    public File letter;

    /**
     * Report.pdf (a real PDF of 2 pages, 1 to 3 KB), notes.txt 100 B, budget.xlsx 50000 B,
     * letter.docx 500 B, oldest first.
     */
    public static Device withDocuments() throws IOException {
        // A new process: the screens of earlier tests keep their own lists.
        app.files.FileRepository.instance = null;
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(
                androidx.core.content.FileProvider.class, "sCache")).clear();
        Device device = new Device();
        device.report = device.store.add(pdf(new File(device.dir, "Report.pdf"), 2), "application/pdf", 1_700_000_000L);
        device.notes = device.store.add(device.dir, "notes.txt", "text/plain", 100, 1_700_000_100L);
        device.budget = device.store.add(device.dir, "budget.xlsx",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", 50000, 1_700_000_200L);
        device.letter = device.store.add(device.dir, "letter.docx",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", 500, 1_700_000_300L);
        return device;
    }

    /** Writes a PDF of this many pages with OpenPDF. */
    public static File pdf(File file, int pages) throws IOException {
        return pdf(file, pages, null);
    }

    /** Writes a PDF of this many pages with OpenPDF, opened only with password when one is given. */
    public static File pdf(File file, int pages, String password) throws IOException {
        try {
            return ToolScreens.writePdf(file, "Quarterly report, page ", pages, password);
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** Opens the app's main screen; its Home tab loads the document lists. */
    public static MainActivity home() throws Exception {
        try {
            WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(),
                    new Configuration.Builder().setExecutor(Runnable::run).build());
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        eventually(() -> assertNotNull("lists loaded",
                app.files.FileRepository.companion.getFileRepository().allFiles.getValue()));
        return main;
    }

    /** Clicks the view with this id and opens the screen of type it started. */
    public static <T extends Activity> T open(Activity from, int viewId, Class<T> type) throws InterruptedException {
        View view = from.findViewById(viewId);
        assertNotNull("view " + viewId, view);
        view.performClick();
        settle();
        return follow(from, type);
    }

    /** Opens the next screen of this type that from started. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) throws InterruptedException {
        Intent intent;
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                T screen = Robolectric.buildActivity(type, intent).setup().get();
                settle();
                return screen;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " started");
    }

    /** The next screen from started, skipping the system's permission requests. */
    public static Intent nextStarted(Activity from) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
            assertNotNull("nothing started", intent);
        } while (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(from.getPackageName()));
        return intent;
    }

    /** A check of what the screen shows. */
    public interface Check {
        void run() throws Exception;
    }

    /**
     * Passes once check passes, running the main looper in between while background work
     * delivers; fails with check's failure after about ten seconds.
     */
    public static void eventually(Check check) throws Exception {
        for (int i = 0; ; i++) {
            try {
                check.run();
                return;
            } catch (AssertionError failure) {
                if (i == 100) {
                    throw failure;
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Thread.sleep(100);
            }
        }
    }

    /** Runs the main looper while background work (Dispatchers.IO) delivers to it. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(40);
        }
    }

    /** The list of a tab page (0 all ... 6 other) of a tabbed screen. */
    public static RecyclerView page(FragmentActivity activity, int position) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        assertNotNull("page " + position, fragment);
        return firstList(fragment.requireView());
    }

    public static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The file names the list shows, top to bottom (an ad row has none). */
    public static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        if (list.getVisibility() != View.VISIBLE) {
            return names;
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.fileTitle);
            if (title != null && title.isShown() && title.getText().length() > 0) {
                names.add(title.getText().toString());
            }
        }
        return names;
    }

    /** Clicks the favourite star of the row showing this name. */
    public static void star(RecyclerView list, String name) throws InterruptedException {
        names(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.fileTitle);
            if (title != null && name.contentEquals(title.getText())) {
                row.findViewById(R.id.favoriteIcon).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Clicks the row showing this name (opens the file). */
    public static void openRow(RecyclerView list, String name) throws InterruptedException {
        names(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.fileTitle);
            if (title != null && name.contentEquals(title.getText())) {
                row.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Clicks the menu button of the row showing this name. */
    public static void openMenu(RecyclerView list, String name) throws InterruptedException {
        names(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.fileTitle);
            if (title != null && name.contentEquals(title.getText())) {
                row.findViewById(R.id.menuIcon).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** The shown fragment of this type, searched through every fragment manager of the screen. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        T found = find(activity.getSupportFragmentManager(), type);
        assertNotNull(type.getSimpleName() + " shown", found);
        return found;
    }

    private static <T extends Fragment> T find(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded() && !fragment.isRemoving()) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view holding a TextView with this text. */
    public static void clickText(View root, String text) {
        TextView label = findText(root, text);
        assertNotNull("text " + text, label);
        View view = label;
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("clickable " + text, view);
        view.performClick();
    }

    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
