/*
 * Routes several unrelated callbacks through one class, and the type given to the constructor
 * picks the behavior: Firebase component creation, task-failure logging, tab labels for a
 * file-type pager, a no-op activity result and a no-op settings task. It also holds static
 * handlers for Google Play Billing. The billing path starts in onPurchasesUpdated, which maps each
 * response code onto a BillingResponseCode for the listener held weakly in AdCache.callback.
 * Unless AdCache.consumeDisabled is set, it consumes each purchase through the client in
 * AdCache.billingClientRef, verifies purchased items against AdCache.base64Key and acknowledges
 * them, with onSetupFinished as the completion. Premium status is shared through the static
 * AdCache.isPremium flag, which is set on a successful verification, on an OK acknowledgement and
 * on an already-owned result.
 */
package app.ui.actions2;

import kotlin.jvm.internal.Intrinsics;

import util.PurchaseVerifier;
import util.TaskUtils;

import registry.RenameBinding;

import app.ads5.AdCache;
import app.ads5.BillingCallback;
import app.ads5.BillingResponseCode;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingResult;
import components.ComponentCreator;
import components.QualifiedType;
import com.android.billingclient.api.ConsumeParams;
import platforminfo.LibraryVersionEntry;
import platforminfo.UserAgentPublisher;
import platforminfo.VersionRegistrar;
import com.android.billingclient.api.BillingClient;
import result.ResultCallback;
import result.ResultData;
import settings.SettingsData;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.gms.tasks.OnFailureListener;
import tasks.PendingTask;
import tasks.TaskContinuation;
import widgets.WidgetCallback;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.example.alldocumentreader.ui.actiivites.FileSearchNewActivity;
import com.example.alldocumentreader.ui.actiivites.ImageToPDFActivity;
import com.example.alldocumentreader.ui.actiivites.MainActivity;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.IOException;
import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class MultiCallbackHandler
        implements TabLayoutMediator.TabConfigurationStrategy,
        OnFailureListener,
        ResultCallback,
        WidgetCallback,
        ComponentCreator,
        TaskContinuation {
    /**
     * Fixed at construction; onFailure and getComponents branch on it, and the other instance
     * methods ignore it.
     */
    public final int type;

    public MultiCallbackHandler(int type) {
        this.type = type;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (type) {
            case 1: {
                int index = ImageToPDFActivity.DEFAULT_INDEX;
                exception.printStackTrace();
                break;
            }
            default: {
                String fragmentTag = MainActivity.currentFragmentTag;
                exception.printStackTrace();
                break;
            }
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab holder, int i) {
        String category;

        int index = FileSearchNewActivity.DEFAULT_INDEX;

        switch (i) {
            case 0:
                category = "All";
                break;

            case 1:
                category = "PDF";
                break;

            case 2:
                category = "Word";
                break;

            case 3:
                category = "Excel";
                break;

            case 4:
                category = "PPT";
                break;

            case 5:
                category = "Text";
                break;

            case 6:
                category = "Others";
                break;

            default:
                throw new IllegalArgumentException("Invalid position");
        }

        // Every label above is non-empty and the first test is always true, so the content
        // description always becomes the label, giving accessibility services the same text as the
        // tab.
        if (TextUtils.isEmpty(null) && !TextUtils.isEmpty(category)) {
            holder.view.setContentDescription(category);
        }

        holder.setText(category);

        // The drawable state is refreshed only when the tab has a view attached.
        TabLayout.TabView view = holder.view;
        if (view != null) {
            view.refreshDrawableState();
        }
    }

    @Override
    public final Object getComponents(RenameBinding renameBinding) {
        switch (type) {
            case 10:
                return FirebaseSessionsRegistrar.f(renameBinding);
            case 11:
                return FirebaseSessionsRegistrar.e(renameBinding);
            case 12:
                return FirebaseSessionsRegistrar.d(renameBinding);
            case 13:
                return FirebaseSessionsRegistrar.c(renameBinding);
            case 14:
                return FirebaseSessionsRegistrar.a(renameBinding);
            case 5: {
                // Collects every registered LibraryVersionEntry from the binding; the set is
                // passed to the publisher as it is returned.
                Set libraryVersions = renameBinding.setOf(QualifiedType.of(LibraryVersionEntry.class));

                // Lazily creates the shared registrar with double-checked locking
                VersionRegistrar registrar = VersionRegistrar.instance;
                if (registrar == null) {
                    synchronized (VersionRegistrar.class) {
                        registrar = VersionRegistrar.instance;
                        if (registrar == null) {
                            registrar = new VersionRegistrar(0);
                            VersionRegistrar.instance = registrar;
                        }
                    }
                }

                // Each publisher built here gets the same registrar instance alongside the
                // collected version entries.
                return new UserAgentPublisher(libraryVersions, registrar);
            }
            default:
                return FirebaseSessionsRegistrar.b(renameBinding);
        }
    }

    @Override
    public final void onResult(Object obj) {
        ResultData activityResult = (ResultData) obj;
        String fragmentTag = MainActivity.currentFragmentTag;

        Intrinsics.checkNotNullParameter(activityResult, "result");
    }

    @Override
    public final PendingTask processData(Object obj) {
        SettingsData serializerProvider = (SettingsData) obj;

        PendingTask v = TaskUtils.completedTask(null);

        return v;
    }

    /**
     * Completion listener passed to acknowledgePurchase below. Response code 0 (OK) marks the user
     * premium and reports true to the listener; any other code is dropped without notice and
     * leaves isPremium as it was.
     */
    public static void onSetupFinished(BillingResult billingResult) {

        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0) {
            AdCache.isPremium = true;

            // The listener is held through a Reference, so it may be absent or already cleared;
            // every notify step in this class checks both cases before calling it.
            Reference weakReference = AdCache.callback;

            if (weakReference != null) {
                BillingCallback callback = (BillingCallback) weakReference.get();
                if (callback != null) {
                    callback.onSuccess(AdCache.isPremium);
                }
            }
        }
    }

    /**
     * Completion listener for consumeAsync. It only logs on an OK result and neither changes
     * premium state nor calls the listener, so a failed consume passes silently.
     */
    public static void handleInAppPurchase(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0) {
            Log.d("de_purchase", "inAppHandlePurchase: handle purchase");
        }
    }

    /**
     * Entry point for purchase updates. Each listed error code becomes the matching
     * BillingResponseCode for the listener, code 7 (already owned) counts as premium, and unlisted
     * codes pass the debug message through onError. Only code 0 looks at the purchase list, and a
     * null list there does nothing.
     */
    public static void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        switch (billingResult.getResponseCode()) {
            case -2:
                Reference weakReference = AdCache.callback;
                if (weakReference != null) {
                    BillingCallback callback = (BillingCallback) weakReference.get();
                    if (callback != null) {
                        callback.onBillingResult(BillingResponseCode.FEATURE_NOT_SUPPORTED);
                    }
                }
                break;

            case -1:
                Reference weakReference1 = AdCache.callback;
                if (weakReference1 != null) {
                    BillingCallback callback1 = (BillingCallback) weakReference1.get();
                    if (callback1 != null) {
                        callback1.onBillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
                    }
                }
                break;

            case 0: {
                if (purchases != null) {
                    Iterator iterator = purchases.iterator();

                    while (iterator.hasNext()) {
                        Purchase purchase = (Purchase) iterator.next();

                        Intrinsics.checkNotNull(purchase);
                        int state = purchase.getPurchaseState();

                        // When consuming is enabled, every purchase is consumed at once, before
                        // its state is checked below; a missing token throws and stops processing
                        // of the rest of the list.
                        if (!AdCache.consumeDisabled) {
                            String obj = purchase.getPurchaseToken();
                            if (obj == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }

                            ConsumeParams consumeRequest = ConsumeParams.newBuilder().setPurchaseToken(obj).build();

                            MultiCallbackHandler handler = new MultiCallbackHandler(9);

                            Reference weakReference2 = AdCache.billingClientRef;
                            if (weakReference2 != null) {
                                BillingClient client = (BillingClient) weakReference2.get();
                                if (client != null) {
                                    // The consume is sent only if the weakly held client is still
                                    // alive, and its outcome goes to handleInAppPurchase.
                                    client.consumeAsync(consumeRequest, (result, token) -> MultiCallbackHandler.handleInAppPurchase(result));
                                }
                            }
                        }

                        // Normalizes the state: 1 stays 1 and 4 becomes 2, while any other value,
                        // such as 0 or 2, passes through unchanged.
                        switch (state) {
                            case 1:
                                state = 1;
                                break;
                            case 4:
                                state = 2;
                                break;
                        }

                        // Dispatch on the normalized state: 0 reports UNSPECIFIED_STATE, 1 goes
                        // through signature verification, 2 reports PENDING, and any other value,
                        // such as 3, is skipped with no callback.
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    continue;
                                }
                                Reference weakReference3 = AdCache.callback;
                                if (weakReference3 != null) {
                                    BillingCallback callback3 = (BillingCallback) weakReference3.get();
                                    if (callback3 != null) {
                                        callback3.onBillingResult(BillingResponseCode.PENDING);
                                    }
                                }
                            } else {
                                String originalJson = purchase.getOriginalJson();

                                // Both the original JSON and the signature must be non-null, or
                                // these checks throw before verification starts.
                                Intrinsics.checkNotNullExpressionValue(originalJson, "getOriginalJson(...)");
                                String signature = purchase.getSignature();

                                Intrinsics.checkNotNullExpressionValue(signature, "getSignature(...)");
                                boolean verified = false;

                                try {
                                    // Checks the purchase JSON against its signature with the
                                    // app's key; an IOException leaves verified false, so the
                                    // purchase is reported as invalid.
                                    verified = PurchaseVerifier.verifyPurchase(AdCache.base64Key, originalJson, signature);
                                } catch (IOException e) {
                                }

                                if (verified) {
                                    // Only an unacknowledged verified purchase is acknowledged.
                                    // Premium is set right after the request without waiting for
                                    // its result, and onSetupFinished sets it again and notifies
                                    // the listener once the result is OK.
                                    if (!purchase.isAcknowledged()) {

                                        String obj2 = purchase.getPurchaseToken();
                                        if (obj2 == null) {
                                            throw new IllegalArgumentException("Purchase token must be set");
                                        }

                                        AcknowledgePurchaseParams ackRequest = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(obj2).build();

                                        Reference weakReference4 = AdCache.billingClientRef;
                                        if (weakReference4 != null) {
                                            BillingClient ackClient = (BillingClient) weakReference4.get();
                                            if (ackClient != null) {
                                                ackClient.acknowledgePurchase(ackRequest, MultiCallbackHandler::onSetupFinished);
                                            }
                                        }

                                        AdCache.isPremium = true;
                                    } else {
                                        // A verified purchase that is already acknowledged reaches
                                        // the listener as an error string rather than a success,
                                        // and premium is not set on this path.
                                        Reference weakReference5 = AdCache.callback;

                                        if (weakReference5 != null) {
                                            BillingCallback callback6 = (BillingCallback) weakReference5.get();
                                            if (callback6 != null) {
                                                callback6.onError("Already Subscribed");
                                            }
                                        }
                                    }
                                } else {
                                    Reference weakReference6 = AdCache.callback;
                                    if (weakReference6 != null) {
                                        BillingCallback callback7 = (BillingCallback) weakReference6.get();
                                        if (callback7 != null) {
                                            callback7.onError("Error : invalid Purchase");
                                        }
                                    }
                                }
                            }
                        } else {
                            Reference weakReference7 = AdCache.callback;
                            if (weakReference7 != null) {
                                BillingCallback callback8 = (BillingCallback) weakReference7.get();
                                if (callback8 != null) {
                                    callback8.onBillingResult(BillingResponseCode.UNSPECIFIED_STATE);
                                }
                            }
                        }
                    }

                }
                break;
            }

            case 1://user canceled
            {
                Reference weakReference8 = AdCache.callback;
                if (weakReference8 != null) {
                    BillingCallback callback9 = (BillingCallback) weakReference8.get();
                    if (callback9 != null) {
                        callback9.onBillingResult(BillingResponseCode.USER_CANCELED);
                    }
                }
                break;
            }
            case 3: {

                Reference weakReference9 = AdCache.callback;
                if (weakReference9 != null) {
                    BillingCallback callback10 = (BillingCallback) weakReference9.get();
                    if (callback10 != null) {
                        callback10.onBillingResult(BillingResponseCode.BILLING_UNAVAILABLE);
                    }
                }
                break;
            }
            case 4: {
                Reference weakReference10 = AdCache.callback;
                if (weakReference10 != null) {
                    BillingCallback callback11 = (BillingCallback) weakReference10.get();
                    if (callback11 != null) {
                        callback11.onBillingResult(BillingResponseCode.ITEM_UNAVAILABLE);
                    }
                }
                break;
            }

            case 5: {
                Reference weakReference14 = AdCache.callback;
                if (weakReference14 != null) {
                    BillingCallback callback14 = (BillingCallback) weakReference14.get();
                    if (callback14 != null) {
                        callback14.onBillingResult(BillingResponseCode.DEVELOPER_ERROR);
                    }
                }
                break;
            }
            case 7: {
                // Item already owned: treated as a premium purchase and reported through
                // onSuccess, unlike an already-acknowledged purchase above, which goes to onError.
                AdCache.isPremium = true;
                Reference weakReference17 = AdCache.callback;
                if (weakReference17 != null) {
                    BillingCallback callback17 = (BillingCallback) weakReference17.get();
                    if (callback17 != null) {
                        callback17.onSuccess(AdCache.isPremium);
                    }
                }
                break;
            }
            case 12: {
                Reference weakReference18 = AdCache.callback;
                if (weakReference18 != null) {
                    BillingCallback callback18 = (BillingCallback) weakReference18.get();
                    if (callback18 != null) {
                        callback18.onBillingResult(BillingResponseCode.NETWORK_ERROR);
                    }
                }
                break;
            }
            default: {
                // Any code not listed, such as 2 or 6, reaches the listener as plain error text
                // built from the result's debug message.
                Reference weakReference19 = AdCache.callback;
                if (weakReference19 != null) {
                    BillingCallback callback19 = (BillingCallback) weakReference19.get();
                    if (callback19 != null) {
                        callback19.onError("Error : " + billingResult.getDebugMessage());
                    }
                }
                break;
            }
        }
    }
}
