// Stand-in for Lottie's Logger (served as com.airbnb.lottie.utils.Logger) under the app's name: hands on to it.
package app.graphics;

public final class Logger {
    public static void log(String message) {
        com.airbnb.lottie.utils.Logger.warning(message);
    }
}
