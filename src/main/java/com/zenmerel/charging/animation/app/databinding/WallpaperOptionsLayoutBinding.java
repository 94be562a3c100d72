/*
 * Inflates a three-button dialog layout and checks that each button exists before wrapping them,
 * so code holding a binding can use every field without null checks. The buttons are looked up in
 * a fixed order, and the first missing one ends inflation with an exception.
 */
package com.zenmerel.charging.animation.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenmerel.charging.animation.app.R;

/**
 * Binds the dialog that asks where a wallpaper goes: home screen, lock screen or both.
 */
public final class WallpaperOptionsLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton homeScreenBtn;

    @NonNull
    public final MaterialButton lockScreenBtn;

    @NonNull
    public final MaterialButton applyBothWallpapersBtn;

    public WallpaperOptionsLayoutBinding(@NonNull ConstraintLayout root,
            @NonNull MaterialButton homeScreenBtn,
            @NonNull MaterialButton lockScreenBtn,
            @NonNull MaterialButton applyBothWallpapersBtn) {
        this.root = root;
        this.homeScreenBtn = homeScreenBtn;
        this.lockScreenBtn = lockScreenBtn;
        this.applyBothWallpapersBtn = applyBothWallpapersBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /** Inflates the dialog detached; a missing button fails with its resource name. */
    @NonNull
    public static WallpaperOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root is returned on its own, and layout
        // attributes on the root that need a parent are not applied.
        View view = inflater.inflate(R.layout.wallpaper_options_layout, null, false);
        // id always holds the last id searched for, so the exception names the first missing
        // button: if home is found and lock is missing, it reports lockScreenBtn.
        int id = R.id.homeScreenBtn;
        MaterialButton home = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (home != null) {
            id = R.id.lockScreenBtn;
            MaterialButton lock = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (lock != null) {
                id = R.id.applyBothWallpapersBtn;
                MaterialButton both = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (both != null) {
                    // The cast assumes the layout's root is a ConstraintLayout; any other root
                    // throws ClassCastException here.
                    return new WallpaperOptionsLayoutBinding((ConstraintLayout) view, home, lock, both);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
