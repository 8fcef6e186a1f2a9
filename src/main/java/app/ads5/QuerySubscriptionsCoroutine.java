/*
 * Coroutine body that requests details of one subscription product from the shared BillingClient
 * and hands the async answer to a TitleForwarder built from code 6 and resultCallback. productType
 * is passed as the product id, and the product type is fixed to "subs". The query is made only
 * when the client exists and reports isReady. Otherwise, or when building the query throws, an
 * error goes to the BillingCallback in AdCache if it is reachable.
 */
package app.ads5;

import kotlin.coroutines.Continuation;
import app.events.TitleForwarder;

import com.android.billingclient.api.BillingClient;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import com.android.billingclient.api.QueryProductDetailsParams;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import java.lang.ref.Reference;
import outcome.ResultUtils;

public final class QuerySubscriptionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String productType;
    public final Function1 resultCallback;

    public QuerySubscriptionsCoroutine(String str, Function1 adLoadCallback, Continuation continuation) {
        super(2, continuation);
        this.productType = str;
        this.resultCallback = adLoadCallback;
    }

    @Override
    public final Continuation create(Object context, Continuation continuation2) {
        return new QuerySubscriptionsCoroutine(this.productType, this.resultCallback, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object p) {
        return ((QuerySubscriptionsCoroutine) create(
                coroutineScope, (Continuation) p)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {

        Unit unit = Unit.INSTANCE;
        ResultUtils.throwOnFailure(value);
        try {
            Reference clientRef = AdCache.billingClientRef;
            if (clientRef != null) {
                BillingClient billingClient = (BillingClient) clientRef.get();
                if (billingClient != null && billingClient.isReady()) {
                    QueryProductDetailsParams.Builder viewHelper = QueryProductDetailsParams.newBuilder();
                    QueryProductDetailsParams.Product.Builder builder = QueryProductDetailsParams.Product.newBuilder();
                    builder.setProductId(productType);
                    builder.setProductType("subs");
                    viewHelper.setProductList(CollectionsKt.listOf(builder.build()));
                    QueryProductDetailsParams listener = viewHelper.build();
                    // The client reference is read a second time before querying. If it was
                    // cleared in between, null is returned and neither resultCallback nor the
                    // BillingCallback hears anything.
                    Reference queryClientRef = AdCache.billingClientRef;
                    if (queryClientRef == null) {
                        return null;
                    }
                    BillingClient queryClient = (BillingClient) queryClientRef.get();
                    if (queryClient == null) {
                        return null;
                    }
                    queryClient.queryProductDetailsAsync(listener, new TitleForwarder(6, resultCallback));
                    return unit;
                }
            }
            // Reached when the client is absent or not ready. Unit is returned only if the error
            // could be delivered; otherwise the method ends with null.
            Reference callbackRef = AdCache.callbackRef;
            if (callbackRef != null) {
                BillingCallback billingCallback = (BillingCallback) callbackRef.get();
                if (billingCallback != null) {
                    billingCallback.onError("Billing client is not ready");
                    return unit;
                }
            }
        } catch (Exception e) {
            // The exception message goes to the BillingCallback when it is reachable.
            // resultCallback is not called on any failure path in this method.
            Reference callbackRef = AdCache.callbackRef;
            if (callbackRef == null) {
                return null;
            }
            BillingCallback billingCallback = (BillingCallback) callbackRef.get();
            if (billingCallback == null) {
                return null;
            }
            billingCallback.onError(String.valueOf(e.getMessage()));
            return unit;
        }
        return null;
    }
}
