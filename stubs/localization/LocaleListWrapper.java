// Stand-in for a library-internal class that R8 merged into the app's classes (its library is not served
// here, or keeps the class private), under the name the app's merged code uses: only the members it names.
// GEN-MERGED
package localization;

public class LocaleListWrapper {
    public static class T_impl {
        public java.util.List<java.util.Locale> list = new java.util.ArrayList<>();
    }

    public T_impl impl = new T_impl();

    public LocaleListWrapper(PlatformLocales locales) {
        impl.list.addAll(locales.list);
    }
}
