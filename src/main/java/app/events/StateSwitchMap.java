/*
 * Lookup table sized to DialogState's constants, with slot 0 holding 1 and every other slot 0.
 */
package app.events;

import app.state.DialogState;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$app$state$DialogState;

    static {
        int[] mapping = new int[DialogState.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$state$DialogState = mapping;
    }
}
