// Stand-in for a library-internal class that R8 merged into the app's classes (its library is not served
// here, or keeps the class private), under the name the app's merged code uses: only the members it names.
// GEN-MERGED
package availability;

public class PlayServicesChecker {
    public static final PlayServicesChecker INSTANCE = new PlayServicesChecker();

    /** Google Play services are not present here: always SERVICE_MISSING (1). */
    public int checkAvailability(android.content.Context context, int minVersion) {
        return 1;
    }
}
