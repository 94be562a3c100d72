/*
 * Holds the fifteen views of a main screen in final fields set by the constructor: image views, a
 * button, a LinearLayout, a progress bar, a Group, a ViewStub, two text views and a ViewPager2.
 * Two aliases share objects: loadingView is progressBar and favouriteIcon is iconTwo. getRoot
 * returns the root ConstraintLayout.
 */
package app.ui.layout;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final ShapeableImageView shapeImageView;

    @NonNull
    public final AppCompatImageView iconThree;

    @NonNull
    public final AppCompatImageView iconFour;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * group is a ConstraintLayout Group, so its visibility is applied to each view it references
     * rather than to a box of its own.
     */
    @NonNull
    public final Group group;

    /**
     * This field keeps pointing at the stub itself. ViewStub.inflate removes the stub from its
     * parent and puts the inflated view in its place, so a second inflate through this field
     * throws IllegalStateException. The new content has to be taken from inflate's return value.
     */
    @NonNull
    public final ViewStub viewStub;

    @NonNull
    public final AppCompatImageView iconFive;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final ViewPager2 viewPager;

    /** The same views under the names that the screens and their listeners read. */
    public final ProgressBar loadingView;
    public final AppCompatImageView favouriteIcon;

    public MainScreenBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView iconView,
            @NonNull MaterialButton actionButton,
            @NonNull AppCompatImageView iconTwo,
            @NonNull ShapeableImageView shapeImageView,
            @NonNull AppCompatImageView iconThree,
            @NonNull AppCompatImageView iconFour,
            @NonNull LinearLayout contentLayout,
            @NonNull ProgressBar progressBar,
            @NonNull Group group,
            @NonNull ViewStub viewStub,
            @NonNull AppCompatImageView iconFive,
            @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView subtitleText,
            @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.iconTwo = iconTwo;
        this.shapeImageView = shapeImageView;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.group = group;
        this.viewStub = viewStub;
        this.iconFive = iconFive;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
        // loadingView and progressBar are one ProgressBar, and favouriteIcon and iconTwo are one
        // image view, so a visibility or image change through either name shows in both.
        this.loadingView = progressBar;
        this.favouriteIcon = iconTwo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
