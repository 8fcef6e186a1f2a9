// Stand-in for the office engine's drawing model (fill/stroke styles of shapes and page backgrounds; the renderer is not rebuilt here): a pattern fill.
package fill;

public class PatternFill extends ShaderFill {
}
