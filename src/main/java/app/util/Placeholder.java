/*
 * Declares an empty abstract class that can't be instantiated and carries no members.
 */
package app.util;

public abstract class Placeholder {
}
