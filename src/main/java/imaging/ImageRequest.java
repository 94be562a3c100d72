/*
 * Immutable holder for one source object, of whatever type the loader accepts.
 */
package imaging;

/**
 * The request that BitmapListener names: the image that was asked for (its source).
 */
public final class ImageRequest {
    public final Object source;

    public ImageRequest(Object source) {
        this.source = source;
    }
}
