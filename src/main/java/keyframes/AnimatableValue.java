/*
 * Contract for a value that builds its content, lists its keyframes and reports whether it is
 * static.
 */
package keyframes;

import java.util.List;

public interface AnimatableValue {
    g1.e_2 createContent();

    List getKeyframes();

    boolean isStatic();
}
