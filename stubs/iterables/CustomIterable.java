// Stand-in for kotlin.sequences.Sequence under the name the R8-merged iterables code uses: it is that interface.
package iterables;

public interface CustomIterable extends kotlin.sequences.Sequence {
}
