/*
 * Converts a SourceRecord into a Point that holds the record's id and version.
 */
package app.util;

import model.Point;
import model.SourceRecord;

public abstract class PointConversionsKt {
    public static final Point toPoint(SourceRecord source) {
        M8.j.e(source, "<this>");
        return new Point(source.id, source.version);
    }
}
