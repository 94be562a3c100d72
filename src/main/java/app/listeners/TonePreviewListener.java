/*
 * Bridges MediaPlayerController's callbacks to SetTonesActivity's preview panel. Position updates
 * are posted to the main thread, while completion and error both end in the same reset.
 */
package app.listeners;

import app.playback.PositionListener;
import app.ui.layout.AdjustPanelBinding;
import com.zenmerel.charging.animation.app.ui.activities.SetTonesActivity;
import com.zenmerel.charging.animation.app.R;

/**
 * Follows the tone that SetTonesActivity previews: each reported position goes to the seek bar
 * (ProgressUpdater, on the main thread); when the tone ends or fails, the play icon and the bar
 * are reset and the screen no longer counts as playing.
 */
public final class TonePreviewListener implements PositionListener {
    public final SetTonesActivity activity;
    public final AdjustPanelBinding binding;

    public TonePreviewListener(SetTonesActivity activity, AdjustPanelBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onProgressChanged(int position, int duration) {
        // runOnUiThread runs the update at once when already on the main thread and posts it
        // otherwise, so views are only touched on that thread.
        this.activity.runOnUiThread(new ProgressUpdater(this.activity, this.binding, position, duration));
    }

    @Override
    public void onPlaybackCompleted() {
        reset();
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onError(String error) {
        reset();
    }

    /**
     * Completion and error both call this, so either way the panel is left ready for another
     * preview.
     */
    private void reset() {
        this.binding.playButton.setImageResource(R.drawable.play_tone_sound);
        this.binding.progressBar.setProgress(0);
        this.activity.isPlaying = false;
    }
}
