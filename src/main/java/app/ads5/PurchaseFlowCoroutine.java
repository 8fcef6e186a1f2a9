/*
 * Coroutine body that opens a connection on the shared BillingClient from
 * AdCache.billingClientRef. The connection result goes to a BillingConnectionHandler built from
 * code 17, the purchaseToken string and the activity. invoke runs a fresh copy made by create. It
 * follows the same path as the setup coroutine, except that a thrown error is forwarded without
 * being logged first.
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

import java.lang.ref.Reference;
import outcome.ResultUtils;

public final class PurchaseFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String purchaseToken;
    public final BaseActivity listener;

    public PurchaseFlowCoroutine(
            Continuation continuation, BaseActivity activity, String str) {
        super(2, continuation);
        this.listener = activity;
        this.purchaseToken = str;
    }

    @Override
    public final Continuation create(Object context, Continuation continuation2) {
        return new PurchaseFlowCoroutine(continuation2, this.listener, this.purchaseToken);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object p) {
        return ((PurchaseFlowCoroutine) create(
                coroutineScope, (Continuation) p)).invokeSuspend(Unit.INSTANCE);
    }

    @Override

    public final Object invokeSuspend(Object value) {
        Unit unit = Unit.INSTANCE;
        ResultUtils.throwOnFailure(value);
        // Unit means the connection was started. A missing or cleared client reference yields null
        // with no report.
        try {
            Reference clientRef = AdCache.billingClientRef;
            if (clientRef != null) {
                BillingClient billingClient = (BillingClient) clientRef.get();
                if (billingClient != null) {
                    billingClient.startConnection(new BillingConnectionHandler(17, purchaseToken, listener));
                    return unit;
                }
            }
        } catch (Exception e) {
            // The exception message, or "null" when it has none, goes to the BillingCallback only
            // if it is still reachable. String.valueOf keeps onError from getting a null.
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
