/*
 * A single callback receives both the request and its bitmap, so a listener can tell which request
 * finished.
 */
package bitmaps;

import android.graphics.Bitmap;

import imaging.ImageRequest;

/**
 * A listener role that the merged ViewUtils keeps with an empty body: told when the bitmap of a
 * request is ready. No served package gives it here and nothing in the app calls it.
 */
public interface BitmapListener {
    void onBitmapReady(ImageRequest request, Bitmap bitmap);
}
