/*
 * Shows theme swatches and outlines the selected one. The selection index comes from the stored
 * preference at construction and is compared with each row's position during binding. Each
 * ThemesModel's selected-theme int paints the card stroke and the icon background.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.layout.ItemThemeBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zenmerel.charging.animation.app.R;
import com.zenmerel.charging.animation.app.database.models.ThemesModel;
import com.zenmerel.charging.animation.app.ui.activities.ThemesActivity;

import app.prefs.FcmRegistrationStore;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class ThemesAdapter extends ListAdapter {

    public final ThemesActivity activity;
    /**
     * This is an index into the current list, not a theme value. Changing it moves the outline
     * only after the affected rows are rebound.
     */
    public int selectedTheme;

    public ThemesAdapter(FcmRegistrationStore fcmRegistrationStore, ThemesActivity activity) {
        super(new ItemDiffCallback(8));
        this.activity = activity;
        // The preference is read once, so later changes to it are not seen unless selectedTheme is
        // assigned again. The default of 0 outlines the first row.
        this.selectedTheme = fcmRegistrationStore.prefs.getInt("SELECTED_THEME_KEY", 0);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThemeViewHolder themeHolder = (ThemeViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        ThemesModel themesModel = (ThemesModel) item;
        ItemThemeBinding binding = themeHolder.binding;
        // The same int serves as a color here and as the item key in ItemDiffCallback code 8.
        binding.card.setStrokeColor(themesModel.getSelectedTheme());
        binding.themeIcon.setBackgroundColor(themesModel.getSelectedTheme());
        // Only the row whose position equals selectedTheme gets a stroke 2 pixels wide. For
        // example, a stored 3 outlines the fourth card.
        if (position == themeHolder.adapter.selectedTheme) {
            binding.card.setStrokeWidth(2);
        } else {
            binding.card.setStrokeWidth(0);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme, parent, false);
        // The layout's root must itself be a MaterialCardView, because it is passed to the binding
        // twice, as root and as card.
        MaterialCardView materialCardView = (MaterialCardView) view;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.themeIcon);
        if (shapeableImageView != null) {
            return new ThemeViewHolder(this, new ItemThemeBinding(materialCardView, materialCardView, shapeableImageView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.themeIcon)));
    }
}
