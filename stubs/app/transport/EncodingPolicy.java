// Stand-in for datatransport's Priority (not served here).
package app.transport;

public enum EncodingPolicy {
    DEFAULT
}
