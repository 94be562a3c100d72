/*
 * Applies the text edited in the dialog. It restores the option highlight and panel visibility,
 * then copies the typed text into the shared TextStyle and builds a new TextSticker from it. When
 * something changed, that sticker replaces the selected one; finally the keyboard is hidden and
 * the text dialog is closed.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import app.delegate.EditorLayoutBinding;
import app.battery2.BatteryServiceUtils;
import com.zenmerel.charging.animation.app.editor.PhotoEditorView;
import com.zenmerel.charging.animation.app.ui.activities.CustomGifActivity;
import kotlin.jvm.internal.Intrinsics;
import sticker.EditorItem;
import sticker.TextSticker;
import sticker.TextStyle;

import java.util.ArrayList;
import java.util.List;
import com.zenmerel.charging.animation.app.R;

public final class TextEditApplyClickListener implements View.OnClickListener {

    public final List optionViews;
    public final CustomGifActivity activity;
    public final EditorLayoutBinding binding;
    public final TextStyle textStyle;

    public TextEditApplyClickListener(CustomGifActivity customGifActivity, EditorLayoutBinding binding, List optionViews, TextStyle textStyle) {
        this.activity = customGifActivity;
        this.binding = binding;
        this.optionViews = optionViews;
        this.textStyle = textStyle;
    }

    @Override
    public final void onClick(View view) {
        CustomGifActivity.highlightSelected(this.binding.optionsLayout, this.optionViews);
        View[] views = {this.binding.editorContainer, this.binding.editorPanel};
        // Both the editor container and the panel get visibility mode 1 through the same helper.
        for (int i = 0; i < 2; i++) {
            BatteryServiceUtils.setVisibilityMode(views[i], 1);
        }
        // The text is stored in textStyle before the sticker is built, so the new sticker carries
        // it.
        String text = String.valueOf(this.binding.editText.getText());
        this.textStyle.text = text;
        Activity context = this.activity.getHostActivity();
        Drawable drawable = ContextCompat.getDrawable(this.activity.getHostActivity(), R.drawable.sticker_transparent_background);
        Intrinsics.checkNotNull(drawable);
        TextSticker textSticker = new TextSticker(context, drawable, this.textStyle);
        PhotoEditorView photoEditorView = this.activity.getBinding().photoEditorView;
        EditorItem editorItem = photoEditorView.currentSticker;
        // With no selected sticker, nothing on the canvas changes.
        if (editorItem != null) {
            // The cast requires the selected item to be a TextSticker; any other EditorItem throws
            // ClassCastException.
            TextSticker selectedSticker = (TextSticker) editorItem;
            // The sticker is replaced only if its style or text differs: the old one is removed
            // from the list and the new one is added, so an unchanged sticker stays in place.
            if (!Intrinsics.areEqual(textSticker.style, selectedSticker.style) || !Intrinsics.areEqual(textSticker.text, selectedSticker.text)) {
                ArrayList stickers = photoEditorView.stickers;
                EditorItem editorItem2 = photoEditorView.currentSticker;
                stickers.remove(editorItem2);
                photoEditorView.addSticker(textSticker);
            }
        }
        this.activity.hideKeyboard(this.binding.editText);
        Dialog dialog = this.activity.textMainDialog;
        // An unset textMainDialog throws UninitializedPropertyAccessException after the keyboard
        // has already been hidden.
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("textMainDialog");
            throw null;
        }
    }
}
