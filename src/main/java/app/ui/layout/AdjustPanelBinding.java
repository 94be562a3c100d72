/*
 * Holds direct references to the views of one adjustment panel, so callers reach them without
 * lookups. The constructor takes twenty-two views and stores each in a typed final field. It then
 * points a second set of final fields at those same objects. No view is created or looked up here;
 * every alias is assigned from a constructor argument, so a change made through an alias changes
 * the view behind the primary field. getRoot hands back the layout passed first.
 */
package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding asks only for getRoot; the public final fields let callers read views directly, and
 * no field can be reassigned after construction.
 */
public final class AdjustPanelBinding implements ViewBinding {

    /**
     * The panel's top-level container: getRoot returns it, and the alias root refers to it as
     * well.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView backIcon;

    /**
     * The three Group fields have no alias; in a ConstraintLayout a Group's visibility is applied
     * to each view it references, so hiding one hides all its members at once.
     */
    @NonNull
    public final Group groupOne;

    @NonNull
    public final Group groupTwo;

    @NonNull
    public final Group groupThree;

    @NonNull
    public final ShapeableImageView imageOne;

    @NonNull
    public final ShapeableImageView imageTwo;

    @NonNull
    public final ShapeableImageView imageThree;

    @NonNull
    public final ShapeableImageView imageFour;

    @NonNull
    public final MaterialRadioButton radioOne;

    @NonNull
    public final MaterialRadioButton radioTwo;

    @NonNull
    public final MaterialRadioButton radioThree;

    /**
     * seekBar is the only AppCompatSeekBar here, and progressBar names the same object, so range
     * and progress set through either name are shared.
     */
    @NonNull
    public final AppCompatSeekBar seekBar;

    /**
     * Each Slider has exactly one alias: sliderOne and sliderTwo become sliderCharging and
     * sliderChargingTwo, and sliderThree and sliderFour become sliderDischarging and
     * sliderDischargingTwo.
     */
    @NonNull
    public final Slider sliderOne;

    @NonNull
    public final Slider sliderTwo;

    @NonNull
    public final Slider sliderThree;

    @NonNull
    public final Slider sliderFour;

    @NonNull
    public final MaterialTextView labelOne;

    @NonNull
    public final MaterialTextView labelTwo;

    @NonNull
    public final MaterialTextView labelThree;

    @NonNull
    public final MaterialTextView labelFour;

    @NonNull
    public final MaterialTextView labelFive;

    /** The same views under the names that the screens and their listeners read. */
    public final ConstraintLayout root;
    public final AppCompatImageView backBtnMedium;
    public final MaterialRadioButton checkBoxCharging;
    public final MaterialRadioButton optionOneCheck;
    public final MaterialRadioButton chechBoxDischarging;
    public final MaterialRadioButton optionTwoCheck;
    public final MaterialRadioButton chechBoxBoth;
    public final MaterialRadioButton optionThreeCheck;
    public final ShapeableImageView optionOneIcon;
    public final ShapeableImageView optionTwoIcon;
    public final ShapeableImageView optionThreeIcon;
    public final ShapeableImageView controllerTwo;
    public final ShapeableImageView playButton;
    public final AppCompatSeekBar progressBar;
    public final Slider sliderCharging;
    public final Slider sliderChargingTwo;
    public final Slider sliderDischarging;
    public final Slider sliderDischargingTwo;
    public final MaterialTextView txtChargingValue;
    public final MaterialTextView chargingPercentText;
    public final MaterialTextView txtChargingValueTwo;
    public final MaterialTextView secondChargingPercentText;
    public final MaterialTextView txtDischargingValue;
    public final MaterialTextView dischargingPercentText;
    public final MaterialTextView txtDischargingValueTwo;
    public final MaterialTextView secondDischargingPercentText;
    public final MaterialTextView txtLabelName;

    public AdjustPanelBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView backIcon,
            @NonNull Group groupOne,
            @NonNull Group groupTwo,
            @NonNull Group groupThree,
            @NonNull ShapeableImageView imageOne,
            @NonNull ShapeableImageView imageTwo,
            @NonNull ShapeableImageView imageThree,
            @NonNull ShapeableImageView imageFour,
            @NonNull MaterialRadioButton radioOne,
            @NonNull MaterialRadioButton radioTwo,
            @NonNull MaterialRadioButton radioThree,
            @NonNull AppCompatSeekBar seekBar,
            @NonNull Slider sliderOne,
            @NonNull Slider sliderTwo,
            @NonNull Slider sliderThree,
            @NonNull Slider sliderFour,
            @NonNull MaterialTextView labelOne,
            @NonNull MaterialTextView labelTwo,
            @NonNull MaterialTextView labelThree,
            @NonNull MaterialTextView labelFour,
            @NonNull MaterialTextView labelFive) {
        // Primary fields are filled first, in parameter order; the aliases below read the
        // parameters, not these fields, so moving either block does not change any reference.
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.seekBar = seekBar;
        this.sliderOne = sliderOne;
        this.sliderTwo = sliderTwo;
        this.sliderThree = sliderThree;
        this.sliderFour = sliderFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        // Each alias copies a reference, never a view: root == rootLayout and getRoot() == root
        // for every instance.
        this.root = rootLayout;
        this.backBtnMedium = backIcon;
        // radioOne, radioTwo and radioThree each back two aliases, so a listener set through
        // either name lands on the same button, and a second setOnCheckedChangeListener call
        // replaces the first.
        this.checkBoxCharging = radioOne;
        this.optionOneCheck = radioOne;
        this.chechBoxDischarging = radioTwo;
        this.optionTwoCheck = radioTwo;
        this.chechBoxBoth = radioThree;
        this.optionThreeCheck = radioThree;
        this.optionOneIcon = imageOne;
        this.optionTwoIcon = imageTwo;
        this.optionThreeIcon = imageThree;
        // controllerTwo and playButton are both imageFour, so styling or clearing the image
        // through one name acts on the other too.
        this.controllerTwo = imageFour;
        this.playButton = imageFour;
        this.progressBar = seekBar;
        this.sliderCharging = sliderOne;
        this.sliderChargingTwo = sliderTwo;
        this.sliderDischarging = sliderThree;
        this.sliderDischargingTwo = sliderFour;
        // labelOne to labelFour each get two aliases, one ending in Value and one in PercentText;
        // setText through either overwrites what the other wrote. labelFive has only txtLabelName.
        this.txtChargingValue = labelOne;
        this.chargingPercentText = labelOne;
        this.txtChargingValueTwo = labelTwo;
        this.secondChargingPercentText = labelTwo;
        this.txtDischargingValue = labelThree;
        this.dischargingPercentText = labelThree;
        this.txtDischargingValueTwo = labelFour;
        this.secondDischargingPercentText = labelFour;
        this.txtLabelName = labelFive;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the first constructor argument unchanged; nothing is looked up, so repeated
        // calls give the same object.
        return rootLayout;
    }

}
