// Stand-in for the office engine's Word document model (not rebuilt here): the text view has no
// element at any position.
package docmodel;

public class WordDocument {

    public DocElement getElementAt(long offset) {
        return null;
    }
}
