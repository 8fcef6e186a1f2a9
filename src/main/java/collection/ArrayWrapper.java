package collection;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A fixed-size list view of an array (what Kotlin's listOf(vararg) wraps around its arguments), so
 * `new ArrayList<>(new ArrayWrapper<>(array, true))` copies the array's elements in order.
 * isVarargs tells that the array was built for a vararg call (kept as given).
 */
public final class ArrayWrapper<T> extends AbstractList<T> implements RandomAccess {
    public final T[] values;
    public final boolean isVarargs;

    public ArrayWrapper(T[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public T get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
