/*
 * Holds the shared body of three observer callbacks that render battery data, chosen by kind: 0
 * fills the details panel from a battery event, 1 shows or empties the favourites list, and any
 * other kind recolours the main screen's progress card by charge level. target and extra carry the
 * views and owner that each kind casts to, so kind, target type and extra type must match or the
 * casts throw ClassCastException. ForwardingObserver wraps instances so LiveData can call invoke,
 * and each call returns Unit.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.battery2.BatteryServiceUtils;
import app.battery2.TextToSpeechHelper;
import app.events.BatteryAlertEvent;
import app.adapters.FavouritesAdapter;
import app.ui.layout.DetailPanelBinding;
import app.ui.layout.GroupListBinding;
import app.ui.layout.ProgressCardBinding;
import com.zenmerel.charging.animation.app.ui.activities.BatteryDetailsActivity;
import com.zenmerel.charging.animation.app.ui.activities.FavoritesActivity;
import com.zenmerel.charging.animation.app.ui.activities.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.zenmerel.charging.animation.app.R;

public final class BatteryUpdateHandler implements Function1 {
   public final int kind;
   public final Object target;
   public final Object extra;

   public BatteryUpdateHandler(Object target, int kind, Object extra) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object value) {
      Object unit = Unit.INSTANCE;
      Object extra = this.extra;
      Object target = this.target;
      switch (this.kind) {
         case 0: {
            BatteryAlertEvent event = (BatteryAlertEvent) value;
            DetailPanelBinding binding = (DetailPanelBinding) target;
            TextView titleText = binding.titleText;
            // The level is shown as the raw number plus a percent sign, so 57 becomes "57%", and
            // the same number drives the progress bar.
            String level = event.level + "%";
            titleText.setText(level);
            binding.progressBar.setProgress(event.level);
            String temperature = event.temperature + "℃";
            binding.footerText.setText(temperature);
            // The %s format prints the value's own text, so the default locale does not change the
            // voltage string.
            String voltage = String.format(Locale.getDefault(), "%s", String.valueOf(event.voltage));
            binding.hintText.setText(voltage);
            binding.labelText.setText(event.technology);
            binding.captionText.setText(event.health);
            Context context = (BatteryDetailsActivity) extra;
            boolean charging = event.isCharging;
            TextView valueText = binding.valueText;
            // While charging, AC and USB are checked separately: if both flags are set, the USB
            // text wins because it is written last, and if neither is set the previous text stays.
            if (charging) {
               if (event.isAc) {
                  valueText.setText(context.getString(R.string.charging_ac));
               }

               if (event.isUsb) {
                  valueText.setText(context.getString(R.string.charging_usb));
               }
            } else {
               valueText.setText(context.getString(R.string.discharging));
            }

            return unit;
         }
         case 1: {
            List items = (List) value;
            GroupListBinding binding = (GroupListBinding) target;
            Group emptyGroup = binding.emptyGroup;
            View recyclerView = binding.recyclerView;
            // A non-empty list shows the recycler and hides the empty group; the adapter must be
            // initialised, or UninitializedPropertyAccessException is thrown before the cache is
            // touched.
            if (!items.isEmpty()) {
               recyclerView.setVisibility(View.VISIBLE);
               emptyGroup.setVisibility(View.GONE);
               FavouritesAdapter adapter = ((FavoritesActivity) extra).favoritesAdapter;
               if (adapter != null) {
                  adapter.submitList(items);
                  // The delivered list is also kept as the shared cache, and the cast requires it
                  // to be an ArrayList.
                  BatteryServiceUtils.cachedItems = (ArrayList) items;
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("favoritesAdapter");
               }
            } else {
               // With no items, both emptyView and the list are hidden and only the empty group
               // shows.
               binding.emptyView.setVisibility(View.GONE);
               recyclerView.setVisibility(View.GONE);
               emptyGroup.setVisibility(View.VISIBLE);
            }

            return unit;
         }
         default: {
            BatteryAlertEvent event = (BatteryAlertEvent) value;
            MainActivity activity = (MainActivity) target;
            ProgressCardBinding binding = activity.getBinding();
            String level = event.level + "%";
            binding.messageText.setText(level);
            Drawable drawable = (Drawable) extra;
            int percent = event.level;
            // Level bands are 0–20 low, 21–99 medium, and 100 or more full; for example, 20 takes
            // this branch while 21 falls to the next.
            if (percent <= 20) {
               activity.getBinding().titleText.setText(activity.getString(R.string.battery_low_title));

               // Icon failures are swallowed so that the title and progress colours still update.
               try {
                  activity.getBinding().iconView.setImageResource(R.drawable.ic_battery_low);
               } catch (Exception e) {
               }

               // Each band passes its own colour pair, the level and the captured drawable to
               // updateBatteryProgress.
               activity.updateBatteryProgress(Color.parseColor("#FF1336"), Color.parseColor("#AF031B"), percent, drawable);
            } else if (percent <= 99) {
               try {
                  activity.getBinding().iconView.setImageResource(R.drawable.ic_battery_medium);
               } catch (Exception e) {
               }

               activity.getBinding().titleText.setText(activity.getString(R.string.battery_normal_title));
               activity.updateBatteryProgress(Color.parseColor("#FEC944"), Color.parseColor("#CE9300"), percent, drawable);
            } else {
               // The spoken alert runs on every full-level event while the FullBatteryAlert
               // preference is true, which is its default when unset; a missing speech helper
               // throws before the title changes.
               if (activity.getRegistrationStore().prefs.getBoolean("FullBatteryAlert", true)) {
                  TextToSpeechHelper speechHelper = activity.textToSpeechHelper;
                  if (speechHelper != null) {
                     speechHelper.speak("Battery is fully charged");
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("textToSpeechHelper");
                  }
               }

               activity.getBinding().titleText.setText(activity.getString(R.string.battery_full_title));

               try {
                  activity.getBinding().iconView.setImageResource(R.drawable.ic_battery_full);
               } catch (Exception e) {
               }

               activity.updateBatteryProgress(Color.parseColor("#2EFF61"), Color.parseColor("#02BD2F"), percent, drawable);
            }

            return unit;
         }
      }
   }
}
