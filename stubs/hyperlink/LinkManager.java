// Stand-in for the office engine's hyperlink table of a document (not rebuilt here): the text
// view reads no links, so every id is unknown.
package hyperlink;

public final class LinkManager {

    public Hyperlink getLink(int id) {
        return null;
    }
}
