/*
 * Four constants, ordinals 0 (NONE) through 3 (FORCED) in declaration order.
 */
package app.state;

public enum UpdateType {
    NONE,
    FLEXIBLE,
    IMMEDIATE,
    FORCED
}
