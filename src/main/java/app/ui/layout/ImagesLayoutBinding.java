/*
 * Holds one category row's views, its horizontal list and its title, in final fields. The
 * constructor takes the root, the list, the title and an int from the caller, and assigns the
 * three views. getRoot returns the ConstraintLayout that wraps the row, and there is no inflate or
 * bind method here.
 */
package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binds images_layout, one category row: its horizontal image list and its title. The last
 * constructor argument is the caller's binding kind.
 */
public final class ImagesLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Each row has its own RecyclerView, so each category gets its own adapter.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialTextView titleText;

    public ImagesLayoutBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
            @NonNull MaterialTextView titleText, int kind) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
