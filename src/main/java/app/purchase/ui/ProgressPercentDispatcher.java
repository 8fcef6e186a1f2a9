package app.purchase.ui;

import app.coroutine.CoroutineLauncher;
import app.coroutine.DispatcherRegistry;
import app.coroutine.io.IoDispatcher;
import app.coroutine.main.MainDispatcher;
import app.functions.AdLoadCallback;
import app.unit.UnitValue;
import app.util.AdTaskRunner;

/**
 * Receives a percent as an Integer and launches a coroutine to show it. Mode 0 uses
 * PercentTextUpdater; every other mode uses PercentLabelUpdater.
 */
public final class ProgressPercentDispatcher implements AdLoadCallback {
    public final int mode;
    public final AdTaskRunner binding;

    public ProgressPercentDispatcher(AdTaskRunner adTaskRunner, int mode) {
        this.mode = mode;
        this.binding = adTaskRunner;
    }

    @Override
    public final Object invoke(Object value) {
        // Unboxing throws ClassCastException for a non-Integer value and NullPointerException for
        // null.
        int percent = (Integer) value;
        switch (this.mode) {
            case 0: {
                MainDispatcher mainDispatcher = DispatcherRegistry.defaultDispatcher;
                CoroutineLauncher.launch(CoroutineLauncher.createScope(IoDispatcher.dispatcher), null, 0, new PercentTextUpdater(this.binding, percent, null), 3);
                return UnitValue.INSTANCE;
            }
            default: {
                MainDispatcher mainDispatcher = DispatcherRegistry.defaultDispatcher;
                CoroutineLauncher.launch(CoroutineLauncher.createScope(IoDispatcher.dispatcher), null, 0, new PercentLabelUpdater(this.binding, percent, null), 3);
                return UnitValue.INSTANCE;
            }
        }
    }
}
