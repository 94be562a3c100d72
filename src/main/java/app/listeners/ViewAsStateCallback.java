/*
 * Function1 callback whose constructor type chooses between two actions: updating the battery
 * title and icon from a BatteryAlertEvent, or calling applyWallpaper(true) on the activity. It
 * always returns Unit.
 */
package app.listeners;

import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity;

import app.events.BatteryAlertEvent;
import app.ui.layout.MainScreenBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.zenmerel.charging.animation.app.R;

// Type 0 shows the battery level, every other type re-enables the wallpaper options.
public final class ViewAsStateCallback implements Function1 {
    public final int type;

    public final ViewAsActivity activity;

    public ViewAsStateCallback(ViewAsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Types 1 through 5 and the default branch make the same call, so every non-zero type
        // behaves alike and ignores the value.
        switch (this.type) {
            case 0:
                BatteryAlertEvent batteryAlertEvent = (BatteryAlertEvent) value;
                ViewAsActivity viewAsActivity = this.activity;
                MainScreenBinding binding = viewAsActivity.getBinding();
                // The title shows the level with a percent sign, so 57 becomes 57%.
                String levelText = String.valueOf(batteryAlertEvent.level) + "%";
                binding.titleText.setText(levelText);
                int level = batteryAlertEvent.level;
                // Icon choice: 20 or less gives the low icon, 21 to 99 the medium one and exactly
                // 100 the full one, so 20 is low and 21 is medium. A level above 100 matches no
                // branch and leaves the current icon.
                if (level <= 20) {
                    viewAsActivity.getBinding().iconFive.setImageResource(R.drawable.ic_charging_low);
                } else {
                    if (21 <= level && level < 100) {
                        viewAsActivity.getBinding().iconFive.setImageResource(R.drawable.ic_charging_medium);
                    } else if (level == 100) {
                        viewAsActivity.getBinding().iconFive.setImageResource(R.drawable.ic_charging_full);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                this.activity.applyWallpaper(true);
                return Unit.INSTANCE;
            case 2:
                this.activity.applyWallpaper(true);
                return Unit.INSTANCE;
            case 3:
                this.activity.applyWallpaper(true);
                return Unit.INSTANCE;
            case 4:
                this.activity.applyWallpaper(true);
                return Unit.INSTANCE;
            case 5:
                this.activity.applyWallpaper(true);
                return Unit.INSTANCE;
            default:
                this.activity.applyWallpaper(true);
                return Unit.INSTANCE;
        }
    }
}
