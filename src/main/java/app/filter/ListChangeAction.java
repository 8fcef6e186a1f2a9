/*
 * Names four list changes: adding or removing a bookmark or recent entry.
 */
package app.filter;

public enum ListChangeAction {
    BOOKMARK_ADD,
    BOOKMARK_REMOVE,
    RECENT_ADD,
    RECENT_REMOVE,
}
