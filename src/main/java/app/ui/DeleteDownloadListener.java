/*
 * Dialog button handler that deletes a download's file and then cleans up after it. It removes the
 * matching MediaStore row, asks the media scanner to rescan the path, calls loadDownloads on the
 * owning DownloadsFragment and shows a toast. Each media step sits in its own try, so one failure
 * does not skip the next. The dialog is dismissed on every outcome.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import app.battery2.MediaScanListener;
import app.delegate.AppHelper;

import com.zenmerel.charging.animation.app.database.models.DownloadsModel;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import com.zenmerel.charging.animation.app.R;

public final class DeleteDownloadListener implements DialogInterface.OnClickListener {

    public final DownloadsFragment fragment;
    public final DownloadsModel download;

    public DeleteDownloadListener(DownloadsFragment fragment, DownloadsModel download) {
        this.fragment = fragment;
        this.download = download;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DownloadsFragment downloadsFragment = this.fragment;
        DownloadsModel downloadsModel = this.download;
        // A missing file or a failed delete skips all cleanup, the reload and the toast. Only the
        // dismiss still runs.
        if (downloadsModel.getFile().exists()) {
            if (downloadsModel.getFile().delete()) {
                // The outer catch also covers requireContext and requireActivity, which throw if
                // the fragment has been detached by the time the button is pressed.
                try {
                    // The media row is matched by the file's absolute path in the _data column. A
                    // row the app may not remove is left, and the list still reloads.
                    try {
                        downloadsFragment.requireContext().getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data = ?", new String[]{downloadsModel.getFile().getAbsolutePath()});
                    } catch (Exception ignored) {
                    }
                    String[] paths = new String[1];
                    File file = downloadsModel.getFile();
                    Context context = downloadsFragment.requireContext();
                    Intrinsics.checkNotNullParameter(file, "file");
                    try {
                        paths[0] = file.getPath();
                        // Both the scan and the broadcast below point at the now-deleted path. A
                        // failure in either is ignored.
                        MediaScannerConnection.scanFile(context, paths, null, new MediaScanListener());
                    } catch (Exception ignored) {
                    }
                    try {
                        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
                    } catch (Exception ignored) {
                    }
                    // The reload runs before the toast, and only after the file was actually
                    // removed.
                    downloadsFragment.loadDownloads();
                    String message = downloadsFragment.requireContext().getString(R.string.download_deleted);
                    AppHelper.showToast(downloadsFragment.requireActivity(), message);
                } catch (Exception ignored) {
                }
            }
        }
        dialog.dismiss();
    }
}
