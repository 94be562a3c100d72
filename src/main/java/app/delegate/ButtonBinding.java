/*
 * Holds the views of a one-button panel so that callers reach the container and the button without
 * lookups; getRoot returns the container.
 */
package app.delegate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binds an included panel with one button (the gallery's permission request); kind is the role
 * number that its builders pass.
 */
public final class ButtonBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout container;

    public final int kind;

    @NonNull
    public final MaterialButton button;

    /** The same view under the name that the gallery's listeners read. */
    public final ConstraintLayout rootLayout;

    /**
     * All views come from the caller; this class inflates nothing.
     */
    public ButtonBinding(@NonNull ConstraintLayout container,
            int kind,
            @NonNull MaterialButton button) {
        this.container = container;
        this.kind = kind;
        this.button = button;
        // rootLayout and container always refer to the same object, so a change made through
        // either name changes the same panel.
        this.rootLayout = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return container;
    }

}
