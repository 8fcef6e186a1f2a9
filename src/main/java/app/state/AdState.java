/*
 * Eight constants whose declaration order fixes their ordinals, LOAD_FAILED being 0.
 */
package app.state;

public enum AdState {
    LOAD_FAILED,
    LOADED,
    DISPLAY,
    DISPLAY_FAILED,
    TIME_OUT,
    DISMISS,
    NATIVE_LOADING,
    PURCHASE
}
