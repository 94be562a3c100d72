package app.listeners

import com.zenmerel.charging.animation.app.R
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity

/**
 * Task to update the favourite icon from the stored favourite state.
 */
internal object UpdateFavouriteIconTask {
    suspend fun execute(activity: ViewAsActivity) {
        // fetchItem returns the stored favourite state of the selected item; true shows the filled
        // star.
        if (activity.fetchItem(activity.selectedPosition)) {
            activity.binding.favouriteIcon.setImageResource(R.drawable.ic_star_fill)
        } else {
            activity.binding.favouriteIcon.setImageResource(R.drawable.ic_star)
        }
    }
}
