/*
 * Turns seek bar progress into padding for the editor's text field and keeps both values in the
 * shared TextStyle, so each axis keeps its last setting when the other one moves.
 */
package app.listeners;

import android.util.Log;
import android.widget.SeekBar;

import app.delegate.EditorLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import sticker.TextStyle;

// The height seek bar sets the vertical padding of the text field, any other bar the horizontal one.
public final class PaddingSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final EditorLayoutBinding binding;
    public final TextStyle textStyle;

    public PaddingSeekBarListener(EditorLayoutBinding binding, TextStyle textStyle) {
        this.binding = binding;
        this.textStyle = textStyle;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (Intrinsics.areEqual(seekBar, this.binding.heightSeekBar)) {
            this.textStyle.paddingVertical = progress;
            // Padding is symmetric: with paddingHorizontal 10 and progress 4 this calls
            // setPadding(10, 4, 10, 4).
            this.binding.editText.setPadding(this.textStyle.paddingHorizontal, progress, this.textStyle.paddingHorizontal, progress);
            Log.d("cvv", "onProgressChanged: height " + progress);
            return;
        }
        // Any bar other than heightSeekBar lands here; the vertical value is read back from
        // textStyle.
        this.textStyle.paddingHorizontal = progress;
        this.binding.editText.setPadding(progress, this.textStyle.paddingVertical, progress, this.textStyle.paddingVertical);
        Log.d("cvv", "onProgressChanged: width " + progress);
    }

    /**
     * Touch start and stop need no handling, because only progress changes update the padding.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
