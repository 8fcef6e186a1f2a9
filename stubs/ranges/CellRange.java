// Stand-in for an office engine's cell range (not served here), as app.util.CellReferences reads it.
package ranges;

public class CellRange {
    public int startColumn;
    public int endColumn;
}
