/*
 * Treats every item action on the row the same way: position, model, extra and action are all
 * ignored, and the activity's picker launcher is started.
 */
package callbacks;

import listeners.ImageSelectionListener;
import com.zenmerel.charging.animation.app.ui.activities.CustomGifActivity;

/**
 * Hears a tap on the editor's tool row. The row's one tool (kind 8) opens the image picker, whose
 * image becomes the editor's picture.
 */
public final class ToolSelectionCallback implements ImageSelectionListener {
    public final CustomGifActivity activity;
    public final int kind;

    public ToolSelectionCallback(CustomGifActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemAction(int position, Object model, Object extra, String action) {
        this.activity.imagePickerLauncher.launch("image/*");
    }
}
