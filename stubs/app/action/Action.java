// Stand-in for an enum that is not in the first commit (its real constants are unknown), under the name the
// switch map app.notification.ActionSwitchMap uses: one constant, the ordinal 0 that the map sets.
package app.action;

public enum Action {
    FIRST
}
