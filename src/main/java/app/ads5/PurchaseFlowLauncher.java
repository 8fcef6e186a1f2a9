package app.ads5;

import activity.HostActivity;

import billing.BillingConnection;
import billing.ProductDetailsListener;
import billing.ProductInfo;
import billing.ProductParams;
import billing.SubscriptionOffer;

import binding.BillingHelper;

import checks.Intrinsics;

import collect.FixedList;
import collect.ListFactory;

import flow.PurchaseFlowParams;

import render.FlagHolder;

import results.BillingOutcome;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.measurement.J1_2;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

// Launches a billing flow for each product of a product details response
public final class PurchaseFlowLauncher implements ProductDetailsListener {
    public final HostActivity listener;
    /**
     * Mode 0 accepts products without an offer token unless they have subscriptionOffers. Any
     * other mode always requires the token of the first subscription offer.
     */
    public final int mode;

    public PurchaseFlowLauncher(HostActivity activity, int type) {
        this.listener = activity;
        this.mode = type;
    }

    // Handles the result after querying product details
    @Override
    public final void onProductDetailsResponse(BillingOutcome p0, ArrayList productDetailsList) {
        switch (mode) {
            case 0:
                // p0 is only null-checked. The response code is never read, so the list is
                // processed whatever the outcome.
                Intrinsics.checkNotNullParameter(p0, "<unused var>");

                // Iterate through the product details list and launch a billing flow for each product
                for (ProductInfo productDetails : (ArrayList<ProductInfo>) productDetailsList) {
                    // Build the parameters for the billing flow
                    J1_2 paramsBuilder = new J1_2(15, false);
                    paramsBuilder.z = productDetails;

                    // If offer details are available, take their token
                    if (productDetails.getOfferDetails() != null) {
                        // getClass() serves as a null check. The three getOfferDetails() calls
                        // assume each returns the same object.
                        productDetails.getOfferDetails().getClass();
                        String detailsToken = productDetails.getOfferDetails().offerToken;
                        if (detailsToken != null) {
                            paramsBuilder.A = detailsToken;
                        }
                    }
                    ProductInfo selectedProduct = (ProductInfo) paramsBuilder.z;
                    if (selectedProduct == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    // A subscription product without a token throws here. That ends the loop, so
                    // later products in the list get no flow.
                    if (selectedProduct.subscriptionOffers != null && (String) paramsBuilder.A == null) {
                        throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                    }
                    // Generate the product details params list
                    ProductParams productParams = new ProductParams(paramsBuilder);
                    // Each flow carries exactly one product, so a list of N products launches N
                    // separate billing flows.
                    FixedList productDetailsParamsList = ListFactory.of(productParams);
                    Intrinsics.checkNotNullExpressionValue(productDetailsParamsList, "of(...)");

                    // Build the billing flow parameters
                    BillingHelper flowParams = new BillingHelper(17, false);
                    FlagHolder flags = new FlagHolder(7);
                    flags.enabled = true;
                    flowParams.options = flags;
                    flowParams.items = new ArrayList(productDetailsParamsList);
                    PurchaseFlowParams params = flowParams.build();

                    // Launch the billing flow if a billing client is available
                    Reference billingClientRef = AdCache.billingClientRef;
                    // The client reference is read again for every product. If it is cleared, that
                    // product's flow is skipped with no report.
                    BillingConnection billingClient = billingClientRef != null ? (BillingConnection) billingClientRef.get() : null;
                    if (billingClient != null) {

                        billingClient.launchBillingFlow(this.listener, params);
                    }
                }

                break;

            default:
                Intrinsics.checkNotNullParameter(p0, "<unused var>");
                // Only logged in this branch; the logging has no effect on the flow built below.
                Log.d("de_purchase", "billingClient: " + AdCache.billingClientRef + " list is " + productDetailsList);


                for (ProductInfo productDetails : (ArrayList<ProductInfo>) productDetailsList) {
                    Log.d("de_purchase", "billingClient: product detail " + productDetails);
                    List offers = productDetails.subscriptionOffers;
                    // Only the first subscription offer is used. An empty offers list throws
                    // IndexOutOfBoundsException here.
                    SubscriptionOffer firstOffer = (offers == null) ? null : (SubscriptionOffer) offers.get(0);
                    String offerToken = firstOffer == null ? null : firstOffer.offerToken;

                    Log.d("de_purchase", "billingClient: offer token " + offerToken);

                    // Build the parameters for the billing flow
                    J1_2 paramsBuilder = new J1_2(15, false);
                    paramsBuilder.z = productDetails;

                    // If offer details are available, take their token
                    if (productDetails.getOfferDetails() != null) {
                        productDetails.getOfferDetails().getClass();
                        String detailsToken = productDetails.getOfferDetails().offerToken;
                        if (detailsToken != null) {
                            paramsBuilder.A = detailsToken;
                        }
                    }
                    // A product without subscription offers fails here, and an empty token fails
                    // just below. Either one aborts the remaining products.
                    Intrinsics.checkNotNull(offerToken);
                    if (TextUtils.isEmpty(offerToken)) {
                        throw new IllegalArgumentException("offerToken can not be empty");
                    }
                    // This overwrites any token taken from getOfferDetails(), so only the
                    // first-offer token reaches the params.
                    paramsBuilder.A = offerToken;
                    if ((ProductInfo) paramsBuilder.z == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    ProductParams productParams = new ProductParams(paramsBuilder);
                    FixedList productDetailsParamsList = ListFactory.of(productParams);
                    Intrinsics.checkNotNullExpressionValue(productDetailsParamsList, "of(...)");
                    Log.d("de_purchase", "billingClient: productDetailsParamList " + productDetailsParamsList.contents);

                    // Build the billing flow parameters
                    BillingHelper flowBuilder = new BillingHelper(17, false);
                    FlagHolder flagHolder = new FlagHolder(7);
                    flagHolder.enabled = true;
                    flowBuilder.options = flagHolder;
                    flowBuilder.items = new ArrayList(productDetailsParamsList);
                    PurchaseFlowParams params = flowBuilder.build();

                    Log.d("de_purchase", "billingClient: billingFlowParams " + params);

                    // Launch the billing flow if a billing client is available
                    Reference billingClientRef = AdCache.billingClientRef;
                    BillingConnection billingClient = billingClientRef != null ? (BillingConnection) billingClientRef.get() : null;
                    if (billingClient != null) {
                        // Flows are launched one after another within the same loop; nothing waits
                        // for the previous flow to finish.
                        billingClient.launchBillingFlow(this.listener, params);
                    }
                    Log.d("de_purchase", "billingClient: billingClient " + AdCache.billingClientRef);
                }
                break;
        }
    }
}
