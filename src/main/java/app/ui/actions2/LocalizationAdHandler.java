/*
 * Reacts to events on the language-selection screen: caseId 0 records the chosen Language, and the
 * other ids handle string events from ad loading and display. Ids 1, 2 and 4 hide either a
 * subscribe view or the whole ad container. Id 3 shows a loaded native ad with id 5 as its display
 * listener, and id 5 reveals the ad container once the ad displays. Id 6 starts the startup-check
 * coroutine, and any other id handles an interstitial that was dismissed or failed to display.
 */
package app.ui.actions2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Handler;
import android.os.Looper;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.nativeads.NativeAdHolder;
import app.ui.actions.ActionRunnable;
import app.ui2.SplitPaneBinding;
import app.util.ViewUtils;
import app.language.Language;

import com.example.alldocumentreader.ui.actiivites.LocalizationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocalizationAdHandler implements Function1 {
    public final int caseId;
    public final LocalizationActivity activity;

    public LocalizationAdHandler(LocalizationActivity localizationActivity, int i) {
        this.caseId = i;
        this.activity = localizationActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        LocalizationActivity localizationActivity = this.activity;
        switch (this.caseId) {
            case 0:
                Language language = (Language) obj;
                int i = LocalizationActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(language, "it");
                // Only stores the choice on the activity; no view is changed here.
                localizationActivity.selectedLanguage = language;
                return unitValue;
            case 1:
                String str2 = (String) obj;
                int i2 = LocalizationActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(str2, "it");
                // Checks the string's hash first and then confirms each match with equals. DISPLAY
                // hides the third tab's subscribe view and DISPLAY_FAILED hides the ad container.
                // NATIVE_LOADING and any other string change nothing.
                int hashCode = str2.hashCode();
                if (hashCode != -1905220446) {
                    if (hashCode != 786649332) {
                        if (hashCode == 1835452026 && str2.equals("DISPLAY_FAILED")) {
                            ConstraintLayout constraintLayout = ((SplitPaneBinding) localizationActivity.getBinding()).adContainer;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "adContainer");
                            ViewUtils.hide(constraintLayout);
                        }
                    } else {
                        str2.equals("NATIVE_LOADING");
                    }
                } else if (str2.equals("DISPLAY")) {
                    ConstraintLayout constraintLayout2 = ((SplitPaneBinding) localizationActivity.getBinding()).thirdTabs.subscribe;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "subscribe");
                    ViewUtils.hide(constraintLayout2);
                }
                return unitValue;
            case 2:
                String str3 = (String) obj;
                int i3 = LocalizationActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(str3, "it");
                // LOADED hides the first tab's subscribe view, LOAD_FAILED hides the ad container,
                // and any other string is ignored. Case 4 below behaves the same way.
                if (str3.equals("LOADED")) {
                    ConstraintLayout constraintLayout3 = ((SplitPaneBinding) localizationActivity.getBinding()).firstTabs.subscribe;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout3, "subscribe");
                    ViewUtils.hide(constraintLayout3);
                } else if (str3.equals("LOAD_FAILED")) {
                    ConstraintLayout constraintLayout4 = ((SplitPaneBinding) localizationActivity.getBinding()).adContainer;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout4, "adContainer");
                    ViewUtils.hide(constraintLayout4);
                }
                return unitValue;
            case 3:
                String str4 = (String) obj;
                int i4 = LocalizationActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(str4, "it");
                if (str4.equals("LOADED")) {
                    // Shows the loaded native ad in the third tab's container and passes the
                    // activity as both of the first two arguments. A new handler with id 5
                    // receives the display events.
                    NativeAdHolder.Companion.getInstance().showAd(localizationActivity, localizationActivity, ((SplitPaneBinding) localizationActivity.getBinding()).thirdTabs.container, new LocalizationAdHandler(localizationActivity, 5));
                } else if (str4.equals("LOAD_FAILED")) {
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // On load failure, AdContainerCoroutine is launched on the main dispatcher in
                    // a new scope that is not tied to the activity's lifecycle.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdContainerCoroutine(localizationActivity, null));
                }
                return unitValue;
            case 4:
                String str5 = (String) obj;
                int i5 = LocalizationActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(str5, "it");
                if (str5.equals("LOADED")) {
                    ConstraintLayout constraintLayout5 = ((SplitPaneBinding) localizationActivity.getBinding()).firstTabs.subscribe;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout5, "subscribe");
                    ViewUtils.hide(constraintLayout5);
                } else if (str5.equals("LOAD_FAILED")) {
                    ConstraintLayout constraintLayout6 = ((SplitPaneBinding) localizationActivity.getBinding()).adContainer;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout6, "adContainer");
                    ViewUtils.hide(constraintLayout6);
                }
                return unitValue;
            case 5:
                String str6 = (String) obj;
                int i6 = LocalizationActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(str6, "it");
                int hashCode2 = str6.hashCode();
                if (hashCode2 != -1905220446) {
                    if (hashCode2 != 786649332) {
                        if (hashCode2 == 1835452026 && str6.equals("DISPLAY_FAILED")) {
                            ConstraintLayout constraintLayout9 = ((SplitPaneBinding) localizationActivity.getBinding()).adContainer;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout9, "adContainer");
                            ViewUtils.hide(constraintLayout9);
                        }
                    } else {
                        str6.equals("NATIVE_LOADING");
                    }
                } else if (str6.equals("DISPLAY")) {
                    // Unlike case 1, DISPLAY here first shows the ad container and then hides the
                    // third tab's subscribe view, so the ad becomes visible even if the container
                    // was hidden earlier.
                    ConstraintLayout constraintLayout7 = ((SplitPaneBinding) localizationActivity.getBinding()).adContainer;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout7, "adContainer");
                    ViewUtils.show(constraintLayout7);
                    ConstraintLayout constraintLayout8 = ((SplitPaneBinding) localizationActivity.getBinding()).thirdTabs.subscribe;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout8, "subscribe");
                    ViewUtils.hide(constraintLayout8);
                }
                return unitValue;
            case 6:
                String str7 = (String) obj;
                int i7 = LocalizationActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(str7, "it");
                // Launched in the activity's lifecycle scope, so it is cancelled when the activity
                // is destroyed. The event string is checked for null but not otherwise used.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(localizationActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, completion) -> StartupCheckCoroutineKt.startupCheckCoroutine(localizationActivity, (Continuation) completion));
                return unitValue;
            default:
                String str8 = (String) obj;
                // areEqual accepts null, which matches neither event. DISMISS leaves the screen
                // through finishOrRestart, and DISPLAY_FAILED posts ActionRunnable id 15 to the
                // main looper after 500 ms.
                if (Intrinsics.areEqual(str8, "DISMISS")) {
                    int i8 = LocalizationActivity.DEFAULT_STATE;
                    localizationActivity.finishOrRestart();
                } else if (Intrinsics.areEqual(str8, "DISPLAY_FAILED")) {
                    new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(15, localizationActivity), 500L);
                }
                return unitValue;
        }
    }

    /** The language screen's name for {@link #invoke(Object)} with an ad event ("LOAD_FAILED"...). */
    public final void handleEvent(String event) {
        invoke(event);
    }
}
