/*
 * Holds the charging tones screen's four views, which the constructor fills once from views
 * already found; getRoot returns the ConstraintLayout.
 */
package app.ui.layout;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the charging tones screen: back button, ad container and the tone list.
 */
public final class ActivityChargingTonesBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView actionButton;

    /**
     * Typed as a LinearLayout, so whatever is added to it is laid out in a line.
     */
    @NonNull
    public final LinearLayout adContainer;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Every argument is stored unchanged; unlike the other bindings, this one has no aliases.
     */
    public ActivityChargingTonesBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView actionButton,
            @NonNull LinearLayout adContainer,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.actionButton = actionButton;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
