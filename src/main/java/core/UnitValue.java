package core;

import kotlin.Unit;

// Thin facade (no behaviour of its own) under the name the decompiled code uses for
// kotlin.Unit.INSTANCE.
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit value = Unit.INSTANCE;

    private UnitValue() {
    }
}
