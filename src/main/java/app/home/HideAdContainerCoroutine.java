package app.home;

import app.ui2.PlayerScreenBinding;
import app.util.ViewUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Counterpart of ShowAdContainerCoroutine: passes the same adContainer to ViewUtils.hide.
 * Whichever of the pair runs last decides the container's state.
 */
public final class HideAdContainerCoroutine extends E8.g_2 implements L8.p_2 {
    public final HomeFragment fragment;

    public HideAdContainerCoroutine(HomeFragment fragment, C8.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object obj) {
        return new HideAdContainerCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object f(Object object, Object object2) {
        V8.v_2 coroutineScope = (V8.v_2) object;
        C8.d_2 continuation = (C8.d_2) object2;
        y8.j unitValue = y8.j.a;
        ((HideAdContainerCoroutine) a(continuation, coroutineScope)).k(unitValue);
        return unitValue;
    }

    @Override
    public final Object k(Object obj) {
        y6.b_2.b(obj);

        HomeFragment viewBinding = this.fragment;
        // The binding is read when k runs, not at construction.
        ConstraintLayout adContainer = ((PlayerScreenBinding) viewBinding.requireBinding()).adContainer;
        ViewUtils.hide(adContainer);
        return y8.j.a;
    }
}
