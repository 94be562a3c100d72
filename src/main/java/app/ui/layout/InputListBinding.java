/*
 * Keeps the language screen's views in final fields: skip and forward icons, the search field, the
 * ad container and the language list. The constructor only stores views that are already found.
 * getRoot exposes the ConstraintLayout root. The search box is an AppCompatEditText, so filtering
 * code reads its text and attaches watchers to it directly.
 */
package app.ui.layout;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the language screen: skip and forward buttons, search field, ad container and language list.
 */
public final class InputListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView skipButton;

    @NonNull
    public final AppCompatImageView forwardButton;

    @NonNull
    public final AppCompatEditText searchBox;

    /**
     * A LinearLayout into which ad views are added as children at run time.
     */
    @NonNull
    public final LinearLayout adContainer;

    /**
     * Shows the languages, which the search field's text can narrow down.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public InputListBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView skipButton,
            @NonNull AppCompatImageView forwardButton,
            @NonNull AppCompatEditText searchBox,
            @NonNull LinearLayout adContainer,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.skipButton = skipButton;
        this.forwardButton = forwardButton;
        this.searchBox = searchBox;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
