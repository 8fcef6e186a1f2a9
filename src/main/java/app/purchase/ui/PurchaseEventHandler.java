/*
 * Receives values from the purchase flow and hands each one to a coroutine on the main dispatcher
 * that writes it into the dialog binding. The mode, fixed at construction, decides how the value
 * is read: 0 as a title string, 1 as a status string, and anything else as a map passed to
 * AdRemovalLabelUpdater.
 */
package app.purchase.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.ui.binding.SortDialogBinding;

import java.util.Map;
import app.unit.UnitValue;

public final class PurchaseEventHandler implements Function1 {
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
                String title = (String) value;
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TitleUpdater(this.binding, title, null));
                return UnitValue.INSTANCE;
            }
            case 1: {
                String status = (String) value;
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatusTextUpdater(this.binding, status, null));
                return UnitValue.INSTANCE;
            }
            default: {
                Map flags = (Map) value;
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdRemovalLabelUpdater(this.binding, flags, null));
                return UnitValue.INSTANCE;
            }
        }
    }
}
