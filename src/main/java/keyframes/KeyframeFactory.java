/*
 * Keyframe list holder that passes the list to the superclass with the constant 5 and picks its
 * content class by kind.
 */
package keyframes;

import B1.j;

import g1.f_2;
import g1.n_2;

import java.util.List;

public final class KeyframeFactory extends j {
    public final int kind;

    public KeyframeFactory(List list, int kind) {
        super(5, list);
        this.kind = kind;
    }

    @Override
    public g1.e_2 createContent() {
        // Kinds 0 to 5 each map to one constructor and argument; any other kind, negative ones
        // included, gets f_2 with 2.
        switch (kind) {
            case 0:
                return new f_2((List) this.z, 0);
            case 1:
                return new g1.j((List) this.z, 0);
            case 2:
                return new f_2((List) this.z, 1);
            case 3:
                return new g1.j((List) this.z, 1);
            case 4:
                return new g1.j((List) this.z, 2);
            case 5:
                return new n_2((List) this.z);
            default:
                return new f_2((List) this.z, 2);
        }
    }
}
