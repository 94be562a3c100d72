/*
 * Handles two click actions chosen by id: id 0 moves a card's progress bar to its bottom-end
 * corner and passes the card's image and binding to the images adapter's listener, and any other
 * id acts on a rating dialog. host, extra and args are cast per branch, so each id must be built
 * with the types its branch expects, or the click throws a ClassCastException.
 */
package app.adapters

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import android.app.Dialog
import androidx.appcompat.widget.AppCompatRatingBar
import com.zenmerel.charging.animation.app.R
import com.zenmerel.charging.animation.app.database.models.ImagesModel
import com.zenmerel.charging.animation.app.ui.activities.SettingsActivity
import app.ui.layout.CardProgressBinding
import app.prefs.RatingPanelBinding
import app.ads.context.CustomToast
import app.ads.context.ToastViewListener

// Click listener shared by several screens; `id` selects the handler that runs.
class MultiActionClickListener(
    val host: Any,
    val extra: Any,
    val args: Any,
    val id: Int
) : View.OnClickListener {
    override fun onClick(view: View) { when (id) {
        0 -> run {
            val binding = extra as CardProgressBinding
            val viewHolder = host as ImageCardViewHolder
            val selectedPosition = viewHolder.bindingAdapterPosition
            // A negative position means the holder is no longer bound, so nothing changes and no
            // listener is called.
            if (selectedPosition >= 0) {
                val progressBar = binding.progressBar
                try {
                    // Moving the bar needs FrameLayout params; other params make the cast fail,
                    // which skips the move while the listener still runs.
                    val layoutParams = progressBar.layoutParams as FrameLayout.LayoutParams
                    layoutParams.gravity = Gravity.END or Gravity.BOTTOM
                    progressBar.layoutParams = layoutParams
                } catch (e: Exception) {}
                val adapter = args as ImagesAdapter
                adapter.listener?.onItemAction(
                    selectedPosition,
                    adapter.currentList[selectedPosition] as ImagesModel,
                    binding,
                    null
                )
            }
        }
        else -> run {
            val ratingBar = (host as RatingPanelBinding).ratingBar as AppCompatRatingBar
            val activity = extra as SettingsActivity
            when {
                // Ratings of 4 or more open the store page for this package and 1 to 3 show a
                // thank-you toast; anything below 1 or strictly between 3 and 4, such as 3.5, does
                // neither. The dialog is dismissed in every case.
                ratingBar.rating >= 4.0f -> {
                    val packageName = activity.packageName
                    activity.goToStore(packageName)
                }
                ratingBar.rating in 1.0f..3.0f -> {
                    val context = activity.getHostActivity()
                    val message = activity.getString(R.string.thanks_for_using_our_app_we_are_working_hard_to_improve)
                    try {
                        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
                        CustomToast.applyContext(toast.view, ToastViewListener(context))
                        CustomToast(context, toast).show()
                    } catch (e: Exception) {}
                }
            }
            (args as Dialog).dismiss()
        }
    } }
}
