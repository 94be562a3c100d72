/*
 * Binds a scrolling options screen: a ScrollView root, an apply button, and three pairs each made
 * of a RadioButton and its ConstraintLayout container. Every one of these views also has an alias.
 * The constructor stores each argument in its primary field and in its alias. getRoot returns the
 * ScrollView, so the scroll container is what gets attached.
 */
package app.ui.layout;

import android.view.View;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class OptionsPanelBinding implements ViewBinding {

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final MaterialButton applyButton;

    /**
     * Each radio button is kept with its container: optionOneRadio with optionOneLayout, and
     * likewise for two and three. The matching alias pairs are batterySwitch and batteryCard,
     * overlaySwitch and overlayCard, and notificationSwitch and notificationCard.
     */
    @NonNull
    public final RadioButton optionOneRadio;

    @NonNull
    public final ConstraintLayout optionOneLayout;

    @NonNull
    public final RadioButton optionTwoRadio;

    @NonNull
    public final ConstraintLayout optionTwoLayout;

    @NonNull
    public final RadioButton optionThreeRadio;

    @NonNull
    public final ConstraintLayout optionThreeLayout;

    /** The same views under the names that the screens and their listeners read. */
    public final ScrollView rootView;
    public final MaterialButton continueButton;
    public final RadioButton batterySwitch;
    public final ConstraintLayout batteryCard;
    public final RadioButton overlaySwitch;
    public final ConstraintLayout overlayCard;
    public final RadioButton notificationSwitch;
    public final ConstraintLayout notificationCard;

    public OptionsPanelBinding(@NonNull ScrollView scrollView,
            @NonNull MaterialButton applyButton,
            @NonNull RadioButton optionOneRadio,
            @NonNull ConstraintLayout optionOneLayout,
            @NonNull RadioButton optionTwoRadio,
            @NonNull ConstraintLayout optionTwoLayout,
            @NonNull RadioButton optionThreeRadio,
            @NonNull ConstraintLayout optionThreeLayout) {
        this.scrollView = scrollView;
        this.applyButton = applyButton;
        this.optionOneRadio = optionOneRadio;
        this.optionOneLayout = optionOneLayout;
        this.optionTwoRadio = optionTwoRadio;
        this.optionTwoLayout = optionTwoLayout;
        this.optionThreeRadio = optionThreeRadio;
        this.optionThreeLayout = optionThreeLayout;
        // Each alias receives the same reference as its primary field, so rootView == scrollView
        // and continueButton == applyButton, and a click listener set through one name replaces
        // one set through the other.
        this.rootView = scrollView;
        this.continueButton = applyButton;
        this.batterySwitch = optionOneRadio;
        this.batteryCard = optionOneLayout;
        this.overlaySwitch = optionTwoRadio;
        this.overlayCard = optionTwoLayout;
        this.notificationSwitch = optionThreeRadio;
        this.notificationCard = optionThreeLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ScrollView that rootView also names.
        return scrollView;
    }

}
