// Stand-in for the office engine's drawing model (fill/stroke styles of shapes and page backgrounds; the renderer is not rebuilt here): a gradient with its angle and focus position (-50, 0, 50, 100).
package fill;

public class GradientFill extends ShaderFill {
    public float angle;
    public int position;
}
