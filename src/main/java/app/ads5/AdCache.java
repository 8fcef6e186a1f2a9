package app.ads5;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import app.ui.actions2.MultiCallbackHandler;
import app.work.TaskDispatcher;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The app's Play Billing state, all static: the client, the screen that listens for billing events,
 * and the premium flag. References are weak, so the screen that called init keeps the client alive.
 */
public final class AdCache {
    /** WeakReference to the BillingClient made by init (billingClient is the same reference). */
    public static Reference billingClientRef;
    public static Reference billingClient;
    /**
     * WeakReference to the BillingCallback of the screen that called init last (callbackRef,
     * listenerRef and billingCallback are the same reference, under the names their readers use).
     */
    public static Reference callback;
    public static Reference callbackRef;
    public static Reference listenerRef;
    public static Reference billingCallback;
    public static boolean isPremium;
    /** Purchases are not consumed, so a bought product stays owned. */
    public static boolean consumeDisabled = true;
    /** The app's licence key that purchase signatures are checked against. */
    public static String base64Key = "";

    private AdCache() {
    }

    /**
     * Makes the billing client, remembers it and the listener, and connects. The listener hears
     * CONNECTED once the client is ready, else BILLING_UNAVAILABLE or SERVICE_DISCONNECTED.
     */
    public static BillingClient init(Context context, BillingCallback listener) {
        BillingClient client = BillingClient.newBuilder(context)
                .setListener((billingResult, purchases) -> MultiCallbackHandler.onPurchasesUpdated(billingResult, purchases))
                .enablePendingPurchases()
                .build();
        billingClientRef = new WeakReference(client);
        billingClient = billingClientRef;
        callback = new WeakReference(listener);
        callbackRef = callback;
        listenerRef = callback;
        billingCallback = callback;
        client.startConnection(new BillingConnectionHandler(0, null, listener));
        return client;
    }

    /** Asks for the details of products of one type; the listener gets them. */
    public static void queryProductDetails(String productType, List productIds, ProductDetailsResponseListener listener) {
        Reference ref = billingClientRef;
        BillingClient client = ref != null ? (BillingClient) ref.get() : null;
        if (client == null) {
            return;
        }
        List products = new ArrayList();
        for (Object productId : productIds) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId((String) productId).setProductType(productType).build());
        }
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), listener);
    }

    /** The owned-purchase check of load, under the name the in-app check uses. */
    public static void queryProductDetails(String productType, List productIds, Function1 resultCallback) {
        load(productType, productIds, resultCallback);
    }

    /**
     * Checks whether the user owns one of productIds among the purchases of productType: the
     * callback gets true or false (false too when there is no client).
     */
    public static void load(String productType, List productIds, Function1 resultCallback) {
        Reference ref = billingClientRef;
        BillingClient client = ref != null ? (BillingClient) ref.get() : null;
        if (client == null) {
            Log.e("CheckPurchases", "No billing client");
            resultCallback.invoke(Boolean.FALSE);
            return;
        }
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(), new TaskDispatcher(7, resultCallback, productIds));
    }
}
