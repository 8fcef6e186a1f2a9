/*
 * Runs one billing connection step chosen by kind. Kind 0 reports the connection state to a
 * BillingCallback. Kinds 16 and 17 query one product and pass its details to PurchaseFlowLauncher,
 * with flag 1 for a subscription and 0 for a one-time product. Any other kind makes this same
 * object the product-details listener, so the price result returns here and is turned into a map
 * for target.
 */
package app.ads5;

import app.reader2.BaseActivity;
import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The app's billing connection listeners. Kind 0 tells target (a BillingCallback) how the
 * connection went. Once connected, kind 16 buys the subscription arg and kind 17 the one-time
 * product arg for the activity target; kind 18 asks the one-time prices of the products in arg and
 * hands target (a Function1) a map of product id to formatted price.
 */
public final class BillingConnectionHandler implements BillingClientStateListener, ProductDetailsResponseListener {
    public final int kind;
    public final Object arg;
    public final Object target;

    public BillingConnectionHandler(int kind, Object arg, Object target) {
        this.kind = kind;
        this.arg = arg;
        this.target = target;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Response code 0 is the billing library's OK; any other code counts as not connected.
        boolean connected = billingResult.getResponseCode() == 0;
        switch (this.kind) {
            case 0: {
                // For kind 0 a null target is allowed, and the result is then dropped.
                BillingCallback listener = (BillingCallback) this.target;
                if (listener != null) {
                    listener.onBillingResult(connected ? BillingResponseCode.CONNECTED : BillingResponseCode.BILLING_UNAVAILABLE);
                }
                return;
            }
            // arg is a single product id and is wrapped in a one-element list for the query; if
            // the connection failed, nothing is reported.
            case 16:
                if (connected) {
                    AdCache.queryProductDetails("subs", CollectionsKt.listOf(this.arg), new PurchaseFlowLauncher((BaseActivity) this.target, 1));
                }
                return;
            case 17:
                if (connected) {
                    AdCache.queryProductDetails("inapp", CollectionsKt.listOf(this.arg), new PurchaseFlowLauncher((BaseActivity) this.target, 0));
                }
                return;
            // Every kind other than 0, 16 and 17 ends here, so arg must be a List of product ids
            // and target a Function1; passing this as the listener sends the answer to
            // onProductDetailsResponse on this instance.
            default:
                if (connected) {
                    AdCache.queryProductDetails("inapp", (List) this.arg, this);
                }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d("de_purchase", "onBillingServiceDisconnected");
        // Only kind 0 reports a disconnect; the purchase and price kinds ignore it.
        if (this.kind == 0 && this.target != null) {
            ((BillingCallback) this.target).onBillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // Each returned product gets an entry, and products without a one-time offer map to null.
        // For example, ids a and b with only a priced give a map of a to its price and b to null;
        // an empty details list gives an empty map.
        HashMap prices = new HashMap();
        for (ProductDetails details : productDetailsList) {
            ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
            prices.put(details.getProductId(), offer != null ? offer.getFormattedPrice() : null);
        }
        ((Function1) this.target).invoke(prices);
    }
}
