/*
 * Requests a media scan of one file: the constructor connects, the connected callback submits the
 * absolute path, and the completion callback disconnects; exceptions in either callback are
 * printed and swallowed.
 */
package app.media;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

  public final MediaScannerConnection connection;
  public final File file;

  public MediaScanner(Context context, File file) {
    connection = new MediaScannerConnection(context, this);
    this.file = file;
    connection.connect();
  }

  @Override
  public void onMediaScannerConnected() {
    try {
      // A null MIME type lets the scanner infer it from the file extension.
      connection.scanFile(file.getAbsolutePath(), null);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onScanCompleted(String s, Uri uri) {
    try {
      connection.disconnect();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
