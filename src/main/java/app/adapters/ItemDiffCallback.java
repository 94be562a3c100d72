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

    public final int type;

    public ItemDiffCallback(int i) {
        this.type = i;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // areContentsTheSame() returns true for unknown types without inspecting the items beyond the casts.
        switch (this.type) {
            case 0:
                return ((AppUsageInfo) obj).equals((AppUsageInfo) obj2);
            case 1:
                return ((DownloadsModel) obj).equals((DownloadsModel) obj2);
            case 2:
                return ((FavouritesModel) obj).equals((FavouritesModel) obj2);
            case 3:
                return ((LanguageEntry) obj).equals((LanguageEntry) obj2);
            case 4:
                return ((APIsModel) obj).equals((APIsModel) obj2);
            case 5:
                return ((NamedItem) obj).equals((NamedItem) obj2);
            case 6:
                return ((ImagesModel) obj).equals((ImagesModel) obj2);
            case 7:
                return ((SettingsItem) obj).equals((SettingsItem) obj2);
            // Here equals is called on the second item, not the first.
            case 8: {
                ThemesModel themesModel = (ThemesModel) obj;
                return ((ThemesModel) obj2).equals(themesModel);
            }
            case 9:
                return ((ToneModel) obj).equals((ToneModel) obj2);
            case 10:
                // Cases 10 and 11 use the same test as areItemsTheSame(). Two items with equal keys therefore
                // count as unchanged even when other fields differ.
                return Intrinsics.areEqual(((ColorItem) obj).key, ((ColorItem) obj2).key);
            case 11:
                return ((FontItem) obj).number == ((FontItem) obj2).number;
            default: {
                ToolItem placeholder = (ToolItem) obj;
                ToolItem placeholder2 = (ToolItem) obj2;
                return true;
            }
        }
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                AppUsageInfo appUsageInfo = (AppUsageInfo) obj;
                AppUsageInfo appUsageInfo2 = (AppUsageInfo) obj2;
                return Intrinsics.areEqual(appUsageInfo.packageName, appUsageInfo2.packageName);
            case 1:
                DownloadsModel downloadsModel = (DownloadsModel) obj;
                DownloadsModel downloadsModel2 = (DownloadsModel) obj2;
                return Intrinsics.areEqual(downloadsModel.getName(), downloadsModel2.getName());
            case 2:
                FavouritesModel favouritesModel = (FavouritesModel) obj;
                FavouritesModel favouritesModel2 = (FavouritesModel) obj2;
                return Intrinsics.areEqual(favouritesModel.getItemPath(), favouritesModel2.getItemPath());
            case 3:
                // Cases 3, 5, 7 and 9 call equals on the first item's field, so that field must
                // not be null.
                return ((LanguageEntry) obj).languageCode.equals(((LanguageEntry) obj2).languageCode);
            case 4:
                APIsModel apisModel = (APIsModel) obj;
                APIsModel apisModel2 = (APIsModel) obj2;
                return Intrinsics.areEqual(apisModel.getImagePath(), apisModel2.getImagePath());
            case 5:
                return ((NamedItem) obj).name.equals(((NamedItem) obj2).name);
            case 6:
                ImagesModel imagesModel = (ImagesModel) obj;
                ImagesModel imagesModel2 = (ImagesModel) obj2;
                return Intrinsics.areEqual(imagesModel.getImagePath(), imagesModel2.getImagePath());
            case 7:
                return ((SettingsItem) obj).title.equals(((SettingsItem) obj2).title);
            case 8: {
                ThemesModel themesModel = (ThemesModel) obj;
                // Themes are matched by their colour value, so two themes with the same colour
                // count as the same item.
                return ((ThemesModel) obj2).getSelectedTheme() == themesModel.getSelectedTheme();
            }
            case 9:
                ToneModel toneModel = (ToneModel) obj;
                ToneModel toneModel2 = (ToneModel) obj2;
                return toneModel.path.equals(toneModel2.path);
            case 10:
                return Intrinsics.areEqual(((ColorItem) obj).key, ((ColorItem) obj2).key);
            case 11:
                return ((FontItem) obj).number == ((FontItem) obj2).number;
            default: {
                // Every placeholder matches every other placeholder.
                ToolItem placeholder = (ToolItem) obj;
                ToolItem placeholder2 = (ToolItem) obj2;
                return true;
            }
        }
    }
}
