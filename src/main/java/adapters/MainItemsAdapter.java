/*
 * Binds a list of MainItem cards to the item_layout view and routes taps to the MultiTypeHolder
 * given at construction. setItems copies the given list into items, so later changes to the
 * caller's list do not show until setItems is called again. ItemHolder is an inner class, so its
 * click handler reads the adapter's current items and listener.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.charging.animation.app.R;

import java.util.ArrayList;
import java.util.List;

import app.holder.MultiTypeHolder;
import models.MainItem;

/**
 * The main screen's feature grid: one card per MainItem, its icon and its title padded by the
 * item's padding. A tap hands the card's position and item to the click holder.
 */
public final class MainItemsAdapter extends RecyclerView.Adapter<MainItemsAdapter.ItemHolder> {
    public final MultiTypeHolder listener;
    public final ArrayList<MainItem> items = new ArrayList<>();

    public MainItemsAdapter(MultiTypeHolder listener) {
        this.listener = listener;
    }

    public final void setItems(List<MainItem> list) {
        this.items.clear();
        this.items.addAll(list);
        // A full refresh with no diffing: every visible card is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself.
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        MainItem item = this.items.get(position);
        holder.icon.setImageResource(item.getIconRes());
        holder.title.setText(item.getTitle());
        // Padding is in pixels, and the same value goes above and below: 12 gives 12px on top and
        // 12px at the bottom.
        holder.title.setPadding(0, item.getPadding(), 0, item.getPadding());
        // The secondary text is hidden on every card.
        holder.text.setVisibility(View.GONE);
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView text;

        public ItemHolder(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.img_main);
            this.title = itemView.findViewById(R.id.tv_title);
            this.text = itemView.findViewById(R.id.tv_text);
            itemView.setOnClickListener(view -> {
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.showMainItem(position, items.get(position), null, null);
                }
            });
        }
    }
}
