// Stand-in for the office engine's text selection of the Word view (not rebuilt here): the text
// view never selects, so isSelected() stays false unless the offsets are set.
package selection;

public final class Highlight {
    public long startOffset;
    public long endOffset;

    public boolean isSelected() {
        return startOffset != endOffset;
    }
}
