// Stand-in for Guava Strings.lenientFormat (Guava is not served to the app) under the name UninterruptibleFutures
// uses: each %s takes the next argument; arguments left over go in square brackets.
package app.util;

public final class LenientFormatter {
    public static String format(String template, Object... args) {
        StringBuilder sb = new StringBuilder();
        int start = 0;
        int i = 0;
        int at;
        while (i < args.length && (at = template.indexOf("%s", start)) != -1) {
            sb.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        sb.append(template, start, template.length());
        if (i < args.length) {
            sb.append(" [").append(args[i++]);
            while (i < args.length) {
                sb.append(", ").append(args[i++]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
