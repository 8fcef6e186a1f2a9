/*
 * Interface with a single method b that supplies an o_2.
 */
package g5;

import K5.o_2;

public interface a_2 {
    o_2 b();
}
