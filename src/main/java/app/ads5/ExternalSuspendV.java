package app.ads5;

import app.ui.binding.OptionsBinding;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * ExternalSuspendV is a special continuation class used in coroutine execution.
 * It ensures that the correct state and result of a suspend function are preserved when the coroutine is resumed.
 */
public final class ExternalSuspendV extends ContinuationImpl {

    // Holds the result of the suspended computation.
    public Object result;

    // Tracks the current state of the continuation.
    public int state;

    // Reference to the OptionsBinding object that owns this continuation.
    public final OptionsBinding owner;

    /**
     * Constructor for the ExternalSuspendV class.
     *
     * @param fragment  The OptionsBinding object that this continuation is associated with.
     * @param n         The continuation to wrap and resume later.
     */
    public ExternalSuspendV(OptionsBinding fragment, ContinuationImpl n) {
        // n is the caller's continuation, resumed once the owner's suspend function completes.
        super(n);
        // invokeSuspend re-enters owner.encryptPdf with null arguments plus this object. The
        // inputs must come from the state kept here, and the sign bit on state marks the re-entry.
        this.owner = fragment;
    }

    /**
     * This method is called to resume the coroutine after it is suspended.
     * It updates the result and state and then calls the owner's `encryptPdf` method.
     *
     * @param result  The result of the suspended operation.
     * @return        The updated result after invoking the owner's method.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Store the result returned from the suspended computation.
        this.result = result;

        // Set the most significant bit to indicate the suspension state has been updated.
        this.state |= Integer.MIN_VALUE;

        // Resume the suspended function in the owner (OptionsBinding) with this continuation.
        return this.owner.encryptPdf(null, null, null, this);
    }
}
