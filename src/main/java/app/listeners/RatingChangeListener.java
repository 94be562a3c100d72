package app.listeners;

import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.prefs.RatingPanelBinding;
import com.zenmerel.charging.animation.app.ui.activities.SettingsActivity;

/**
 * Maps the bar's rating to one of five icon and label pairs.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
   public final RatingPanelBinding binding;
   public final SettingsActivity activity;

   public RatingChangeListener(RatingPanelBinding binding, SettingsActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
      int initialIndex = SettingsActivity.INITIAL_INDEX;
      RatingPanelBinding binding = this.binding;
      SettingsActivity activity = this.activity;
      // Matching uses exact float values. 0, 1 and 1.5 give the first pair; 2 and 2.5 the second;
      // 3 and 3.5 the third; 4 and 4.5 the fourth; 5 the fifth. 0.5 or any other value returns
      // with the views unchanged. fromUser is not checked, so ratings set in code update the views
      // too.
      if (rating != 0.0F && !(rating == 1.0F) && !(rating == 1.5F)) {
         if (!(rating == 2.0F) && !(rating == 2.5F)) {
            if (!(rating == 3.0F) && !(rating == 3.5F)) {
               if (!(rating == 4.0F) && !(rating == 4.5F)) {
                  if (!(rating == 5.0F)) {
                     return;
                  }

                  ((AppCompatImageView) binding.iconView).setImageResource(2131231165);
                  ((AppCompatTextView) binding.labelView).setText(activity.getString(2131886588));
               } else {
                  ((AppCompatImageView) binding.iconView).setImageResource(2131231164);
                  ((AppCompatTextView) binding.labelView).setText(activity.getString(2131886574));
               }
            } else {
               ((AppCompatImageView) binding.iconView).setImageResource(2131231163);
               ((AppCompatTextView) binding.labelView).setText(activity.getString(2131886475));
            }
         } else {
            ((AppCompatImageView) binding.iconView).setImageResource(2131231162);
            ((AppCompatTextView) binding.labelView).setText(activity.getString(2131886580));
         }
      } else {
         ((AppCompatImageView) binding.iconView).setImageResource(2131231161);
         ((AppCompatTextView) binding.labelView).setText(activity.getString(2131886471));
      }

   }
}
