/*
 * Checks that a chart dataset and its renderer have the same number of series before they are used
 * together, and throws IllegalArgumentException when they do not. The category variant also builds
 * the CategoryChart from the pair once the check passes.
 */
package app.util;

import chart.CategoryChart;
import dataset.CategoryDataset;
import dataset.MultiSeriesDataset;
import renderer.CategoryRenderer;
import renderer.MultiSeriesRenderer;

public abstract class ChartValidation {
    public static void checkSameSize(MultiSeriesDataset dataset, MultiSeriesRenderer renderer) {
        // Passes only when both are non-null and the renderer has one series renderer per dataset
        // series, for example 3 series and 3 renderers.
        if (dataset != null && renderer != null && dataset.getSeriesCount() == renderer.seriesRenderers.size()) {
            return;
        }
        throw new IllegalArgumentException("Dataset and renderer should be not null and should have the same number of series");
    }

    public static final CategoryChart buildSeriesRenderer(CategoryDataset dataset, CategoryRenderer renderer) {
        if (dataset != null) {
            int size;
            // The item count is read while holding the dataset's monitor, so the read is ordered
            // with any code that synchronizes on the same dataset.
            synchronized (dataset) {
                size = dataset.items.size();
            }
            // A null dataset skips this block and falls through to the exception.
            if (size == renderer.seriesRenderers.size()) {
                CategoryChart chart = new CategoryChart();
                chart.dataset = dataset;
                chart.renderer = renderer;
                return chart;
            }
        }
        throw new IllegalArgumentException("Dataset and renderer should be not null and the dataset number of items should be equal to the number of series renderers");
    }
}
