/*
 * Inflates the permission dialog layout and binds its card, icon, title, message and two text
 * buttons. inflate looks up each child in a fixed order and, at the first one that is absent,
 * leaves the labelled block and throws with that view's resource name. When all five are found,
 * the root is cast to MaterialCardView and the binding is built. The constructor itself only
 * stores views, so callers that already hold the views can skip inflate.
 */
package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenmerel.charging.animation.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the permission dialog card (PermissionFragment, PermissionsActivity): icon, title,
 * message and its two text buttons.
 */
public final class DialogPermissionBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final MaterialTextView message;

    @NonNull
    public final MaterialTextView positiveButton;

    @NonNull
    public final MaterialTextView negativeButton;

    public DialogPermissionBinding(@NonNull MaterialCardView root,
            @NonNull AppCompatImageView icon,
            @NonNull MaterialTextView title,
            @NonNull MaterialTextView message,
            @NonNull MaterialTextView positiveButton,
            @NonNull MaterialTextView negativeButton) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /** Inflates the card detached (a dialog's setView attaches it); a missing view fails with its name. */
    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_permission, null, false);
        // id always holds the identifier of the view being looked up, so after a break it names
        // exactly the one that was missing.
        int id;
        // Each failed lookup breaks out of this labelled block to the single throw below, instead
        // of repeating the throw five times.
        missingId: {
            id = R.id.permission_dialog_icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(root, id);
            if (icon == null) {
                break missingId;
            }
            // If the icon was found but the title was not, the break leaves id at
            // permission_dialog_title, and the exception names that resource rather than the icon.
            id = R.id.permission_dialog_title;
            MaterialTextView title = ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.permission_dialog_message;
            MaterialTextView message = ViewBindings.findChildViewById(root, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.permission_dialog_positive;
            MaterialTextView positiveButton = ViewBindings.findChildViewById(root, id);
            if (positiveButton == null) {
                break missingId;
            }
            id = R.id.permission_dialog_negative;
            MaterialTextView negativeButton = ViewBindings.findChildViewById(root, id);
            if (negativeButton == null) {
                break missingId;
            }
            // Reached only when all five lookups succeeded. The cast needs the layout's top-level
            // view to be a MaterialCardView, otherwise it throws ClassCastException rather than
            // the NullPointerException below.
            return new DialogPermissionBinding((MaterialCardView) root, icon, title, message,
                    positiveButton, negativeButton);
        }
        // getResourceName turns the integer id into its package:type/name form, so the message
        // says which view in the layout is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
