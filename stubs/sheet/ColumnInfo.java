// Stand-in for an office engine's sheet column record (not served here), as app.util.CellReferences reads it.
package sheet;

import java.util.List;

import ranges.CellRange;

public class ColumnInfo {
    public int scope;
    public int index;
    public CellStyle style;
    public List<CellRange> ranges;

    public CellRange rangeAt(int rangeIndex) {
        return ranges.get(rangeIndex);
    }
}
