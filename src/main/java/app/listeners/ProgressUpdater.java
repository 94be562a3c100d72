package app.listeners;

import android.media.MediaPlayer;

import app.ui.layout.AdjustPanelBinding;
import com.zenmerel.charging.animation.app.ui.activities.SetTonesActivity;

/**
 * Pushes a captured progress and max into the seek bar, but only while a player exists and is
 * playing; otherwise it does nothing. Max is set before progress, so a position past the previous
 * max is kept.
 */
public final class ProgressUpdater implements Runnable {
   public final SetTonesActivity activity;
   public final AdjustPanelBinding binding;
   public final int progress;
   public final int max;

   public ProgressUpdater(SetTonesActivity activity, AdjustPanelBinding binding, int progress, int max) {
      this.activity = activity;
      this.binding = binding;
      this.progress = progress;
      this.max = max;
   }

   @Override
   public final void run() {
      MediaPlayer mediaPlayer = this.activity.getMediaPlayerController().mediaPlayer;
      if (mediaPlayer != null && mediaPlayer.isPlaying()) {
         AdjustPanelBinding binding = this.binding;
         binding.seekBar.setMax(this.max);
         binding.seekBar.setProgress(this.progress);
      }
   }
}
