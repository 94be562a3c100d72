/*
 * Holds the views of the on-boarding screen as final fields, so screen code reads each one
 * directly instead of looking it up. The constructor takes views that were already found and
 * stores them unchanged. Nothing here inflates or searches a layout, so whoever builds the binding
 * must pass the matching views. getRoot hands back the ConstraintLayout, which is the view a host
 * attaches or sets as its content.
 */
package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the on-boarding screen: the page indicators, the pager and its skip and start buttons.
 */
public final class ButtonPagerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView firstIndicator;

    @NonNull
    public final MaterialButton getStartedBtn;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final AppCompatImageView secondIndicator;

    @NonNull
    public final MaterialButton skipBtn;

    @NonNull
    public final AppCompatImageView thirdIndicator;

    public ButtonPagerBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView firstIndicator,
            @NonNull MaterialButton getStartedBtn,
            @NonNull ViewPager2 viewPager,
            @NonNull AppCompatImageView secondIndicator,
            @NonNull MaterialButton skipBtn,
            @NonNull AppCompatImageView thirdIndicator) {
        this.root = root;
        this.firstIndicator = firstIndicator;
        this.getStartedBtn = getStartedBtn;
        this.viewPager = viewPager;
        this.secondIndicator = secondIndicator;
        this.skipBtn = skipBtn;
        this.thirdIndicator = thirdIndicator;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returning the same ConstraintLayout every time lets callers attach it once and keep
        // reaching the child views through the fields.
        return root;
    }

}
