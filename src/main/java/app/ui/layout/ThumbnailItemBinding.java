/*
 * Binds a thumbnail item: a root layout, an icon, a title text, a shaped image and a RecyclerView,
 * with three aliases that share those objects. getRoot returns the root layout, which root also
 * names.
 */
package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ThumbnailItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    /** The same views under the names that the screens and their listeners read. */
    public final ConstraintLayout root;
    /**
     * actionButton is typed MaterialTextView because it holds the titleText view itself, so calls
     * through it are text-view calls, and text set through either name replaces what the other
     * set.
     */
    public final MaterialTextView actionButton;
    public final ShapeableImageView iconTwo;

    public ThumbnailItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView iconView,
            @NonNull MaterialTextView titleText,
            @NonNull ShapeableImageView imageView,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.root = rootLayout;
        this.actionButton = titleText;
        // iconTwo is imageView, the ShapeableImageView, while iconView keeps its single name; an
        // image loaded through iconTwo appears in imageView.
        this.iconTwo = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
