/*
 * Coroutine body that opens a connection on the shared BillingClient, using a
 * BillingConnectionHandler built from code 18, skuList and the PurchaseEventHandler listener. The
 * rest of the work is left to that handler. invoke runs a fresh copy made by create and passes
 * back the value of invokeSuspend.
 */
package app.ads5;

import kotlin.coroutines.Continuation;
import app.purchase.ui.PurchaseEventHandler;

import com.android.billingclient.api.BillingClient;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import android.util.Log;

import java.lang.ref.Reference;
import java.util.List;
import runtime.UnitValue;
import outcome.ResultUtils;

public final class QueryPurchasesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List skuList;
    public final PurchaseEventHandler listener;

    public QueryPurchasesCoroutine(List list, PurchaseEventHandler functionUnitInterface, Continuation continuation) {
        super(2, continuation);
        this.skuList = list;
        this.listener = functionUnitInterface;
    }

    @Override
    public final Continuation create(Object context, Continuation continuation2) {
        return new QueryPurchasesCoroutine(this.skuList, this.listener, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object p) {
        return ((QueryPurchasesCoroutine) create(
                coroutineScope, (Continuation) p)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object figure) {
        ResultUtils.throwOnFailure(figure);
        Object result;
        // There are three outcomes: Unit when the connection is started, null when the client
        // reference is absent or cleared, and the boxed int returned by Log.d when starting
        // throws.
        try {
            Reference clientRef = AdCache.billingClientRef;
            if (clientRef != null) {
                BillingClient billingClient = (BillingClient) clientRef.get();
                if (billingClient != null) {
                    billingClient.startConnection(new BillingConnectionHandler(18, skuList, listener));
                    return UnitValue.INSTANCE;
                }
            }
            result = null;
        } catch (Exception e) {
            // The error goes to the BillingCallback if it is reachable and is then also logged
            // under the hs_pricing tag. listener is not told of the failure here.
            Reference callbackRef = AdCache.callbackRef;
            if (callbackRef != null) {
                BillingCallback billingCallback = (BillingCallback) callbackRef.get();
                if (billingCallback != null) {
                    billingCallback.onError(String.valueOf(e.getMessage()));
                }
            }
            result = Log.d("hs_pricing", String.valueOf(e.getMessage()));
        }
        return result;
    }
}
