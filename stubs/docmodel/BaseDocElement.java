// Stand-in for the office engine's Word document model (not rebuilt here): an element with its
// attribute set (attribute 12 is the hyperlink id).
package docmodel;

public class BaseDocElement implements DocElement {
    public final Attributes attributes = new Attributes();

    /** Attributes by short key; a missing one reads Integer.MIN_VALUE. */
    public static final class Attributes {
        private final java.util.HashMap<Short, Integer> values = new java.util.HashMap<>();

        public int getAttribute(short key, boolean inherited) {
            Integer value = values.get(key);
            return value != null ? value : Integer.MIN_VALUE;
        }
    }
}
