// Stand-in for Glide's VideoDecoder.MediaInitializer under the app's R8 name (package-private in the served
// Glide, so the R8-merged shape.ValueSource cannot name the real one): sets a media source from a model.
package E1;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface E_2 {
    void e(MediaMetadataRetriever retriever, Object value);

    void g(MediaExtractor extractor, Object value) throws IOException;
}
