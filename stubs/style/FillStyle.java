// Stand-in for the office engine's Word document model (not rebuilt here): the page background
// fill a document body may carry.
package style;

public class FillStyle {
}
