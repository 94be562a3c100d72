/*
 * Binds a ConstraintLayout that holds one Group and one RecyclerView, and gives each child a
 * second name: contentView is the RecyclerView and emptyView is the Group.
 */
package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class GroupListBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Group group;

    @NonNull
    public final RecyclerView recyclerView;

    /** The same views under the names that the screens and their listeners read. */
    public final RecyclerView contentView;
    public final Group emptyView;

    /**
     * Because emptyView is the Group, setting its visibility shows or hides all the views that
     * Group references at once, not one view.
     */
    public GroupListBinding2(@NonNull ConstraintLayout rootLayout, @NonNull Group group,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.group = group;
        this.recyclerView = recyclerView;
        this.contentView = recyclerView;
        this.emptyView = group;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
