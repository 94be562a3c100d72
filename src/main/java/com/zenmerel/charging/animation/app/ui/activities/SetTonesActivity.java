/*
 * Lets the user choose one tone target, Charging, DisCharging or Both, and set percentage values
 * with sliders. onCreate reads a ToneModel from the intent extras and shows its name. If a tone
 * path is saved, it restores the checkbox and slider values for the saved target. Checkbox and
 * slider listeners receive this activity and the binding. updateVisibility turns the three mode
 * flags into one shown group plus a stored target name. The shared MediaPlayerController is
 * stopped on back press, pause and destroy.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import app.ui.layout.AdjustPanelBinding;

import app.playback.MediaPlayerController;

import app.listeners.ActivityInjectorCallback;
import app.listeners.SliderValueHandler;
import app.listeners.ToneTypeClickListener;
import app.listeners.TonePlayClickListener;

import app.battery2.BatteryServiceUtils;

import items.ToneModel;

import app.delegate.AppHelper;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ReceiverComponent;
import app.binding.ApplicationComponent;

import nativeads.NativeAdActivity;

public final class SetTonesActivity extends NativeAdActivity {
    public static final int DEFAULT_INDEX = 0;
    public AdjustPanelBinding binding;
    public MediaPlayerController mediaPlayerController;
    public ToneModel tonesModel;
    /**
     * Mode flags read by updateVisibility in the order isCharging, isDisChargingOnly, isBoth, so
     * the first true one wins.
     */
    public boolean isPlaying;
    public boolean isCharging;
    public boolean isDisChargingOnly;
    public boolean isBoth;
    /**
     * Guards injectMembers so the injected fields are assigned only once.
     */
    public boolean injected = false;

    public SetTonesActivity() {
        // Injection is tied to the context becoming available, ahead of the binding reads in
        // onCreate.
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 15));
    }

    @Override
    public final void onBackButtonPressed() {
        getMediaPlayerController().stop();
        finish();
    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            ApplicationComponent component = (ApplicationComponent) generatedComponent();
            ReceiverComponent applicationContext = component.singletonComponent;
            preferences = applicationContext.createPreferences();
            internetController = applicationContext.internetControllerProvider.get();
            adManager = applicationContext.adManagerProvider.get();
            interstitialController = applicationContext.interstitialShowControllerProvider.get();
            consentManager = applicationContext.consentManagerProvider.get();
            nativeController = applicationContext.nativeAdControllerProvider.get();
            this.binding = (AdjustPanelBinding) component.adjustPanelBindingProvider.get();
            this.mediaPlayerController = applicationContext.mediaPlayerControllerProvider.get();
        }
    }

    /**
     * Returns the injected controller or throws, so the stop calls in the lifecycle methods never
     * act on null.
     */
    public final MediaPlayerController getMediaPlayerController() {
        MediaPlayerController mediaPlayerController = this.mediaPlayerController;
        if (mediaPlayerController != null) {
            return mediaPlayerController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayerController");
        return null;
    }

    /**
     * Checks the flags in priority order: the matched group gets mode 0, the other two get mode 1,
     * and the matching name is stored as the tone target. Example: isCharging and isBoth both true
     * stores "Charging" and gives groupOne mode 0.
     */
    public final void updateVisibility() {
        AdjustPanelBinding adjustPanelBinding = this.binding;
        if (adjustPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            adjustPanelBinding = null;
        }
        if (this.isCharging) {
            BatteryServiceUtils.setVisibilityMode(adjustPanelBinding.groupOne, 0);
            getRegistrationStore().setSelectedToneFor("Charging");
            View[] otherGroups = {adjustPanelBinding.groupThree, adjustPanelBinding.groupTwo};
            int i = 0;
            while (i < 2) {
                BatteryServiceUtils.setVisibilityMode(otherGroups[i], 1);
                i++;
            }
            return;
        }
        if (this.isDisChargingOnly) {
            BatteryServiceUtils.setVisibilityMode(adjustPanelBinding.groupTwo, 0);
            getRegistrationStore().setSelectedToneFor("DisCharging");
            View[] otherGroups = {adjustPanelBinding.groupOne, adjustPanelBinding.groupThree};
            int i = 0;
            while (i < 2) {
                BatteryServiceUtils.setVisibilityMode(otherGroups[i], 1);
                i++;
            }
            return;
        }
        if (this.isBoth) {
            getRegistrationStore().setSelectedToneFor("Both");
            BatteryServiceUtils.setVisibilityMode(adjustPanelBinding.groupThree, 0);
            View[] otherGroups = {adjustPanelBinding.groupOne, adjustPanelBinding.groupTwo};
            int i = 0;
            while (i < 2) {
                BatteryServiceUtils.setVisibilityMode(otherGroups[i], 1);
                i++;
            }
            return;
        }
        // No flag set: the target is stored as an empty string and all three groups get mode 1.
        getRegistrationStore().setSelectedToneFor("");
        View[] allGroups = {adjustPanelBinding.groupOne, adjustPanelBinding.groupTwo, adjustPanelBinding.groupThree};
        int i = 0;
        while (i < 3) {
            BatteryServiceUtils.setVisibilityMode(allGroups[i], 1);
            i++;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdjustPanelBinding adjustPanelBinding = this.binding;
        if (adjustPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            adjustPanelBinding = null;
        }
        setContentView(adjustPanelBinding.root);
        AppHelper.logAnalyticsEvent("SET_TONES_SCREEN");
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                Serializable serializable;
                // On API 33 and up the typed getSerializable is used; older versions use the
                // untyped call plus an instanceof check, so a value of another type becomes null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    serializable = extras.getSerializable("TonesModel", ToneModel.class);
                } else {
                    Serializable legacySerializable = extras.getSerializable("TonesModel");
                    serializable = legacySerializable instanceof ToneModel ? legacySerializable : null;
                }
                // Stays null without extras, and then the label keeps its layout text.
                this.tonesModel = (ToneModel) serializable;
            }
        }
        AdjustPanelBinding panelBinding = this.binding;
        if (panelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            panelBinding = null;
        }
        ToneModel toneModel = this.tonesModel;
        if (toneModel != null) {
            panelBinding.txtLabelName.setText(toneModel.name);
        }
        // Restore the saved tone target together with its thresholds
        String stringValue = getRegistrationStore().prefs.getString("TONE_PATH_KEY", "");
        // A missing or empty tone path skips the restore, so the sliders and checkboxes keep their
        // layout defaults.
        if ((stringValue != null ? stringValue : "").length() > 0) {
            String selectedToneFor = getRegistrationStore().prefs.getString("TONE_SELECTED_FOR_KEY", "");
            if (selectedToneFor == null) {
                selectedToneFor = "";
            }
            // The switch goes by the string's hash, and each case confirms with equals. An empty
            // or unknown target matches no case and restores nothing.
            switch (selectedToneFor.hashCode()) {
                case -1290763009:
                    if (selectedToneFor.equals("DisCharging")) {
                        // The discharging value defaults to 20. Example: a stored 35 shows "35%"
                        // and sets the slider to 35.0.
                        panelBinding.txtDischargingValue.setText(getRegistrationStore().prefs.getInt("TONE_DISCHARGING_VALUE_KEY", 20) + "%");
                        panelBinding.chechBoxDischarging.setChecked(true);
                        panelBinding.sliderDischarging.setValue((float) getRegistrationStore().prefs.getInt("TONE_DISCHARGING_VALUE_KEY", 20));
                        break;
                    }
                    break;
                case 2076577:
                    if (selectedToneFor.equals("Both")) {
                        panelBinding.txtDischargingValueTwo.setText(getRegistrationStore().prefs.getInt("TONE_DISCHARGING_VALUE_KEY", 20) + "%");
                        // The Both target restores both value pairs: charging from
                        // getChargingPercentage and discharging from the stored key.
                        panelBinding.txtChargingValueTwo.setText(getRegistrationStore().getChargingPercentage() + "%");
                        panelBinding.sliderChargingTwo.setValue((float) getRegistrationStore().getChargingPercentage());
                        panelBinding.sliderDischargingTwo.setValue((float) getRegistrationStore().prefs.getInt("TONE_DISCHARGING_VALUE_KEY", 20));
                        panelBinding.chechBoxBoth.setChecked(true);
                        break;
                    }
                    break;
                case 1500759697:
                    if (selectedToneFor.equals("Charging")) {
                        panelBinding.txtChargingValue.setText(getRegistrationStore().getChargingPercentage() + "%");
                        panelBinding.sliderCharging.setValue((float) getRegistrationStore().getChargingPercentage());
                        panelBinding.checkBoxCharging.setChecked(true);
                        break;
                    }
                    break;
            }
        }
        panelBinding.backBtnMedium.setOnClickListener(new TonePlayClickListener(this, 0));
        panelBinding.controllerTwo.setOnClickListener(new TonePlayClickListener(this, 1));
        // The three checkboxes share one listener class, told apart by the index 0, 1 or 2.
        panelBinding.checkBoxCharging.setOnClickListener(new ToneTypeClickListener(this, panelBinding, 0));
        panelBinding.chechBoxDischarging.setOnClickListener(new ToneTypeClickListener(this, panelBinding, 1));
        panelBinding.chechBoxBoth.setOnClickListener(new ToneTypeClickListener(this, panelBinding, 2));
        // The four sliders share SliderValueHandler with indices 0 to 3, in the same order as the
        // views.
        panelBinding.sliderCharging.addOnChangeListener(new SliderValueHandler(this, panelBinding, 0));
        panelBinding.sliderDischarging.addOnChangeListener(new SliderValueHandler(this, panelBinding, 1));
        panelBinding.sliderChargingTwo.addOnChangeListener(new SliderValueHandler(this, panelBinding, 2));
        panelBinding.sliderDischargingTwo.addOnChangeListener(new SliderValueHandler(this, panelBinding, 3));
    }

    @Override
    public final void onDestroy() {
        // Stops playback before the base class tears the activity down.
        getMediaPlayerController().stop();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Pausing stops playback as well, so sound does not keep playing while the screen is in
        // the background.
        getMediaPlayerController().stop();
        super.onPause();
    }
}
