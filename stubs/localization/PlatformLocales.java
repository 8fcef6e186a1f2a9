// Stand-in for a library-internal class that R8 merged into the app's classes (its library is not served
// here, or keeps the class private), under the name the app's merged code uses: only the members it names.
// GEN-MERGED
package localization;

public class PlatformLocales {
    public final java.util.List<java.util.Locale> list = new java.util.ArrayList<>();

    public PlatformLocales(android.os.LocaleList localeList) {
        for (int i = 0; i < localeList.size(); i++) {
            list.add(localeList.get(i));
        }
    }
}
