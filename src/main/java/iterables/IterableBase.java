/*
 * Declares an empty abstract subtype of CollectionBase for iterable helpers.
 */
package iterables;

import app.util.CollectionBase;

public abstract class IterableBase extends CollectionBase {
}
