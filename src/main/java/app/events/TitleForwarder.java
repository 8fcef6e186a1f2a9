/*
 * Billing listener that reports one price per returned product. For each ProductDetails it follows
 * the first subscription offer to its first pricing phase and passes that phase's formatted price
 * to the callback, or null when a step is missing.
 */
package app.events;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class TitleForwarder implements ProductDetailsResponseListener {
    public final int code;
    public final Function1 callback;

    public TitleForwarder(int i, Function1 callback) {
        this.code = i;
        this.callback = callback;
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List arrayList) {
        for (ProductDetails item : (List<ProductDetails>) arrayList) {
            List list = item.getSubscriptionOfferDetails();
            // Only a null list falls back to null; an empty list makes get(0) throw
            // IndexOutOfBoundsException, and the same holds for the phase list below.
            ProductDetails.SubscriptionOfferDetails first = list != null ? (ProductDetails.SubscriptionOfferDetails) list.get(0) : null;
            String line = null;

            if (first != null) {
                ProductDetails.PricingPhases group = first.getPricingPhases();
                if (group != null) {
                    List entries = group.getPricingPhaseList();
                    if (entries != null) {
                        ProductDetails.PricingPhase entry = (ProductDetails.PricingPhase) entries.get(0);
                        if (entry != null) {
                            line = entry.getFormattedPrice();
                        }
                    }
                }
            }
            // Called once per product in list order, so three products give three calls even when
            // every price is null.
            this.callback.invoke(line);
        }
    }
}
