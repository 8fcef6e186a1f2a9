// Stand-in for R8's enum-unboxing ordinal helper under the app's name: an unboxed enum value is its ordinal + 1.
package ordinals;

public class IntHasher {
    public static int hash(int value) {
        return value - 1;
    }
}
