package app.home;

import app.reader2.BaseFragment;
import app.ui2.PlayerScreenBinding;

import androidx.constraintlayout.widget.Group;

/**
 * Holds the fragment and acts on loadingGroup from the binding that is current when k runs, not at
 * construction.
 */
public final class ShowLoadingCoroutine extends E8.g_2 implements L8.p_2 {
    public final HomeFragment fragment;

    public ShowLoadingCoroutine(HomeFragment fragment, C8.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object obj) {
        return new ShowLoadingCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object f(Object object, Object object2) {
        V8.v_2 coroutineScope = (V8.v_2) object;
        C8.d_2 continuation = (C8.d_2) object2;
        y8.j unitValue = y8.j.a;
        ((ShowLoadingCoroutine) a(continuation, coroutineScope)).k(unitValue);
        return unitValue;
    }

    @Override
    public final Object k(Object obj) {
        y6.b_2.b(obj);

        // 4 is View.INVISIBLE, which keeps the group's space in layout while hidden. The final 0
        // always leaves it visible, whatever its earlier state.
        BaseFragment baseFragment = this.fragment;
        // Hide and show again so the group restarts its appearance
        ((Group) ((PlayerScreenBinding) baseFragment.requireBinding()).adView.loadingGroup).setVisibility(4);
        ((Group) ((PlayerScreenBinding) baseFragment.requireBinding()).adView.loadingGroup).setVisibility(0);
        return y8.j.a;
    }
}
