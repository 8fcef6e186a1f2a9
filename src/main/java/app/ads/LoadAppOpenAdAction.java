/*
 * Coroutine body that issues the app open ad request for AppOpenAdManager.load. It logs a request
 * event, takes the ad unit id from the remote config slot and builds the request with
 * AppStateUtils.createDispatcherConfig. It then passes an AppOpenLoadCallback, bound to the same
 * manager and callback, to AppOpenAd.load, which reports the result later.
 */
package app.ads;

import app.util.AnalyticsLogger;

import app.util.AppStateUtils;

import kotlin.coroutines.Continuation;

import app.remoteconfig.RemoteConfigHolder;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.android.gms.ads.AdRequest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.app.Application;

import com.example.filereader.external_classes.utils.remote_config_utils.models.AdElementModel;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.ResultKt;
import kotlin.Unit;

public final class LoadAppOpenAdAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Application application;
    public final AppOpenAdManager manager;
    public final Function1 callback;

    public LoadAppOpenAdAction(Application application, AppOpenAdManager manager, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.application = application;
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AppOpenAdManager manager = this.manager;
        Function1 callback = this.callback;
        return new LoadAppOpenAdAction(application, manager, callback, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        CoroutineScope scope = (CoroutineScope) o;
        LoadAppOpenAdAction action = (LoadAppOpenAdAction) create(scope, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any request is started.
        ResultKt.throwOnFailure(result);
        AnalyticsLogger.logEvent("app_open_ad_request", null);
        AdElementModel adSlot = RemoteConfigHolder.adSlot23;
        String id;
        // Falls back to the built-in ad unit when remote config has none
        if (adSlot == null || (id = adSlot.getId()) == null) {
            id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        }

        AdRequest config = AppStateUtils.createDispatcherConfig();
        AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(manager, callback);
        AppOpenAd.load(application, id, config, loadCallback);
        return Unit.INSTANCE;
    }
}
