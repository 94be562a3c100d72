/*
 * Binds the included no-internet panel. bind looks up the retry button inside a view that has
 * already been inflated and throws with the button's resource name if it is absent. It then casts
 * that view to ConstraintLayout and builds the binding. The constructor stores root and button and
 * also points container and emptyLayout at root, giving three names for the same view.
 */
package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenmerel.charging.animation.app.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the included no-internet panel: its root and its retry button.
 */
public final class NoInternetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton button;

    /** The same views under the names that the screens and their listeners read. */
    public final ConstraintLayout container;
    public final ConstraintLayout emptyLayout;

    public NoInternetBinding(@NonNull ConstraintLayout root,
            @NonNull MaterialButton button) {
        this.root = root;
        this.button = button;
        this.container = root;
        // container, emptyLayout and root are one object, so changing visibility through any of
        // them changes the same panel.
        this.emptyLayout = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /** Binds an included no-internet panel; a missing retry button fails with its resource name. */
    @NonNull
    public static NoInternetBinding bind(@NonNull View view) {
        int id = R.id.retry_button;
        MaterialButton button = ViewBindings.findChildViewById(view, id);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Throws ClassCastException if the panel's top-level view is not a ConstraintLayout.
        return new NoInternetBinding((ConstraintLayout) view, button);
    }

}
