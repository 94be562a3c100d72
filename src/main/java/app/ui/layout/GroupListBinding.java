/*
 * Keeps the favourites screen's views together for direct access: the back button, the list, and
 * both a LinearLayout and a Group for the empty state. The constructor assigns each view as
 * passed. getRoot returns rootLayout, so this binding's root field is named rootLayout rather than
 * root.
 */
package app.ui.layout;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the favourites screen: back button, the list, and the group shown when it is empty.
 */
public final class GroupListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView backButton;

    /**
     * The LinearLayout holding the empty-state content, kept apart from emptyGroup.
     */
    @NonNull
    public final LinearLayout emptyView;

    /**
     * A ConstraintLayout Group toggles the visibility of every view it references together.
     */
    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final RecyclerView recyclerView;

    public GroupListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView backButton,
            @NonNull LinearLayout emptyView,
            @NonNull Group emptyGroup,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.emptyView = emptyView;
        this.emptyGroup = emptyGroup;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
