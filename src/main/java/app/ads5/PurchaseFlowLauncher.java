/*
 * Receives product details from the billing library and launches one billing flow per returned
 * product on the held activity. mode picks how the offer token is chosen. With 0, products are
 * treated as one-time purchases and their one-time offer token is used. Any other value treats
 * them as subscriptions and takes the token of their first subscription offer. In both branches
 * each product is wrapped in a single-entry ProductDetailsParams list. A flow is launched only if
 * AdCache still holds a billing client. The BillingResult is only null-checked and never examined.
 */
package app.ads5;

import app.reader2.BaseActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;
import android.util.Log;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

// Launches a billing flow for each product of a product details response
public final class PurchaseFlowLauncher implements ProductDetailsResponseListener {
    /**
     * Activity passed to launchBillingFlow; the purchase sheet is shown over it.
     */
    public final BaseActivity listener;
    /**
     * 0 selects the one-time branch; every other value selects the subscription branch.
     */
    public final int mode;

    public PurchaseFlowLauncher(BaseActivity activity, int type) {
        this.listener = activity;
        this.mode = type;
    }

    // Handles the result after querying product details
    @Override
    public final void onProductDetailsResponse(BillingResult p0, List productDetailsList) {
        switch (mode) {
            case 0:
                // Each product in the list gets its own launchBillingFlow call, so a list of two
                // products starts two flows one after another. An empty list launches nothing.
                Intrinsics.checkNotNullParameter(p0, "<unused var>");

                // Iterate through the product details list and launch a billing flow for each product
                for (ProductDetails productDetails : (List<ProductDetails>) productDetailsList) {
                    // Build the parameters for the billing flow
                    BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                    paramsBuilder.setProductDetails(productDetails);

                    // If offer details are available, take their token
                    if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                        productDetails.getOneTimePurchaseOfferDetails().getClass();
                        String detailsToken = productDetails.getOneTimePurchaseOfferDetails().getOfferToken();
                        if (detailsToken != null) {
                            paramsBuilder.setOfferToken(detailsToken);
                        }
                    }
                    ProductDetails selectedProduct = productDetails;
                    if (selectedProduct == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    // A product that has subscription offers but no one-time offer token is
                    // rejected here with a NullPointerException. Products without subscription
                    // offers always pass this check.
                    if (selectedProduct.getSubscriptionOfferDetails() != null && (selectedProduct.getOneTimePurchaseOfferDetails() == null || selectedProduct.getOneTimePurchaseOfferDetails().getOfferToken() == null)) {
                        throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                    }
                    // Generate the product details params list
                    BillingFlowParams.ProductDetailsParams productParams = paramsBuilder.build();
                    // The list always holds exactly this one product, so each flow covers a single
                    // item.
                    List productDetailsParamsList = CollectionsKt.listOf(productParams);
                    Intrinsics.checkNotNullExpressionValue(productDetailsParamsList, "of(...)");

                    // Build the billing flow parameters
                    BillingFlowParams.Builder flowParams = BillingFlowParams.newBuilder();
                    flowParams.setProductDetailsParamsList(productDetailsParamsList);
                    BillingFlowParams params = flowParams.build();

                    // Launch the billing flow if a billing client is available
                    Reference billingClientRef = AdCache.billingClientRef;
                    // The client is looked up again for every product. If the reference is absent
                    // or cleared, the flow for that product is skipped without any report.
                    BillingClient billingClient = billingClientRef != null ? (BillingClient) billingClientRef.get() : null;
                    if (billingClient != null) {

                        billingClient.launchBillingFlow(this.listener, params);
                    }
                }

                break;

            default:
                Intrinsics.checkNotNullParameter(p0, "<unused var>");
                Log.d("de_purchase", "billingClient: " + AdCache.billingClientRef + " list is " + productDetailsList);


                for (ProductDetails productDetails : (List<ProductDetails>) productDetailsList) {
                    Log.d("de_purchase", "billingClient: product detail " + productDetails);
                    List offers = productDetails.getSubscriptionOfferDetails();
                    // Only the first subscription offer is used: for a product whose offers are
                    // [A, B], A's token is taken. A null offer list leaves offerToken null.
                    ProductDetails.SubscriptionOfferDetails firstOffer = (offers == null) ? null : (ProductDetails.SubscriptionOfferDetails) offers.get(0);
                    String offerToken = firstOffer == null ? null : firstOffer.getOfferToken();

                    Log.d("de_purchase", "billingClient: offer token " + offerToken);

                    // Build the parameters for the billing flow
                    BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                    paramsBuilder.setProductDetails(productDetails);

                    // If offer details are available, take their token
                    if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                        productDetails.getOneTimePurchaseOfferDetails().getClass();
                        String detailsToken = productDetails.getOneTimePurchaseOfferDetails().getOfferToken();
                        if (detailsToken != null) {
                            paramsBuilder.setOfferToken(detailsToken);
                        }
                    }
                    // A product without subscription offers makes this check throw a
                    // NullPointerException, and an empty token throws IllegalArgumentException.
                    // Either exception ends the loop, so the remaining products in the list are
                    // not processed.
                    Intrinsics.checkNotNull(offerToken);
                    if (TextUtils.isEmpty(offerToken)) {
                        throw new IllegalArgumentException("offerToken can not be empty");
                    }
                    // This is set after any one-time token above, so the subscription token is the
                    // one the builder keeps.
                    paramsBuilder.setOfferToken(offerToken);
                    if (productDetails == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    BillingFlowParams.ProductDetailsParams productParams = paramsBuilder.build();
                    List productDetailsParamsList = CollectionsKt.listOf(productParams);
                    Intrinsics.checkNotNullExpressionValue(productDetailsParamsList, "of(...)");
                    Log.d("de_purchase", "billingClient: productDetailsParamList " + productDetailsParamsList);

                    // Build the billing flow parameters
                    BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
                    flowBuilder.setProductDetailsParamsList(productDetailsParamsList);
                    BillingFlowParams params = flowBuilder.build();

                    Log.d("de_purchase", "billingClient: billingFlowParams " + params);

                    // Launch the billing flow if a billing client is available
                    Reference billingClientRef = AdCache.billingClientRef;
                    // As in the one-time branch, a missing client skips the launch silently; the
                    // log line after it runs either way.
                    BillingClient billingClient = billingClientRef != null ? (BillingClient) billingClientRef.get() : null;
                    if (billingClient != null) {
                        billingClient.launchBillingFlow(this.listener, params);
                    }
                    Log.d("de_purchase", "billingClient: billingClient " + AdCache.billingClientRef);
                }
                break;
        }
    }
}
