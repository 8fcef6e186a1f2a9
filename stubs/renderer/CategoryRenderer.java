// Stand-in for AChartEngine's DefaultRenderer (not served here) as app.util.ChartValidation reads it.
package renderer;

public class CategoryRenderer {
    public final java.util.List<Object> seriesRenderers = new java.util.ArrayList<>();
}
