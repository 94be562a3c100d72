/*
 * Two setters, one per Android media class, so a caller can supply data in whatever form it holds;
 * only the extractor's may throw IOException.
 */
package media;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Hands a video's data to MediaExtractor and MediaMetadataRetriever: the role of Glide's
 * VideoDecoder.MediaInitializer, which Glide keeps package-private.
 */
public interface BufferSetter {
    void setExtractorBuffer(MediaExtractor mediaExtractor, Object data) throws IOException;

    void setRetrieverBuffer(MediaMetadataRetriever mediaMetadataRetriever, Object data);
}
