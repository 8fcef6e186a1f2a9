// Stand-in for a library-internal class that R8 merged into the app's classes (its library is not served
// here, or keeps the class private), under the name the app's merged code uses: only the members it names.
// GEN-MERGED
package analytics;

public class ServiceClient {
    public results.ResultSender sender() {
        return null;
    }

    public Monitor monitor() {
        return new Monitor();
    }

    public Object submit(Object p0) {
        return null;
    }

    public analytics.AppInfo buildAppInfo(boolean p0) {
        return null;
    }

    public analytics.MeasurementService service;

    public Object markActive() {
        return null;
    }

}
