// Stand-in for the office engine's Word document model (not rebuilt here): an element of the text.
package docmodel;

public interface DocElement {
}
