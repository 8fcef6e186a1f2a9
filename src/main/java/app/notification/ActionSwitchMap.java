/*
 * Switch lookup table sized to the number of Action constants; only ordinal 0 is set, to label 1,
 * and the rest stay 0.
 */
package app.notification;

import app.action.Action;

public abstract class ActionSwitchMap {
    // Maps enum ordinals to switch case labels.
    public static final int[] $SwitchMap$app$action$Action;

    static {
        int[] map = new int[Action.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$action$Action = map;
    }
}
