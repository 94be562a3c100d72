/*
 * Binds the photo editor screen: a root ConstraintLayout, an icon, a MaterialCardView, a
 * PhotoEditorView, a ShapeableImageView, a button, a RecyclerView and a caption. Six aliases share
 * those objects. The constructor only stores references, and getRoot returns the root layout.
 */
package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenmerel.charging.animation.app.editor.PhotoEditorView;

import androidx.viewbinding.ViewBinding;

public final class PhotoEditorBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final MaterialCardView cardView;

    /**
     * PhotoEditorView is this program's own view type; the binding only holds it, and colorView
     * names the same instance.
     */
    @NonNull
    public final PhotoEditorView photoEditorView;

    @NonNull
    public final ShapeableImageView shapeImageView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * cardView and captionText have no alias and are reached only through these names.
     */
    @NonNull
    public final MaterialTextView captionText;

    /** The same views under the names that the screens and their listeners read. */
    public final ConstraintLayout rootView;
    public final RecyclerView rvDemo;
    public final PhotoEditorView colorView;
    /** The save button. */
    public final MaterialButton btnSave;
    /** Captures the card as the GIF's next frame. */
    public final AppCompatImageView imgTextSize;
    /** The editor's picture: a tap picks another one. */
    public final ShapeableImageView imgTextColour;

    public PhotoEditorBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView iconView,
            @NonNull MaterialCardView cardView,
            @NonNull PhotoEditorView photoEditorView,
            @NonNull ShapeableImageView shapeImageView,
            @NonNull MaterialButton actionButton,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialTextView captionText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.cardView = cardView;
        this.photoEditorView = photoEditorView;
        this.shapeImageView = shapeImageView;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.captionText = captionText;
        // Each alias is a shared reference: rootView is rootLayout, rvDemo is recyclerView,
        // colorView is photoEditorView and btnSave is actionButton. imgTextSize is iconView, the
        // AppCompatImageView, and imgTextColour is shapeImageView. What a tap on any of them does
        // is set by whoever adds listeners, not here.
        this.rootView = rootLayout;
        this.rvDemo = recyclerView;
        this.colorView = photoEditorView;
        this.btnSave = actionButton;
        this.imgTextSize = iconView;
        this.imgTextColour = shapeImageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
