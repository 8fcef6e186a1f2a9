/*
 * Coroutine body that turns the listing manager's prepared settings into a native ad request. It
 * resolves the weakly held activity and reports LOAD_FAILED if the activity is gone. Otherwise,
 * when the manager already holds both a layout and an ad size, it logs a request event and marks
 * the manager as loading. It then hands the request to NativeAdLoader with a success handler and a
 * failure handler, both bound to the same manager and callback.
 */
package app.nativeads;

import app.util.AnalyticsLogger;

import app.nativead.AdSize;

import app.nativead.AdType;

import app.nativead.NativeAdLoader;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class DocListingAdRequestJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Holds the scope object passed to create; invokeSuspend reads it back as the coroutine scope.
     */
    public Object result;
    /**
     * Weak, so a pending job does not keep the activity alive; a collected activity ends the job
     * with LOAD_FAILED.
     */
    public final WeakReference activityRef;
    public final DocListingNativeAdManager manager;
    public final kotlin.jvm.functions.Function1 callback;

    public DocListingAdRequestJob(WeakReference activityRef, DocListingNativeAdManager manager, kotlin.jvm.functions.Function1 callback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activityRef = activityRef;
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.result;
        Activity activity = (Activity) this.activityRef.get();
        if (activity == null) {
            callback.invoke("LOAD_FAILED");
            return kotlin.Unit.INSTANCE;
        }
        // Layout and size are set by LoadDocListingNativeAdJob only for the DOC_LISTING slot. If
        // either is still null, the job returns without calling the callback at all, so the caller
        // hears nothing.
        Number layoutRes = manager.layoutRes;
        if (layoutRes != null) {
            int layoutResInt = layoutRes.intValue();
            AdSize adSize = manager.adSize;
            if (adSize != null) {
                AnalyticsLogger.logEvent("listing_native_request", null);
                // Set before the load starts. The failure handler clears it again; the success
                // handler does not touch it.
                manager.isLoading = true;
                // Argument order picks the handler kind: (manager, callback) builds the kind 0
                // handler for a loaded ad, and (callback, manager) builds the kind 1 handler for a
                // load error.
                NativeAdLoader.load(activity, layoutResInt, AdType.DOC_LISTING_NATIVE,
                        new DocListingNativeAdLoadCallback(manager, callback),
                        new DocListingNativeAdLoadCallback(callback, manager),
                        adSize);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation) {
        // Copies the captured values into a fresh instance and keeps o, the launching scope, in
        // result.
        DocListingAdRequestJob docListingAdRequestJob = new DocListingAdRequestJob(activityRef, manager, callback, continuation);
        docListingAdRequestJob.result = o;
        return docListingAdRequestJob;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Builds a fresh instance for this scope and runs its body at once with Unit as the
        // resumed value. The body never returns a suspension marker, so the request is started
        // before invoke returns Unit.
        DocListingAdRequestJob anon = (DocListingAdRequestJob) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        anon.invokeSuspend(unitValue);
        return unitValue;
    }
}
