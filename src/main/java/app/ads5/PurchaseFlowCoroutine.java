package app.ads5;

import activity.HostActivity;

import app.coroutine.context.Continuation;

import billing.BillingConnection;

import coroutines.SuspendLambda;

import functions.Function2;

import outcome.ResultUtils;

import runtime.UnitValue;

import scope.CoroutineScope;

import com.google.android.gms.internal.measurement.J1_2;

import java.lang.ref.Reference;

public final class PurchaseFlowCoroutine extends SuspendLambda implements Function2 {
    public final String purchaseToken;
    public final HostActivity listener;

    public PurchaseFlowCoroutine(
            Continuation continuation, HostActivity activity, String str) {
        super(2, continuation);
        this.listener = activity;
        this.purchaseToken = str;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object context) {
        return new PurchaseFlowCoroutine(continuation2, this.listener, this.purchaseToken);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object p) {
        return ((PurchaseFlowCoroutine) create(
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
                if (billingClient != null) {
                    // purchaseToken and listener are handed to the connection handler. isReady()
                    // is not checked before starting.
                    billingClient.startConnection(new J1_2(16, purchaseToken, listener));
                    // Unit is returned only after starting the connection or delivering an error.
                    // A cleared client or no BillingCallback returns null.
                    return unit;
                }
            }
        } catch (Exception e) {
            // Only an exception thrown while starting is reported here. A missing client falls
            // through silently.
            Reference callbackRef = AdCache.callbackRef;
            if (callbackRef != null) {
                BillingCallback requestCallback = (BillingCallback) callbackRef.get();
                if (requestCallback == null) {
                    return null;
                }
                requestCallback.onError(String.valueOf(e.getMessage()));
                return unit;
            }
            return null;
        }
        return null;
    }
}
