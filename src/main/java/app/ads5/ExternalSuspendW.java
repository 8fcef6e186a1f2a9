package app.ads5;

import app.ui.binding.OptionsBinding;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * ExternalSuspendW is a continuation class that handles suspending and resuming coroutines externally.
 * It keeps track of the state and result of a suspended function so that it can be resumed properly.
 */
public final class ExternalSuspendW extends ContinuationImpl {

    // This variable holds the result of the suspended operation.
    public Object result;

    // Tracks the current state of the suspended function.
    public int state;

    // Reference to the OptionsBinding object that this continuation is associated with.
    public final OptionsBinding owner;

    /**
     * Constructor for ExternalSuspendW.
     *
     * @param fragment  The OptionsBinding that owns this continuation.
     * @param completion The completion continuation to call after this continuation finishes.
     */
    public ExternalSuspendW(OptionsBinding fragment, ContinuationImpl completion) {
        // completion is resumed once the owner's suspend function completes.
        super(completion);
        // invokeSuspend calls owner.unlockPdf with three nulls and this object. The real inputs
        // must be read back from this continuation, and the sign bit on state flags the resumed
        // call.
        this.owner = fragment;
    }

    /**
     * This method is invoked to resume the coroutine after it has been suspended.
     * It updates the result and state before calling the owner's `unlockPdf` function to continue execution.
     *
     * @param result  The result of the suspended function.
     * @return        The result after calling the owner's `unlockPdf` function.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Store the result of the suspended function.
        this.result = result;

        // Set the most significant bit of the state to mark the suspension state.
        this.state = this.state | Integer.MIN_VALUE;

        // Resume the suspended function in the owner (OptionsBinding) passing this continuation.
        return this.owner.unlockPdf(null, null, null, this);
    }
}
