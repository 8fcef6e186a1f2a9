// Stand-in for AChartEngine's XYMultipleSeriesDataset (not served here) as app.util.ChartValidation calls it.
package dataset;

public interface MultiSeriesDataset {
    int getSeriesCount();
}
