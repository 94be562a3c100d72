/*
 * Serves reads from an in-memory buffer through MediaDataSource; positions are absolute indexes
 * from 0 up to the buffer's limit.
 */
package media;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/**
 * A video held in a ByteBuffer, for MediaExtractor and MediaMetadataRetriever (Glide's VideoDecoder
 * keeps its own such source private).
 */
public final class ByteBufferSource extends MediaDataSource {
    private final ByteBuffer buffer;

    public ByteBufferSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] out, int offset, int size) {
        if (position >= buffer.limit()) {
            // -1 tells the reader that the end is reached.
            return -1;
        }
        // A duplicate has its own position, so reads never move the shared buffer's. With limit
        // 100, position 90 and size 32, the copy gives 10 bytes.
        ByteBuffer view = buffer.duplicate();
        view.position((int) position);
        int count = Math.min(size, view.remaining());
        view.get(out, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
