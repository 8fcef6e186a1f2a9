// Stand-in for an office engine's cell style (not served here), as app.util.CellReferences calls it.
package sheet;

public interface CellStyle {
    int rangeIndex();
}
