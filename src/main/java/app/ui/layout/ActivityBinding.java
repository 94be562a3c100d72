/*
 * Holds the screen's views and gives two of them a second name. The nested no-internet binding is
 * kept whole, so its own views stay reachable. getRoot returns the top ConstraintLayout.
 */
package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the selected category screen: back icon, title, no-internet panel and the image grid.
 */
public final class ActivityBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final MaterialTextView txtTitle;

    @NonNull
    public final NoInternetBinding internetLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /** The same views under the names that the screens and their listeners read. */
    public final NoInternetBinding emptyState;
    public final RecyclerView contentView;

    /**
     * All views arrive already found; this class inflates nothing.
     */
    public ActivityBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView backIcon,
            @NonNull MaterialTextView txtTitle,
            @NonNull NoInternetBinding internetLayout,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        // backIcon and txtTitle have no second name.
        this.backIcon = backIcon;
        this.txtTitle = txtTitle;
        this.internetLayout = internetLayout;
        this.recyclerView = recyclerView;
        // emptyState is the same binding as internetLayout, and contentView the same RecyclerView
        // as recyclerView, so changes made through either name agree.
        this.emptyState = internetLayout;
        this.contentView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
