package app.home;

import android.util.Log;

/**
 * Holds the fragment. Each run writes a debug line and then refreshes the fragment's counts.
 */
public final class LogFileNumbersCoroutine extends E8.g_2 implements L8.p_2 {
    public final HomeFragment fragment;

    public LogFileNumbersCoroutine(HomeFragment fragment, C8.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object obj) {
        return new LogFileNumbersCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object f(Object object, Object object2) {
        V8.v_2 coroutineScope = (V8.v_2) object;
        C8.d_2 continuation = (C8.d_2) object2;
        y8.j unitValue = y8.j.a;
        ((LogFileNumbersCoroutine) a(continuation, coroutineScope)).k(unitValue);
        return unitValue;
    }

    @Override
    public final Object k(Object obj) {
        y6.b_2.b(obj);

        // Logged before updateCounts, so the line appears even if the update throws.
        Log.d("change_detect", "onSuccess: post fileNumbers");
        this.fragment.updateCounts();
        return y8.j.a;
    }
}
