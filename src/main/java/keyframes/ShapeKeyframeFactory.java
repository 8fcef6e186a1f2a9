/*
 * Keyframe holder whose content is always a new i_2 built from the list held in z.
 */
package keyframes;

import B1.j;

import g1.i_2;

import java.util.List;

public final class ShapeKeyframeFactory extends j {
    @Override
    public g1.e_2 createContent() {
        return new i_2((List) z);
    }

    public ShapeKeyframeFactory(int i, Object obj) {
        super(i, obj);
    }
}
