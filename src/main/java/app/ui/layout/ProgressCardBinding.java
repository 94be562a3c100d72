/*
 * Holds eleven views of a card screen in final fields and gives eight of them a second name; each
 * alias shares the object it copies. titleText, messageText and iconView are reached only by their
 * primary names. getRoot returns the root ConstraintLayout, which rootView also names.
 */
package app.ui.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ProgressCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final MaterialTextView messageText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialCardView cardView;

    /**
     * contentLayout and footerLayout are both LinearLayouts, exposed as bannerAdContainer and
     * flStubNativeAdContainer, so views added through an alias end up in the same container.
     */
    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final AppCompatImageView actionIconView;

    /**
     * recyclerView doubles as rvMain, so an adapter set through either name is the one this list
     * uses.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatImageView closeIconView;

    /** The same views under the names that the screens and their listeners read. */
    public final ConstraintLayout rootView;
    public final LinearLayout bannerAdContainer;
    public final ProgressBar batteryProgress;
    public final MaterialCardView nativeAdLayout;
    public final LinearLayout flStubNativeAdContainer;
    public final AppCompatImageView premiumButton;
    public final RecyclerView rvMain;
    public final AppCompatImageView menuButton;

    public ProgressCardBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull LinearLayout contentLayout,
            @NonNull MaterialTextView titleText,
            @NonNull AppCompatImageView iconView,
            @NonNull MaterialTextView messageText,
            @NonNull ProgressBar progressBar,
            @NonNull MaterialCardView cardView,
            @NonNull LinearLayout footerLayout,
            @NonNull AppCompatImageView actionIconView,
            @NonNull RecyclerView recyclerView,
            @NonNull AppCompatImageView closeIconView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.iconView = iconView;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.cardView = cardView;
        this.footerLayout = footerLayout;
        this.actionIconView = actionIconView;
        this.recyclerView = recyclerView;
        this.closeIconView = closeIconView;
        this.rootView = rootLayout;
        // Aliases are assigned from the parameters, not the fields, and each maps to a different
        // view. premiumButton and menuButton share a type, so only these two lines decide which
        // image view each name reaches.
        this.bannerAdContainer = contentLayout;
        this.batteryProgress = progressBar;
        this.nativeAdLayout = cardView;
        this.flStubNativeAdContainer = footerLayout;
        this.premiumButton = actionIconView;
        this.rvMain = recyclerView;
        this.menuButton = closeIconView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
