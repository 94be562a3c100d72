/*
 * Binds the gallery page's views into final fields, including a ButtonBinding child for the
 * permission panel. The constructor stores the four arguments and then makes contentView refer to
 * the same RecyclerView as recyclerView. getRoot returns the outer ConstraintLayout. The caller
 * must build the ButtonBinding before constructing this one.
 */
package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.delegate.ButtonBinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the gallery page: the group shown when it is empty, the grid and the permission panel.
 */
public final class GroupedLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * A Group, so changing its visibility shows or hides every view it references at once.
     */
    @NonNull
    public final Group emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ButtonBinding buttonBinding;

    /** The same views under the names that the screens and their listeners read. */
    public final RecyclerView contentView;

    public GroupedLayoutBinding(@NonNull ConstraintLayout root,
            @NonNull Group emptyView,
            @NonNull RecyclerView recyclerView,
            @NonNull ButtonBinding buttonBinding) {
        this.root = root;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.buttonBinding = buttonBinding;
        // contentView is recyclerView under another name; setting an adapter or visibility through
        // either one affects the same list.
        this.contentView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
