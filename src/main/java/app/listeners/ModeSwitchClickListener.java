/*
 * Switches the editor between background and text colouring: it writes the chosen EditMode into a
 * shared ObjectRef and reloads the colors list so that the same adapter is shown in a grid.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.delegate.EditorLayoutBinding;
import app.mode.EditMode;
import com.zenmerel.charging.animation.app.ui.activities.CustomGifActivity;
import kotlin.jvm.internal.Ref;

public final class ModeSwitchClickListener implements View.OnClickListener {
    /**
     * 0 selects background mode; any other value selects text mode.
     */
    public final int type;

    public final CustomGifActivity activity;
    /**
     * Whoever holds the same ObjectRef reads the mode stored here.
     */
    public final Ref.ObjectRef holder;
    public final EditorLayoutBinding binding;

    public ModeSwitchClickListener(Ref.ObjectRef holder, EditorLayoutBinding binding, CustomGifActivity activity, int type) {
        this.type = type;
        this.holder = holder;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.holder.element = EditMode.BACKGROUND;
                RecyclerView recyclerView = this.binding.colorsRecyclerView;
                recyclerView.setAdapter(this.activity.getColorsAdapter());
                // A new 7-column GridLayoutManager is attached on every click and replaces the
                // previous one; the two branches differ only in the mode they store.
                recyclerView.setLayoutManager(new GridLayoutManager(this.activity.getHostActivity(), 7));
                return;
            default:
                this.holder.element = EditMode.TEXT;
                RecyclerView recyclerView2 = this.binding.colorsRecyclerView;
                recyclerView2.setAdapter(this.activity.getColorsAdapter());
                recyclerView2.setLayoutManager(new GridLayoutManager(this.activity.getHostActivity(), 7));
                return;
        }
    }
}
