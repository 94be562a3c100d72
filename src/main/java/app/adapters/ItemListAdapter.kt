package app.adapters

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RotateDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import app.ui.layout.ItemBatteryUsageBinding
import app.delegate.AppHelper
import app.delegate.FontItemBinding
import androidx.core.content.res.ResourcesCompat
import items.FontItem
import app.holders.FontViewHolder
import app.usage.AppUsageInfo
import listeners.ImageSelectionListener
import kotlin.math.ceil
import com.zenmerel.charging.animation.app.R

/**
 * Class representing the ItemListAdapter for a RecyclerView.
 * @param activity The activity used to load the fonts.
 * @param viewType 0 for app usage rows, any other value for font rows.
 */
class ItemListAdapter(@JvmField val activity: Activity, val viewType: Int) :
    ListAdapter<Any, ViewHolder>(
        ItemDiffCallback(if (viewType == 1) 11 else 0)
    ) {

    /**
     * The progress bar is recolored only when this is a RotateDrawable; when it is null the bar is
     * left as inflated.
     */
    @JvmField
    var progressDrawable: Drawable? = null

    /** Hears a tapped font row (DispatchClickListener 9). */
    @JvmField
    var listener: ImageSelectionListener? = null

    /**
     * Called when a new ViewHolder is created. Inflates the layout for the item view.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds the inflated view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Branches on the adapter's own viewType, not the parameter, so every row in one adapter
        // gets the same layout.
        if (this.viewType == 0) {
            val view = inflater.inflate(R.layout.item_battery_usage, parent, false)
            // Id reported when a required child view is missing
            var missingId = R.id.battery_progress
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.battery_progress)
            if (progressBar != null) {
                missingId = R.id.usage_app_icon
                val thumbnail = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.usage_app_icon)
                if (thumbnail != null) {
                    missingId = R.id.usage_app_name
                    val title = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.usage_app_name)
                    if (title != null) {
                        missingId = R.id.usage_time_text
                        val duration = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.usage_time_text)
                        if (duration != null) {
                            missingId = R.id.usage_percent_text
                            val percent = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.usage_percent_text)
                            if (percent != null) {
                                // The inflated root itself is the ConstraintLayout passed to
                                // ItemBatteryUsageBinding.
                                val root = view as ConstraintLayout
                                return ThumbViewHolder(
                                    this,
                                    ItemBatteryUsageBinding(root, progressBar, thumbnail, title, duration, percent, 0)
                                )
                            }
                        }
                    }
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }

        // Any non-zero viewType uses the font row layout.
        val view = inflater.inflate(R.layout.item_font, parent, false)
        val label = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.font_name)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.font_name)
            )
        val card = view as MaterialCardView
        return FontViewHolder(this, FontItemBinding(card, 3, label))

    }


    /**
     * Called to bind the data to the item view. Updates the views' content based on the data at the specified position.
     *
     * @param holder   The ViewHolder associated with the item view.
     * @param position The position of the item in the data set.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (this.viewType == 0) {
            (holder as ThumbViewHolder).apply {
                (getItem(position) as AppUsageInfo?)?.apply {
                    binding.title.apply {
                        isSelected = true
                        text = appName
                    }

                    // The hour and minute fields count whole hours and minutes of the duration
                    val showedTime = if (duration >= 60 * 60 * 1000)
                        // Thresholds are in milliseconds: 3,600,000 is one hour and 60,000 is one
                        // minute. The minute field holds the minutes past the whole hours.
                        "${duration / (60 * 60 * 1000)} hrs ${duration / (60 * 1000) % 60} mins "
                    else if (duration >= 60 * 1000)
                        "${duration / (60 * 1000)} mins "
                    else
                        AppHelper.formatDate("ss", duration) + " Sec"

                    binding.duration.text = showedTime
                    binding.percent.text = "$percent%"
                    // The ranges overlap at their ends and the first match wins: exactly 30.0 is
                    // green, exactly 70.0 is yellow, and anything above 70, below 0 or NaN is red.
                    val startAndEndColor = when (percent) {
                        in 0.0..30.0 -> {
                            Pair("#0EBD39", "#12F54A")
                        }

                        in 30.0..70.0 -> {
                            Pair("#DDAE1D", "#FFD144")
                        }

                        else -> {
                            Pair("#DC2121", "#FD3F3F")
                        }
                    }

                    val startColor = startAndEndColor.first
                    val endColor = startAndEndColor.second
                    // Rounds up, so 29.2 becomes 30 and any nonzero share shows at least 1.
                    val progress: Int = ceil(percent).toInt()

                    // A copy of the adapter-wide drawable is recolored for each bound row and then
                    // assigned to that row's bar.
                    val drawable = adapter.progressDrawable?.constantState?.newDrawable()?.mutate()
                    if (drawable is RotateDrawable) {
                        // A failed cast or colour parse is only logged, so the bar keeps its
                        // previous drawable and progress.
                        try {
                            (drawable.drawable as GradientDrawable).apply {
                                setColors(
                                    intArrayOf(
                                        Color.parseColor(startColor),
                                        Color.parseColor(endColor)
                                    )
                                )

                                gradientType = GradientDrawable.LINEAR_GRADIENT

                                orientation = GradientDrawable.Orientation.TR_BL
                            }
                            binding.progressBar.progressDrawable =
                                drawable
                            binding.progressBar.progress = progress
                        } catch (e: Exception) {
                            Log.d("cvv", "updateColorOfProgressBar: ")
                        }
                    }

                    binding.thumbnail.setImageDrawable(this.icon)
                }
            }


        } else {
            (holder as FontViewHolder).apply {
                // Font rows assume a non-null FontItem at every position; any other item throws
                // here.
                val fontItem = getItem(position) as FontItem
                // A load failure shows the default typeface, so the label never keeps another
                // row's.
                try {
                    val typeface = ResourcesCompat.getFont(adapter.activity, fontItem.fontName)
                    val label = this.binding.label
                    label.typeface = typeface
                } catch (e: Exception) {
                    this.binding.label.typeface = Typeface.DEFAULT
                }
            }

        }

    }
}
