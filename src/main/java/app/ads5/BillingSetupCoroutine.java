/*
 * Coroutine body that starts a connection on the shared BillingClient held in
 * AdCache.billingClientRef, handing the connection result to a BillingConnectionHandler built from
 * code 16, the payload string and the activity. invoke builds a fresh copy through create and runs
 * invokeSuspend at once, so each launch carries its own captured activity and payload. An error
 * thrown while starting is logged and sent to the BillingCallback in AdCache.callbackRef when one
 * is still held.
 */
package app.ads5;

import app.reader2.BaseActivity;

import kotlin.coroutines.Continuation;

import com.android.billingclient.api.BillingClient;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import android.util.Log;

import java.lang.ref.Reference;
import outcome.ResultUtils;

public final class BillingSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String payload;

    public final BaseActivity listener;

    public BillingSetupCoroutine(
            Continuation continuation, BaseActivity activity, String str) {
        super(2, continuation);
        this.listener = activity;
        this.payload = str;
    }

    @Override
    public final Continuation create(Object context, Continuation continuation2) {
        return new BillingSetupCoroutine(continuation2, this.listener, this.payload);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object p) {
        return ((BillingSetupCoroutine) create(
                coroutineScope, (Continuation) p)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Unit unit = Unit.INSTANCE;
        ResultUtils.throwOnFailure(value);

        // Returns Unit once the connection is started. If the client reference is absent or
        // cleared, nothing is reported and the method falls through to return null.
        try {
            Reference clientRef = AdCache.billingClientRef;
            if (clientRef != null) {
                BillingClient billingClient = (BillingClient) clientRef.get();
                if (billingClient != null) {
                    billingClient.startConnection(new BillingConnectionHandler(16, payload, listener));
                    return unit;
                }
            }
        } catch (Exception e) {
            Log.d("de_purchase", "onBillingSetupFinished: " + e.getLocalizedMessage());
            // The error reaches the callback only if both the reference and its target exist;
            // otherwise null is returned without any report.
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
        return null;
    }

}
