/*
 * Forwards progress percentages to the main thread. Each invoke unboxes the value as an Integer
 * and launches, in a fresh main-dispatcher scope, an updater that shows it as a percentage. Mode 0
 * picks PercentTextUpdater and any other mode picks PercentLabelUpdater.
 */
package app.purchase.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.util.AdTaskRunner;
import app.unit.UnitValue;

public final class ProgressPercentDispatcher implements Function1 {
    public final int mode;
    public final AdTaskRunner binding;

    public ProgressPercentDispatcher(AdTaskRunner adTaskRunner, int mode) {
        this.mode = mode;
        this.binding = adTaskRunner;
    }

    @Override
    public final Object invoke(Object value) {
        // A null or non-Integer value throws here, before anything is launched.
        int percent = (Integer) value;
        switch (this.mode) {
            case 0: {
                // The updater is built with no continuation; launch supplies one when it starts
                // the body.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PercentTextUpdater(this.binding, percent, null));
                return UnitValue.INSTANCE;
            }
            default: {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PercentLabelUpdater(this.binding, percent, null));
                return UnitValue.INSTANCE;
            }
        }
    }
}
