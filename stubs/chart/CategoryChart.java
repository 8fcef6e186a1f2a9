// Stand-in for AChartEngine's RoundChart (not served here) as app.util.ChartValidation builds it.
package chart;

import dataset.CategoryDataset;
import renderer.CategoryRenderer;

public class CategoryChart {
    public CategoryDataset dataset;
    public CategoryRenderer renderer;
}
