// Stand-in for the office engine's hyperlink model (not rebuilt here): the link target.
package hyperlink;

public final class Hyperlink {
    public final String address;

    public Hyperlink(String address) {
        this.address = address;
    }
}
