/*
 * Shows a flat list of 48dp square image views, and what a row shows depends on the item's class:
 * a ColorItem fills the view's background, and a ToolItem sets its drawable. List diffing is left
 * to the DiffUtil callback that the caller passes in. The click handler is attached once per
 * holder and looks up its row at tap time.
 */
package adapters

import android.graphics.Color
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import listeners.ImageSelectionListener
import items.ColorItem
import models.ToolItem

/**
 * The editor's small lists: kind 1 shows colour swatches (ColorItem), any other kind tool icons
 * (ToolItem). A tap on a row goes with the row's position and item to colorClickListener (colours)
 * or onItemClick (tools).
 */
class CustomToolsAdapter(callback: DiffUtil.ItemCallback<Any>, private val kind: Int) :
    ListAdapter<Any, RecyclerView.ViewHolder>(callback) {
    var onItemClick: ImageSelectionListener? = null
    var colorClickListener: ImageSelectionListener? = null

    fun submitItems(items: List<Any>) = submitList(items)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 48dp in pixels: at density 2.75 this is 132.
        val size = (48 * parent.resources.displayMetrics.density).toInt()
        val view = AppCompatImageView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(size, size)
        val holder = object : RecyclerView.ViewHolder(view) {}
        view.setOnClickListener {
            // NO_POSITION means the row is being removed or the list is mid-update, so such taps
            // are dropped.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                // The listener is chosen at tap time, so one set after the holder was made is
                // still used.
                val listener = if (kind == 1) colorClickListener else onItemClick
                listener?.onItemAction(position, getItem(position), null, null)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView as AppCompatImageView
        when (val item = getItem(position)) {
            is ColorItem -> view.setBackgroundColor(Color.parseColor(item.key))
            is ToolItem -> view.setImageDrawable(item.drawable)
        }
    }
}
