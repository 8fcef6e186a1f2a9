// Stand-in for AChartEngine's XYMultipleSeriesRenderer (not served here), a DefaultRenderer.
package renderer;

public class MultiSeriesRenderer extends CategoryRenderer {
}
