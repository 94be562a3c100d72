/*
 * Saves a tone, its target (discharging) and both thresholds in preferences before
 * SetTonesActivity is created, then checks that the screen reads them back: discharging ticked,
 * with 25 in its label and its slider. The charging threshold is 70, so showing that one by
 * mistake would fail.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenmerel.charging.animation.app.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SetTonesActivityTest {

    @Test
    public void reopeningShowsTheSavedDischargingThreshold() {
        ((MyApp) RuntimeEnvironment.getApplication()).getSharedPreference().prefs.edit().putString("TONE_PATH_KEY", "http://127.0.0.1:8080/files/tones/a.mp3")
                .putString("TONE_SELECTED_FOR_KEY", "DisCharging").putInt("TONE_CHARGING_VALUE_KEY", 70).putInt("TONE_DISCHARGING_VALUE_KEY", 25).commit();
        SetTonesActivity setTones = Robolectric.buildActivity(SetTonesActivity.class).setup().get();
        assertTrue(setTones.binding.chechBoxDischarging.isChecked());
        assertEquals("25%", setTones.binding.txtDischargingValue.getText().toString());
        // The slider's float value must be exactly 25, hence the zero delta.
        assertEquals(25f, setTones.binding.sliderDischarging.getValue(), 0f);
    }
}
