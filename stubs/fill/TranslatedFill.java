// Stand-in for the office engine's drawing model (fill/stroke styles of shapes and page backgrounds; the renderer is not rebuilt here): a picture (tile) fill moved by an offset.
package fill;

public class TranslatedFill extends ShaderFill {
    public float offsetX;
    public float offsetY;
}
