/*
 * Click listener for the tone screen: kind 0 goes back, and any other kind toggles preview
 * playback of the selected tone. Playback uses the activity's isPlaying flag as shared state,
 * reading it to choose between start and stop and updating it on each path.
 */
package app.listeners;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import app.delegate.AppHelper;
import items.ToneModel;
import app.playback.MediaPlayerController;
import app.prefs.FcmRegistrationStore;
import helpers.StorageHelper;
import com.zenmerel.charging.animation.app.ui.activities.SetTonesActivity;
import app.ui.layout.AdjustPanelBinding;

import java.io.File;
import com.zenmerel.charging.animation.app.R;

public final class TonePlayClickListener implements View.OnClickListener {
    public final int kind;
    public final SetTonesActivity activity;

    public TonePlayClickListener(SetTonesActivity setTonesActivity, int kind) {
        this.kind = kind;
        this.activity = setTonesActivity;
    }

    @Override
    public final void onClick(View view) {
        SetTonesActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.navigateBack();
                return;
            default: {
                ToneModel selectedTone = activity.tonesModel;
                // With no tone selected the click does nothing.
                if (selectedTone != null) {
                    FcmRegistrationStore store = activity.getRegistrationStore();
                    String path = selectedTone.path;
                    SharedPreferences.Editor editor = store.prefs.edit();
                    // The path is saved on every click, whether the click starts or stops the
                    // preview.
                    editor.putString("TONE_PATH_KEY", path);
                    editor.apply();
                    AdjustPanelBinding binding = activity.binding;
                    if (!activity.isPlaying) {
                        Activity context = activity.getHostActivity();
                        // The file name is the tone's name plus a fixed suffix, looked up in the
                        // storage directory, which is created first if it is missing.
                        String fileName = selectedTone.name.concat(".pm3");
                        File directory = StorageHelper.getStorageDir(context);
                        if (directory != null && !directory.exists()) {
                            directory.mkdirs();
                        }
                        File toneFile = new File(directory, fileName);
                        // Only a file already on disk is played; otherwise a toast says it has not
                        // been downloaded and isPlaying stays false.
                        if (toneFile.exists()) {
                            // Set before play so that a second click takes the stop branch.
                            activity.isPlaying = true;
                            MediaPlayerController player = activity.getMediaPlayerController();
                            String absolutePath = toneFile.getAbsolutePath();
                            player.play(absolutePath, new TonePreviewListener(activity, binding));
                        } else {
                            Activity messageContext = activity.getHostActivity();
                            String message = activity.getString(R.string.tone_not_downloaded);
                            AppHelper.showToast(messageContext, message);
                        }
                    } else {
                        // Stopping resets the play icon and the progress bar before halting the
                        // player.
                        binding.playButton.setImageResource(R.drawable.play_tone_sound);
                        binding.progressBar.setProgress(0);
                        activity.isPlaying = false;
                        activity.getMediaPlayerController().stop();
                    }
                }
                return;
            }
        }
    }
}
