/*
 * Click listener for the three tone options on the tone settings panel: charging only, discharging
 * only, and both. Each click saves the selected tone's path, flips the clicked option's flag on
 * the activity, clears the other two flags, syncs the check boxes and icons to match, and then
 * asks the activity to refresh its visible sections through updateVisibility.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import items.ToneModel;
import app.prefs.FcmRegistrationStore;
import com.zenmerel.charging.animation.app.ui.activities.SetTonesActivity;
import app.ui.layout.AdjustPanelBinding;
import com.zenmerel.charging.animation.app.R;

public final class ToneTypeClickListener implements View.OnClickListener {
    /**
     * 0 is the charging option, 1 discharging only, and any other value both.
     */
    public final int kind;
    public final SetTonesActivity activity;
    public final AdjustPanelBinding binding;

    public ToneTypeClickListener(SetTonesActivity setTonesActivity, AdjustPanelBinding adjustPanelBinding, int kind) {
        this.kind = kind;
        this.activity = setTonesActivity;
        this.binding = adjustPanelBinding;
    }

    @Override
    public final void onClick(View view) {
        // Drawable used for the one option that is on.
        int checkedIcon = R.drawable.ic_option_checked;
        AdjustPanelBinding binding = this.binding;
        SetTonesActivity activity = this.activity;
        switch (this.kind) {
            // The tone path is saved first when a tone is selected; with none selected, only the
            // option state changes.
            case 0: {
                ToneModel selectedTone = activity.tonesModel;
                if (selectedTone != null) {
                    FcmRegistrationStore store = activity.getRegistrationStore();
                    String path = selectedTone.path;
                    SharedPreferences.Editor editor = store.prefs.edit();
                    editor.putString("TONE_PATH_KEY", path);
                    editor.apply();
                }
                // only one of the three options can be selected at a time
                boolean selected = activity.isCharging ^= true;
                // The clicked flag is flipped, not just set, so clicking a selected option turns
                // it off: starting from isCharging false, one click makes it true and a second
                // makes it false again, leaving no option chosen.
                activity.isDisChargingOnly = false;
                activity.isBoth = false;
                binding.optionOneCheck.setChecked(selected);
                binding.optionTwoCheck.setChecked(false);
                binding.optionThreeCheck.setChecked(false);
                // The icon is read back from the activity flag, which now equals selected, so the
                // check box and icon always agree.
                int icon = !activity.isCharging ? R.drawable.ic_option_unchecked : checkedIcon;
                binding.optionOneIcon.setImageResource(icon);
                binding.optionTwoIcon.setImageResource(R.drawable.ic_option_unchecked);
                binding.optionThreeIcon.setImageResource(R.drawable.ic_option_unchecked);
                // Runs after all three flags are set, so it sees the final state.
                activity.updateVisibility();
                return;
            }
            case 1: {
                ToneModel selectedTone = activity.tonesModel;
                if (selectedTone != null) {
                    FcmRegistrationStore store = activity.getRegistrationStore();
                    String path = selectedTone.path;
                    SharedPreferences.Editor editor = store.prefs.edit();
                    editor.putString("TONE_PATH_KEY", path);
                    editor.apply();
                }
                // Same toggle as kind 0, applied to the discharging-only flag.
                boolean selected = activity.isDisChargingOnly ^= true;
                activity.isCharging = false;
                activity.isBoth = false;
                binding.optionTwoCheck.setChecked(selected);
                binding.optionOneCheck.setChecked(false);
                binding.optionThreeCheck.setChecked(false);
                int icon = !activity.isDisChargingOnly ? R.drawable.ic_option_unchecked : checkedIcon;
                binding.optionTwoIcon.setImageResource(icon);
                binding.optionOneIcon.setImageResource(R.drawable.ic_option_unchecked);
                binding.optionThreeIcon.setImageResource(R.drawable.ic_option_unchecked);
                activity.updateVisibility();
                return;
            }
            // Any kind other than 0 or 1 handles the both option.
            default: {
                ToneModel selectedTone = activity.tonesModel;
                if (selectedTone != null) {
                    FcmRegistrationStore store = activity.getRegistrationStore();
                    String path = selectedTone.path;
                    SharedPreferences.Editor editor = store.prefs.edit();
                    editor.putString("TONE_PATH_KEY", path);
                    editor.apply();
                }
                // Clicking both while it is on clears every flag, as with the other options.
                boolean selected = activity.isBoth ^= true;
                activity.isCharging = false;
                activity.isDisChargingOnly = false;
                binding.optionThreeCheck.setChecked(selected);
                binding.optionOneCheck.setChecked(false);
                binding.optionTwoCheck.setChecked(false);
                int icon = !activity.isBoth ? R.drawable.ic_option_unchecked : checkedIcon;
                binding.optionThreeIcon.setImageResource(icon);
                binding.optionTwoIcon.setImageResource(R.drawable.ic_option_unchecked);
                binding.optionOneIcon.setImageResource(R.drawable.ic_option_unchecked);
                activity.updateVisibility();
                return;
            }
        }
    }
}
