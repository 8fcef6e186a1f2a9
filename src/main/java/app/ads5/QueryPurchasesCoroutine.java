package app.ads5;

import app.coroutine.context.Continuation;
import app.purchase.ui.PurchaseEventHandler;

import billing.BillingConnection;

import binding.BillingHelper;

import coroutines.SuspendLambda;

import functions.Function2;

import outcome.ResultUtils;

import runtime.UnitValue;

import scope.CoroutineScope;

import android.util.Log;

import java.lang.ref.Reference;
import java.util.List;

public final class QueryPurchasesCoroutine extends SuspendLambda implements Function2 {
    public final List skuList;
    public final PurchaseEventHandler listener;

    public QueryPurchasesCoroutine(List list, PurchaseEventHandler functionUnitInterface, Continuation continuation) {
        super(2, continuation);
        this.skuList = list;
        this.listener = functionUnitInterface;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object context) {
        return new QueryPurchasesCoroutine(this.skuList, this.listener, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object p) {
        return ((QueryPurchasesCoroutine) create(
                (Continuation) p, (CoroutineScope) coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object figure) {
        ResultUtils.throwOnFailure(figure);
        Object result;
        try {
            Reference clientRef = AdCache.billingClientRef;
            if (clientRef != null) {
                BillingConnection billingClient = (BillingConnection) clientRef.get();
                if (billingClient != null) {
                    // The work goes through startConnection with skuList and listener, and nothing
                    // checks isReady() first, unlike the in-app query.
                    billingClient.startConnection(new BillingHelper(18, skuList, listener));
                    return UnitValue.INSTANCE;
                }
            }
            // With no live client nothing is reported, listener is never called, and null is
            // returned.
            result = null;
        } catch (Exception e) {
            Reference callbackRef = AdCache.callbackRef;
            if (callbackRef != null) {
                BillingCallback billingCallback = (BillingCallback) callbackRef.get();
                if (billingCallback != null) {
                    billingCallback.onError(String.valueOf(e.getMessage()));
                }
            }
            // Log.d returns an int, so on failure the coroutine result is that boxed int rather
            // than unit.
            result = Log.d("hs_pricing", String.valueOf(e.getMessage()));
        }
        return result;
    }
}
