// Stand-in for datatransport's Encoding (not served here).
package app.transport;

public final class EncodingConfig {
    public final String name;

    public EncodingConfig(String name) {
        this.name = name;
    }
}
