// Stand-in for Google Play Billing (com.android.billingclient:billing, not served here): the client
// connects at once, finds no product details and no owned purchases, and every purchase flow ends
// unpaid with BILLING_UNAVAILABLE (told to the PurchasesUpdatedListener as well). Listeners are called
// on the main thread, as the library does. Only a test may give the user purchases, through
// setOwnedPurchasesForTest; nothing else in the app can.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BillingClient {
    private static volatile List<Purchase> ownedPurchasesForTest = Collections.emptyList();

    /** For tests only: the purchases every later queryPurchasesAsync reports (null = none). */
    public static void setOwnedPurchasesForTest(List<Purchase> purchases) {
        ownedPurchasesForTest = purchases == null ? Collections.<Purchase>emptyList() : new ArrayList<>(purchases);
    }

    /**
     * The context is ignored, so a null one is not refused here, as the library's build refuses
     * it.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Sets no flag, so build never checks for it; the library's build refuses a builder
         * without pending purchases enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new UnservedBillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private static final class UnservedBillingClient extends BillingClient {
        private final PurchasesUpdatedListener purchasesUpdatedListener;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private volatile boolean ready;

        UnservedBillingClient(PurchasesUpdatedListener listener) {
            this.purchasesUpdatedListener = listener;
        }

        private static BillingResult result(int code, String message) {
            return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
        }

        private BillingResult notReady() {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing client is not connected");
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void startConnection(final BillingClientStateListener listener) {
            // The connection is ready at once and never lost, so onBillingServiceDisconnected is
            // never called; the library binds to Google Play, can fail to connect and can drop the
            // connection later.
            ready = true;
            mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
        }

        @Override
        public void endConnection() {
            ready = false;
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
            final BillingResult outcome = ready ? result(BillingResponseCode.OK, "") : notReady();
            mainHandler.post(() -> listener.onProductDetailsResponse(outcome, new ArrayList<ProductDetails>()));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            final BillingResult outcome = ready ? result(BillingResponseCode.BILLING_UNAVAILABLE, "Google Play Billing is not available here") : notReady();
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(outcome, null));
            return outcome;
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
            final BillingResult outcome = ready ? result(BillingResponseCode.OK, "") : notReady();
            final List<Purchase> owned = ready ? new ArrayList<>(ownedPurchasesForTest) : new ArrayList<Purchase>();
            mainHandler.post(() -> listener.onQueryPurchasesResponse(outcome, owned));
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
            // Reports OK for any token, owned or not, as consumeAsync does, without asking anyone;
            // the library asks Google Play, which refuses a token it does not know.
            final BillingResult outcome = ready ? result(BillingResponseCode.OK, "") : notReady();
            mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(outcome));
        }

        @Override
        public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
            final BillingResult outcome = ready ? result(BillingResponseCode.OK, "") : notReady();
            mainHandler.post(() -> listener.onConsumeResponse(outcome, params.getPurchaseToken()));
        }
    }
}
