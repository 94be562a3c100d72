/*
 * Handles two kinds of callback for the animation screen, chosen by kind at construction: kind 0
 * reacts to a finished flag, and any other kind updates the battery percentage text and status
 * icon from a BatteryAlertEvent. invoke casts its argument to the type its kind expects and always
 * returns Unit.
 */
package app.listeners;

import app.events.BatteryAlertEvent;
import com.zenmerel.charging.animation.app.ui.activities.AnimationActivity;
import app.ui.layout.PreviewItemBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.zenmerel.charging.animation.app.R;

public final class AnimationStateHandler implements Function1 {
    public final int kind;
    public final AnimationActivity activity;

    public AnimationStateHandler(AnimationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        AnimationActivity activity = this.activity;
        // A value of the wrong type for the kind throws ClassCastException at the cast.
        switch (this.kind) {
            case 0: {
                Boolean finished = (Boolean) value;
                // A null Boolean throws NullPointerException when unboxed, and false does nothing.
                if (finished) {
                    // The finish coroutine runs in the activity's lifecycle scope, so it is
                    // cancelled when that lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AnimationFinishCoroutineKt.animationFinishCoroutine(activity, continuation));
                }
                return unit;
            }
            default: {
                BatteryAlertEvent event = (BatteryAlertEvent) value;
                PreviewItemBinding binding = activity.getBinding();
                String percent = String.valueOf(event.level) + "%";
                binding.percentText.setText(percent);
                int level = event.level;
                // Level 20 or less shows the low icon, 21 to 99 the medium icon and exactly 100
                // the full icon; level 55, for example, shows "55%" and the medium icon. A level
                // above 100 changes only the text.
                if (level <= 20) {
                    activity.getBinding().statusImage.setImageResource(R.drawable.ic_charging_low);
                } else if (level <= 99) {
                    activity.getBinding().statusImage.setImageResource(R.drawable.ic_charging_medium);
                } else if (level == 100) {
                    activity.getBinding().statusImage.setImageResource(R.drawable.ic_charging_full);
                }
                return unit;
            }
        }
    }
}
