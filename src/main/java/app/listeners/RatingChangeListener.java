/*
 * Updates the rating panel's face icon and label whenever the rating bar changes, whether the
 * change came from the user or from code, because fromUser is ignored.
 */
package app.listeners;

import android.widget.RatingBar;

import app.prefs.RatingPanelBinding;
import com.zenmerel.charging.animation.app.ui.activities.SettingsActivity;
import com.zenmerel.charging.animation.app.R;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
   public final RatingPanelBinding binding;
   public final SettingsActivity activity;

   public RatingChangeListener(RatingPanelBinding binding, SettingsActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
      RatingPanelBinding binding = this.binding;
      SettingsActivity activity = this.activity;
      // Exact float matches map half-star steps to five bands: 0, 1 and 1.5 give very bad; 2 and
      // 2.5 bad; 3 and 3.5 okay; 4 and 4.5 good; and 5 excellent.
      if (rating != 0.0F && !(rating == 1.0F) && !(rating == 1.5F)) {
         if (!(rating == 2.0F) && !(rating == 2.5F)) {
            if (!(rating == 3.0F) && !(rating == 3.5F)) {
               if (!(rating == 4.0F) && !(rating == 4.5F)) {
                  // Any other value, such as 0.5 or 2.3, returns here and leaves the previous face
                  // and label in place.
                  if (!(rating == 5.0F)) {
                     return;
                  }

                  binding.iconView.setImageResource(R.drawable.rating_face_excellent);
                  binding.labelView.setText(activity.getString(R.string.rating_excellent));
               } else {
                  binding.iconView.setImageResource(R.drawable.rating_face_good);
                  binding.labelView.setText(activity.getString(R.string.rating_good));
               }
            } else {
               binding.iconView.setImageResource(R.drawable.rating_face_okay);
               binding.labelView.setText(activity.getString(R.string.rating_okay));
            }
         } else {
            binding.iconView.setImageResource(R.drawable.rating_face_bad);
            binding.labelView.setText(activity.getString(R.string.rating_bad));
         }
      } else {
         binding.iconView.setImageResource(R.drawable.rating_face_very_bad);
         binding.labelView.setText(activity.getString(R.string.rating_very_bad));
      }

   }
}
