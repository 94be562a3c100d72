/*
 * Binds one charging tone row to its views and exposes several of them under more than one name.
 * The constructor stores seven views, then assigns aliases: downloadButton for btnDownload,
 * playIcon and ivPlay for download, progressBar and pbTones for progressLoading2, progressView for
 * progressLoading, and seekBar and tonesProgress for ringVolume. Each alias is the same object as
 * its source, so no state needs copying between them. getRoot returns the ConstraintLayout root.
 */
package app.ui.layout;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds one charging tone row: download button, play icon, download and play progress, the
 * playback bar and the title.
 */
public final class RowChargingTonesBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton btnDownload;

    /**
     * Despite its name, this is the play icon image and not the download button.
     */
    @NonNull
    public final ShapeableImageView download;

    @NonNull
    public final ProgressBar progressLoading;

    /**
     * A separate ProgressBar from progressLoading. The two aliases below point at this one.
     */
    @NonNull
    public final ProgressBar progressLoading2;

    /**
     * The seek bar that shows playback, which the aliases seekBar and tonesProgress also name.
     */
    @NonNull
    public final AppCompatSeekBar ringVolume;

    @NonNull
    public final MaterialTextView tvTitle;

    /** The same views under the names that the screens and their listeners read. */
    public final MaterialButton downloadButton;
    public final ShapeableImageView playIcon;
    public final ShapeableImageView ivPlay;
    public final ProgressBar progressBar;
    public final ProgressBar pbTones;
    public final ProgressBar progressView;
    public final AppCompatSeekBar seekBar;
    public final AppCompatSeekBar tonesProgress;

    public RowChargingTonesBinding(@NonNull ConstraintLayout root,
            @NonNull MaterialButton btnDownload,
            @NonNull ShapeableImageView download,
            @NonNull ProgressBar progressLoading,
            @NonNull ProgressBar progressLoading2,
            @NonNull AppCompatSeekBar ringVolume,
            @NonNull MaterialTextView tvTitle) {
        this.root = root;
        this.btnDownload = btnDownload;
        this.download = download;
        this.progressLoading = progressLoading;
        this.progressLoading2 = progressLoading2;
        this.ringVolume = ringVolume;
        this.tvTitle = tvTitle;
        this.downloadButton = btnDownload;
        this.playIcon = download;
        this.ivPlay = download;
        // progressBar and pbTones go to progressLoading2, not progressLoading. Changing this line
        // would send those callers' updates to the other spinner.
        this.progressBar = progressLoading2;
        this.pbTones = progressLoading2;
        // progressView is the only alias of progressLoading, which keeps the two progress bars
        // apart.
        this.progressView = progressLoading;
        this.seekBar = ringVolume;
        // Both seek bar names resolve to ringVolume, so a listener set through one replaces a
        // listener set through the other.
        this.tonesProgress = ringVolume;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
