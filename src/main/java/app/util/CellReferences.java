/*
 * Turns zero-based column numbers into letter labels and tests whether a column descriptor covers
 * an index.
 */
package app.util;

/**
 * Utilities for Excel-style column labels and column matching.
 */
public abstract class CellReferences {
    public static String columnLabel(int index) {
        String result = "";
        // Bijective base 26: 0 gives A, 25 gives Z, 26 gives AA and 27 gives AB, while a negative
        // index gives an empty string.
        for (int n = index; n >= 0; n = (n / 26) - 1) {
            char letter = (char) ((n % 26) + 'A');
            result = String.valueOf(letter) + result;
        }
        return result;
    }

    public static boolean appliesToIndex(sheet.ColumnInfo column, int columnIndex) {
        // Scope 1 matches every index and scope 2 a single index; otherwise a style's range is
        // used, inclusive at both ends.
        if (column.scope == 1) {
            return true;
        }
        if (column.scope == 2) {
            return column.index == columnIndex;
        }

        sheet.CellStyle style = column.style;
        if (style != null && style.rangeIndex() >= 0) {
            ranges.CellRange range = column.rangeAt(style.rangeIndex());
            return range.startColumn <= columnIndex && range.endColumn >= columnIndex;
        }

        return column.index == columnIndex;
    }
}
