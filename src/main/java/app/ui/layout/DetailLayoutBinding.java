/*
 * Gathers the live GIFs page's views, including a nested NoInternetBinding for the included
 * offline panel, into final fields. The constructor stores each view and then points contentView
 * at the same Group as group. That lets code written against either name act on one view. getRoot
 * returns the ConstraintLayout root. No inflation or lookup happens here, so the caller must
 * supply all six views.
 */
package app.ui.layout;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the live GIFs page: its group, loading bar, no-internet panel, grid and reload button.
 */
public final class DetailLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Group group;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A whole child binding rather than a view; its own root and retry button are reached through
     * it.
     */
    @NonNull
    public final NoInternetBinding buttonBinding;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialButton reloadButton;

    /** The same views under the names that the screens and their listeners read. */
    public final Group contentView;

    public DetailLayoutBinding(@NonNull ConstraintLayout root,
            @NonNull Group group,
            @NonNull ProgressBar progressBar,
            @NonNull NoInternetBinding buttonBinding,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialButton reloadButton) {
        this.root = root;
        this.group = group;
        this.progressBar = progressBar;
        this.buttonBinding = buttonBinding;
        this.recyclerView = recyclerView;
        this.reloadButton = reloadButton;
        // contentView and group are one object, so hiding one also hides the other, and no
        // separate view exists to keep in step.
        this.contentView = group;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
