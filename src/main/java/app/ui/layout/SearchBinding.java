/*
 * Holds views of one inflated layout that the caller has already found and passes in; the class
 * looks nothing up itself. getRoot hands back the ConstraintLayout to attach, and every other
 * field reaches a child of it. Nothing can be swapped after construction.
 */
package app.ui.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the battery usage screen: back button, search field and its toggle, and the app list.
 */
public final class SearchBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShapeableImageView backButton;

    @NonNull
    public final TextView separator;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final ImageView headerButton;

    /** The same views under the names that the screens and their listeners read. */
    public final AppCompatEditText searchEdit;
    public final ImageView searchIcon;

    public SearchBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ShapeableImageView backButton,
            @NonNull TextView separator,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView,
            @NonNull AppCompatEditText searchInput,
            @NonNull ImageView headerButton) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.separator = separator;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.headerButton = headerButton;
        // searchEdit and searchIcon take the very objects passed as searchInput and headerButton,
        // and all four fields are final, so each pair always names one view: hiding headerButton
        // also hides searchIcon.
        this.searchEdit = searchInput;
        this.searchIcon = headerButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is the ConstraintLayout given to the constructor; the binding never creates or
        // replaces it.
        return rootLayout;
    }

}
