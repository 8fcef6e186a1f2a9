package unit;

import kotlin.Unit;

// Thin facade (no behaviour of its own) under the name the decompiled screens use for
// kotlin.Unit.INSTANCE.
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
