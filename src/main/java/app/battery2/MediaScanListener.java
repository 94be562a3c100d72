/*
 * Receives media scanner completion callbacks and ignores both the scanned path and its URI.
 */
package app.battery2;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
