// Stand-in for a kotlin-stdlib Sequence class that R8 merged into the app, under the name iterables.WrappedIterable uses.
package seq;

public interface ElementSource extends kotlin.sequences.Sequence {
}
