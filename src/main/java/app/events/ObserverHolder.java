package app.events;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import app.filedialog.RatingDialogFragment;
import app.ui2.BottomNavBinding;
import app.ui.actions2.MainActionHandler;

import com.example.alldocumentreader.R;
import com.example.alldocumentreader.ui.actiivites.DocumentListingActivity;
import com.example.alldocumentreader.ui.actiivites.FileSearchActivity;
import com.example.alldocumentreader.ui.actiivites.LocalizationActivity;
import com.example.alldocumentreader.ui.actiivites.MainActivity;
import com.example.alldocumentreader.ui.actiivites.PDFViewActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/**
 * The screens' back-press callbacks, selected by type: 0 runs the payload (a Function0), 1 pops
 * the payload FragmentManager's back stack, 2 DocumentListingActivity, 3 FileSearchActivity,
 * 4 LocalizationActivity, 5 MainActivity, 6 PDFViewActivity.
 */
public final class ObserverHolder extends OnBackPressedCallback {
    public Function0 listener;
    public int type;
    public Object payload;
    public boolean enabled;
    public final CopyOnWriteArrayList observers;

    /**
     * Starts enabled.
     */
    public ObserverHolder(int type, Object payload) {
        this(true);
        this.type = type;
        this.payload = payload;
    }

    public ObserverHolder(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
        // Copy-on-write lets the list be iterated while observers are added or removed.
        this.observers = new CopyOnWriteArrayList();
    }

    /**
     * Holds an H_2 as type 1 and starts disabled.
     */
    public ObserverHolder(FragmentManager h) {
        this(false);
        this.type = 1;
        this.payload = h;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (type) {
            case 0:
                ((Function0) payload).invoke();
                return;
            case 1:
                ((FragmentManager) payload).popBackStackImmediate();
                return;
            case 2:
                ((DocumentListingActivity) payload).finish();
                return;
            case 3:
                ((FileSearchActivity) payload).finish();
                return;
            case 4: {
                LocalizationActivity activity = (LocalizationActivity) payload;
                // From the splash the app has to go on (to MainActivity, or restarting in the
                // picked language); from settings back just leaves.
                if (activity.launchedFromSplash) {
                    activity.finishOrRestart();
                } else {
                    activity.finish();
                }
                return;
            }
            case 5: {
                MainActivity activity = (MainActivity) payload;
                // Back from settings returns to home; from home it asks to rate or exit
                // (MainActionHandler's exit pair branch handles the answer).
                if ("SETTINGS_FRAGMENT".equals(MainActivity.currentFragmentTag)) {
                    ((BottomNavBinding) activity.getBinding()).bottomNavigation.setSelectedItemId(R.id.nav_home);
                    return;
                }
                RatingDialogFragment exitDialog = new RatingDialogFragment();
                exitDialog.source = "EXIT";
                exitDialog.eventSink = new MainActionHandler(activity, 3);
                exitDialog.show(activity.getSupportFragmentManager(), exitDialog.getTag());
                return;
            }
            default:
                // Reached through PDFViewActivity.closeViewer (super.onBackPressed): the viewer
                // closes.
                ((PDFViewActivity) payload).finish();
        }
    }
}
