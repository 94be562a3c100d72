/*
 * Gives DiffUtil its identity and content checks for twelve kinds of list plus a fallback, chosen
 * by an integer code fixed at construction. Each adapter builds its own instance; for example
 * ThemesAdapter uses 8, ToneAdapter 9 and ImagesAdapter 6. Both methods switch on the same code,
 * so a case number must name the same item class in each.
 */
package app.adapters;

import com.zenmerel.charging.animation.app.database.models.APIsModel;
import com.zenmerel.charging.animation.app.database.models.DownloadsModel;
import com.zenmerel.charging.animation.app.database.models.FavouritesModel;
import com.zenmerel.charging.animation.app.database.models.ImagesModel;
import com.zenmerel.charging.animation.app.database.models.ThemesModel;

import app.usage.AppUsageInfo;
import app.models.LanguageEntry;
import items.FontItem;
import items.ColorItem;
import items.NamedItem;
import models.ToolItem;
import items.ToneModel;
import app.models.SettingsItem;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

/**
 * One callback class serves many lists. type picks the item class, so the adapter's items must
 * match it or the casts throw ClassCastException. areContentsTheSame() compares whole items with
 * equals. areItemsTheSame() compares a single key field.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {

    /**
     * Codes 0 to 11 select an item class, and any other value reaches the default branch in both
     * methods.
     */
    public final int type;

    public ItemDiffCallback(int type) {
        this.type = type;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // areContentsTheSame() returns true for unknown types without inspecting the items beyond the casts.
        switch (this.type) {
            case 0:
                return ((AppUsageInfo) oldItem).equals((AppUsageInfo) newItem);
            case 1:
                return ((DownloadsModel) oldItem).equals((DownloadsModel) newItem);
            case 2:
                return ((FavouritesModel) oldItem).equals((FavouritesModel) newItem);
            case 3:
                return ((LanguageEntry) oldItem).equals((LanguageEntry) newItem);
            case 4:
                return ((APIsModel) oldItem).equals((APIsModel) newItem);
            case 5:
                return ((NamedItem) oldItem).equals((NamedItem) newItem);
            case 6:
                return ((ImagesModel) oldItem).equals((ImagesModel) newItem);
            case 7:
                return ((SettingsItem) oldItem).equals((SettingsItem) newItem);
            case 8: {
                ThemesModel themesModel = (ThemesModel) oldItem;
                // Here the comparison calls equals on the new item, unlike the other cases. For a
                // symmetric equals the result is the same.
                return ((ThemesModel) newItem).equals(themesModel);
            }
            case 9:
                return ((ToneModel) oldItem).equals((ToneModel) newItem);
            case 10:
                // Cases 10 and 11 use the same test as areItemsTheSame(). Two items with equal keys therefore
                // count as unchanged even when other fields differ.
                return Intrinsics.areEqual(((ColorItem) oldItem).key, ((ColorItem) newItem).key);
            case 11:
                return ((FontItem) oldItem).number == ((FontItem) newItem).number;
            default: {
                ToolItem oldTool = (ToolItem) oldItem;
                ToolItem newTool = (ToolItem) newItem;
                return true;
            }
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.type) {
            case 0:
                AppUsageInfo oldUsage = (AppUsageInfo) oldItem;
                AppUsageInfo newUsage = (AppUsageInfo) newItem;
                // Intrinsics.areEqual counts two null keys as equal and a single null as
                // different, so two rows with null package names match.
                return Intrinsics.areEqual(oldUsage.packageName, newUsage.packageName);
            case 1:
                DownloadsModel oldDownload = (DownloadsModel) oldItem;
                DownloadsModel newDownload = (DownloadsModel) newItem;
                // Downloads are matched by name, so two entries with the same name count as one
                // item that moved or changed.
                return Intrinsics.areEqual(oldDownload.getName(), newDownload.getName());
            case 2:
                FavouritesModel oldFavourite = (FavouritesModel) oldItem;
                FavouritesModel newFavourite = (FavouritesModel) newItem;
                return Intrinsics.areEqual(oldFavourite.getItemPath(), newFavourite.getItemPath());
            case 3:
                // Here and in cases 5, 7 and 9, plain equals is called on the old item's key, so a
                // null key throws NullPointerException instead of comparing as in the areEqual
                // cases.
                return ((LanguageEntry) oldItem).languageCode.equals(((LanguageEntry) newItem).languageCode);
            case 4:
                APIsModel oldApis = (APIsModel) oldItem;
                APIsModel newApis = (APIsModel) newItem;
                // Codes 4 and 6 both use the image path as the identity key.
                return Intrinsics.areEqual(oldApis.getImagePath(), newApis.getImagePath());
            case 5:
                return ((NamedItem) oldItem).name.equals(((NamedItem) newItem).name);
            case 6:
                ImagesModel oldImage = (ImagesModel) oldItem;
                ImagesModel newImage = (ImagesModel) newItem;
                return Intrinsics.areEqual(oldImage.getImagePath(), newImage.getImagePath());
            case 7:
                return ((SettingsItem) oldItem).title.equals(((SettingsItem) newItem).title);
            case 8: {
                ThemesModel themesModel = (ThemesModel) oldItem;
                // Identity is the int from getSelectedTheme() compared with ==, so two themes with
                // the same value count as one item. ThemesAdapter also uses this value as a color.
                return ((ThemesModel) newItem).getSelectedTheme() == themesModel.getSelectedTheme();
            }
            case 9:
                ToneModel oldTone = (ToneModel) oldItem;
                ToneModel newTone = (ToneModel) newItem;
                return oldTone.path.equals(newTone.path);
            case 10:
                return Intrinsics.areEqual(((ColorItem) oldItem).key, ((ColorItem) newItem).key);
            case 11:
                return ((FontItem) oldItem).number == ((FontItem) newItem).number;
            // After the casts check the class, every pair is reported as the same item, so
            // DiffUtil treats any two ToolItems at matching steps as one item.
            default: {
                ToolItem oldTool = (ToolItem) oldItem;
                ToolItem newTool = (ToolItem) newItem;
                return true;
            }
        }
    }
}
