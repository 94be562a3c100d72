/*
 * Slider listener for the tone settings panel that saves the slider value as a whole percentage in
 * shared preferences and shows it in a label. Kinds 0 and 2 write the charging key, and kind 1 and
 * any other kind write the discharging key. Each kind updates a different label, so two sliders
 * share one stored value.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.google.android.material.slider.Slider;
import app.binding.BaseActivity;
import app.prefs.FcmRegistrationStore;
import com.zenmerel.charging.animation.app.ui.activities.SetTonesActivity;
import app.ui.layout.AdjustPanelBinding;

public final class SliderValueHandler implements Slider.OnChangeListener {
    /**
     * Picks the preference key and the label; fixed at construction.
     */
    public final int kind;
    public final SetTonesActivity activity;
    public final AdjustPanelBinding binding;

    public SliderValueHandler(SetTonesActivity setTonesActivity, AdjustPanelBinding adjustPanelBinding, int kind) {
        this.kind = kind;
        this.activity = setTonesActivity;
        this.binding = adjustPanelBinding;
    }

    public final void onValueChange(Slider source, float value, boolean fromUser) {
        AdjustPanelBinding binding = this.binding;
        BaseActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                FcmRegistrationStore store = activity.getRegistrationStore();
                // The float is truncated toward zero, so 45.7 becomes 45 and the label shows
                // "45%".
                int percent = (int) value;
                SharedPreferences.Editor editor = store.prefs.edit();
                editor.putInt("TONE_CHARGING_VALUE_KEY", percent);
                // apply saves in the background without returning a result, so the label is
                // updated right away.
                editor.apply();
                TextView label = binding.chargingPercentText;
                label.setText(percent + "%");
                return;
            }
            case 1: {
                FcmRegistrationStore store = activity.getRegistrationStore();
                int percent = (int) value;
                SharedPreferences.Editor editor = store.prefs.edit();
                editor.putInt("TONE_DISCHARGING_VALUE_KEY", percent);
                editor.apply();
                TextView label = binding.dischargingPercentText;
                label.setText(percent + "%");
                return;
            }
            // Same key as kind 0 but a second label, so both charging sliders store into one
            // value.
            case 2: {
                FcmRegistrationStore store = activity.getRegistrationStore();
                int percent = (int) value;
                SharedPreferences.Editor editor = store.prefs.edit();
                editor.putInt("TONE_CHARGING_VALUE_KEY", percent);
                editor.apply();
                TextView label = binding.secondChargingPercentText;
                label.setText(percent + "%");
                return;
            }
            // Same key as kind 1, with the second discharging label.
            default: {
                FcmRegistrationStore store = activity.getRegistrationStore();
                int percent = (int) value;
                SharedPreferences.Editor editor = store.prefs.edit();
                editor.putInt("TONE_DISCHARGING_VALUE_KEY", percent);
                editor.apply();
                TextView label = binding.secondDischargingPercentText;
                label.setText(percent + "%");
                return;
            }
        }
    }
}
