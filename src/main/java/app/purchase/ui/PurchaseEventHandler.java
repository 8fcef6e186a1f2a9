package app.purchase.ui;

import app.coroutine.CoroutineLauncher;
import app.coroutine.DispatcherRegistry;
import app.coroutine.io.IoDispatcher;
import app.coroutine.main.MainDispatcher;
import app.functions.AdLoadCallback;
import app.unit.UnitValue;
import app.ui.binding.SortDialogBinding;

import java.util.Map;

/**
 * Applies purchase screen updates. Mode 0 expects a title String, mode 1 a status String, and any
 * other mode a Map for the ad-removal label.
 */
public final class PurchaseEventHandler implements AdLoadCallback {
    public final int mode;
    public final SortDialogBinding binding;

    public PurchaseEventHandler(SortDialogBinding sortDialogBinding, int mode) {
        this.mode = mode;
        this.binding = sortDialogBinding;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0: {
                // The cast throws ClassCastException if the payload type does not match the mode.
                String title = (String) value;
                MainDispatcher mainDispatcher = DispatcherRegistry.defaultDispatcher;
                CoroutineLauncher.launch(CoroutineLauncher.createScope(IoDispatcher.dispatcher), null, 0, new TitleUpdater(this.binding, title, null), 3);
                return UnitValue.INSTANCE;
            }
            case 1: {
                String status = (String) value;
                MainDispatcher mainDispatcher = DispatcherRegistry.defaultDispatcher;
                CoroutineLauncher.launch(CoroutineLauncher.createScope(IoDispatcher.dispatcher), null, 0, new StatusTextUpdater(this.binding, status, null), 3);
                return UnitValue.INSTANCE;
            }
            default: {
                // Raw Map, from which AdRemovalLabelUpdater reads a single key.
                Map flags = (Map) value;
                MainDispatcher mainDispatcher = DispatcherRegistry.defaultDispatcher;
                CoroutineLauncher.launch(CoroutineLauncher.createScope(IoDispatcher.dispatcher), null, 0, new AdRemovalLabelUpdater(this.binding, flags, null), 3);
                return UnitValue.INSTANCE;
            }
        }
    }
}
