package app.ads5;

import app.coroutine.context.Continuation;
import app.events.TitleForwarder;

import billing.BillingConnection;

import collect.ListFactory;

import coroutines.SuspendLambda;

import functions.AdLoadCallback;
import functions.Function2;

import shape.ViewHelper;

import outcome.ResultUtils;

import products.ProductSpec;

import query.ProductQuery;

import runtime.UnitValue;

import scope.CoroutineScope;

import java.lang.ref.Reference;

public final class QuerySubscriptionsCoroutine extends SuspendLambda implements Function2 {
    public final String productType;
    public final AdLoadCallback resultCallback;

    public QuerySubscriptionsCoroutine(String str, AdLoadCallback adLoadCallback, Continuation continuation) {
        super(2, continuation);
        this.productType = str;
        this.resultCallback = adLoadCallback;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object context) {
        return new QuerySubscriptionsCoroutine(this.productType, this.resultCallback, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object p) {
        return ((QuerySubscriptionsCoroutine) create(
                (Continuation) p, (CoroutineScope) coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {

        UnitValue unit = UnitValue.INSTANCE;
        ResultUtils.throwOnFailure(value);
        try {
            Reference clientRef = AdCache.billingClientRef;
            if (clientRef != null) {
                BillingConnection billingClient = (BillingConnection) clientRef.get();
                if (billingClient != null && billingClient.isReady()) {
                    ViewHelper viewHelper = new ViewHelper();
                    ProductSpec builder = new ProductSpec();
                    // productType is used as the product id and the type is fixed to "subs", so
                    // the query always holds exactly one product.
                    builder.productId = productType;
                    builder.type = "subs";
                    viewHelper.setProductList(ListFactory.of(builder.build()));
                    ProductQuery listener = new ProductQuery(viewHelper);
                    // The reference is read again. If it was cleared since the readiness check,
                    // null is returned and resultCallback is never invoked.
                    Reference queryClientRef = AdCache.billingClientRef;
                    if (queryClientRef == null) {
                        return null;
                    }
                    BillingConnection queryClient = (BillingConnection) queryClientRef.get();
                    if (queryClient == null) {
                        return null;
                    }
                    queryClient.queryProductDetailsAsync(listener, new TitleForwarder(6, resultCallback));
                    return unit;
                }
            }
            // A missing or unready client only produces an error on BillingCallback;
            // resultCallback is not called on this path.
            Reference callbackRef = AdCache.callbackRef;
            if (callbackRef != null) {
                BillingCallback billingCallback = (BillingCallback) callbackRef.get();
                if (billingCallback != null) {
                    billingCallback.onError("Billing client is not ready");
                    // Unit is returned only when an error was actually delivered. Every other
                    // failure returns null.
                    return unit;
                }
            }
        } catch (Exception e) {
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
        // Reached when the client is unavailable and no BillingCallback is registered, so the
        // failure goes unreported.
        return null;
    }
}
