/*
 * Holds the splash screen's six views, which the constructor sets once; getRoot returns the
 * ConstraintLayout.
 */
package app.ui.layout;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the splash screen: the first loading bar, then the progress group with its bar, percent
 * text and ad notice.
 */
public final class ActivitySplashBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * A ConstraintLayout Group, so its visibility applies at once to each view it references.
     */
    @NonNull
    public final Group progressContainer;

    /**
     * contentView is a ProgressBar: the first loading bar, shown before the group.
     */
    @NonNull
    public final ProgressBar contentView;

    /**
     * progressBar is the bar inside the group, next to percentText.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialTextView percentText;

    /**
     * adContainer is a text view, the ad notice, not a container for an ad.
     */
    @NonNull
    public final MaterialTextView adContainer;

    public ActivitySplashBinding(@NonNull ConstraintLayout root,
            @NonNull Group progressContainer,
            @NonNull ProgressBar contentView,
            @NonNull ProgressBar progressBar,
            @NonNull MaterialTextView percentText,
            @NonNull MaterialTextView adContainer) {
        this.root = root;
        this.progressContainer = progressContainer;
        this.contentView = contentView;
        this.progressBar = progressBar;
        this.percentText = percentText;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
