// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime, not served here):
// LogEventDropped.Reason under the app's R8 name D4.c_2 (only the reasons the merged code names).
package D4;

public enum c_2 {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}
