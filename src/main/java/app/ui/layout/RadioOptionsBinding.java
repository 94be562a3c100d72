/*
 * Holds the feedback screen's views in final fields: the back button, the RadioGroup of reasons,
 * the message field and the send button. The constructor stores what it receives, and getRoot
 * returns rootLayout. The chosen reason is read from the RadioGroup, and the typed message from
 * the AppCompatEditText.
 */
package app.ui.layout;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the feedback screen: back button, the reason options, the message field and the send button.
 */
public final class RadioOptionsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView backButton;

    /**
     * Radio buttons inside one RadioGroup are mutually exclusive, so at most one reason is checked
     * at a time.
     */
    @NonNull
    public final RadioGroup optionsGroup;

    @NonNull
    public final AppCompatEditText feedbackInput;

    /**
     * Sending is triggered from this button's click listener, which the screen sets.
     */
    @NonNull
    public final MaterialButton submitButton;

    public RadioOptionsBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView backButton,
            @NonNull RadioGroup optionsGroup,
            @NonNull AppCompatEditText feedbackInput,
            @NonNull MaterialButton submitButton) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.optionsGroup = optionsGroup;
        this.feedbackInput = feedbackInput;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
