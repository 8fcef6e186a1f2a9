package env;

import java.io.File;

/**
 * Where the lock and unlock jobs write their temporary copy: the path they build next to the
 * original, made absolute.
 */
public final class AppEnvironment {
    public String resolvePath(String path) {
        return new File(path).getAbsolutePath();
    }
}
