/*
 * Drives the viewer's progress bar from a download's callbacks: the bar is shown on reset and
 * hidden on every ending. Completion and readiness share one path that applies the file once the
 * bar is gone. A cancel ends without any message, and an error becomes a toast on the host
 * activity.
 */
package callbacks;

import android.view.View;

import java.io.File;

import app.delegate.AppHelper;
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity;
import download.DownloadListener;

/**
 * The viewer's download of an online item before it is applied (kind 11): the progress bar shows
 * while the file downloads; the downloaded file is then applied through the ad flow as the selected
 * path; an error is shown as a toast.
 */
public final class DownloadResultCallback implements DownloadListener {
    public final ViewAsActivity activity;
    public final int kind;

    public DownloadResultCallback(ViewAsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReset() {
        this.activity.getBinding().progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDownloadComplete(File file) {
        // Routes to onReady, so both finishing callbacks hide the bar and apply the file the same
        // way.
        onReady(file);
    }

    @Override
    public void onReady(File file) {
        this.activity.getBinding().progressBar.setVisibility(View.GONE);
        this.activity.applyAfterAd(file.getAbsolutePath(), true, false, false);
    }

    @Override
    public void onCancelled() {
        this.activity.getBinding().progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDownloadError(String error) {
        this.activity.getBinding().progressBar.setVisibility(View.GONE);
        AppHelper.showToast(this.activity.getHostActivity(), error);
    }
}
