/*
 * Coroutine body that requests details of the in-app products in skuList, but only when the shared
 * BillingClient exists and reports isReady. The query goes through AdCache.queryProductDetails,
 * with an ActionHandler built from code 11, the list and the CompositeAction callback. Whenever
 * the query cannot be started, the BillingCallback in AdCache gets an error if it is reachable,
 * and callback receives false.
 */
package app.ads5;

import kotlin.coroutines.Continuation;
import app.documents.ui.ActionHandler;
import app.files.CompositeAction;

import com.android.billingclient.api.BillingClient;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import java.lang.ref.Reference;
import java.util.List;
import runtime.UnitValue;
import outcome.ResultUtils;

public final class QueryInAppCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompositeAction callback;
    public final List skuList;

    public QueryInAppCoroutine(List list, CompositeAction functionBooleanInterface, Continuation continuation) {
        super(2, continuation);
        this.skuList = list;
        this.callback = functionBooleanInterface;
    }

    @Override
    public final Continuation create(Object context, Continuation continuation2) {
        return new QueryInAppCoroutine(this.skuList, this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object p) {
        // Unlike the other billing coroutines here, invoke discards the value of invokeSuspend and
        // always returns Unit.
        QueryInAppCoroutine queryInAppCoroutine = (QueryInAppCoroutine) create(coroutineScope, (Continuation) p);
        Unit unit = Unit.INSTANCE;
        queryInAppCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultUtils.throwOnFailure(value);
        try {
            Reference clientRef = AdCache.billingClientRef;
            BillingClient billingClient;
            // The client is read once and tested for null and readiness in a single condition. A
            // disconnected client takes the else branch; no connection is attempted.
            if (clientRef != null && (billingClient = (BillingClient) clientRef.get()) != null && billingClient.isReady()) {
                AdCache.queryProductDetails("inapp", skuList, new ActionHandler(11, skuList, callback));
            } else {
                Reference callbackRef = AdCache.callbackRef;
                if (callbackRef != null) {
                    BillingCallback billingCallback = (BillingCallback) callbackRef.get();
                    if (billingCallback != null) {
                        billingCallback.onError("Billing client is not ready");
                    }
                }
                // callback gets false even when no BillingCallback is registered, so the caller
                // always hears back on this path.
                callback.invoke(Boolean.FALSE);
            }
        } catch (Exception e) {
            Reference callbackRef = AdCache.callbackRef;
            if (callbackRef != null) {
                BillingCallback billingCallback = (BillingCallback) callbackRef.get();
                if (billingCallback != null) {
                    billingCallback.onError(String.valueOf(e.getMessage()));
                }
            }
            callback.invoke(Boolean.FALSE);
        }
        return UnitValue.INSTANCE;
    }
}
