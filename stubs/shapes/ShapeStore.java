// Stand-in for the office engine's drawing model (fill/stroke styles of shapes and page backgrounds; the renderer is not rebuilt here): the document's preset shapes by id; the text view reads none.
package shapes;

public final class ShapeStore {

    public Object getShape(int id) {
        return null;
    }
}
