package app.ads5;

import activity.HostActivity;

import app.coroutine.context.Continuation;

import billing.BillingConnection;

import binding.ConnectionHandler;

import coroutines.SuspendLambda;

import functions.Function2;

import outcome.ResultUtils;

import runtime.UnitValue;

import scope.CoroutineScope;

import android.util.Log;

import java.lang.ref.Reference;

public final class BillingSetupCoroutine extends SuspendLambda implements Function2 {
    public final String payload;

    public final HostActivity listener;

    public BillingSetupCoroutine(
            Continuation continuation, HostActivity activity, String str) {
        super(2, continuation);
        this.listener = activity;
        this.payload = str;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object context) {
        return new BillingSetupCoroutine(continuation2, this.listener, this.payload);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object p) {
        return ((BillingSetupCoroutine) create(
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
                    // payload and listener go to the connection handler, and the connection is
                    // started without checking isReady().
                    billingClient.startConnection(new ConnectionHandler(16, payload, listener));
                    return unit;
                }
            }
        } catch (Exception e) {
            // Logged before the callback lookup, so the failure is recorded even when no
            // BillingCallback is registered.
            Log.d("de_purchase", "onBillingSetupFinished: " + e.getLocalizedMessage());
            Reference callbackRef = AdCache.callbackRef;
            if (callbackRef != null) {
                BillingCallback adCache = (BillingCallback) callbackRef.get();
                if (adCache != null) {
                    adCache.onError(String.valueOf(e.getMessage()));
                    return unit;
                }
                return null;
            }
        }
        // Reached when the client reference is missing or cleared; nothing is logged or reported.
        return null;
    }

}
