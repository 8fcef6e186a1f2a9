// Stand-in for AChartEngine's CategorySeries (not served here) as app.util.ChartValidation reads it.
package dataset;

public class CategoryDataset {
    public final java.util.List<Object> items = new java.util.ArrayList<>();
}
