// Stand-in for Firebase Installations' CrossProcessLock (not served here) under the app's R8 name: b takes a file
// lock in the app's files dir (null if it can't), s releases it.
package Z0;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public final class s_2 {
    private final FileChannel channel;
    private final FileLock lock;

    private s_2(FileChannel channel, FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }

    public static s_2 b(android.content.Context context) {
        try {
            FileChannel channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            return new s_2(channel, channel.lock());
        } catch (IOException e) {
            return null;
        }
    }

    public void s() {
        try {
            lock.release();
            channel.close();
        } catch (IOException ignored) {
        }
    }
}
