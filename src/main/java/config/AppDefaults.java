package config;

import kotlin.Unit;

/**
 * Read by variant 0 of iterables.ActivityCallback, which no code builds. What the app kept here
 * is not known, so get() yields Unit like the callback's other variants.
 */
public final class AppDefaults {
    public static final AppDefaults INSTANCE = new AppDefaults();

    private AppDefaults() {
    }

    public Object get() {
        return Unit.INSTANCE;
    }
}
