/*
 * Filters a list screen as the user types, with kind choosing the screen and the callback that
 * does the work. Kind 0 filters the battery stats activity's app usage list in afterTextChanged
 * using trimmed text; any other kind filters the language list in onTextChanged using the raw
 * text. Both match case-insensitively by substring and submit a new list to the screen's adapter,
 * and the owner must be the matching activity type or the cast throws.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.BaseActivity;
import app.battery2.LocaleUtils;
import app.models.LanguageEntry;
import androidx.recyclerview.widget.ListAdapter;
import app.usage.AppUsageInfo;
import com.zenmerel.charging.animation.app.ui.activities.BatteryStatsActivity;
import com.zenmerel.charging.animation.app.ui.activities.LanguagesActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class SearchTextWatcher implements TextWatcher {
   public final int kind;
   public final BaseActivity owner;

   public SearchTextWatcher(BaseActivity owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   private final void handleEdited(Editable editable) {
   }

   private final void handleBeforeChange(int start, int count, int after, CharSequence text) {
   }

   private final void handleAfterChange(int start, int count, int after, CharSequence text) {
   }

   private final void handleChanged(int start, int before, int count, CharSequence text) {
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      switch (this.kind) {
         case 0: {
            BatteryStatsActivity activity = (BatteryStatsActivity) this.owner;
            ArrayList statsList = activity.usageList;
            ArrayList filtered = new ArrayList();

            // An empty or all-space query keeps every item, because every name contains the empty
            // string.
            for (Object item : statsList) {
               AppUsageInfo info = (AppUsageInfo) item;
               String appName = info.appName;
               // The query is converted and trimmed again on each pass through the loop.
               if (StringsKt.contains(appName, StringsKt.trim(String.valueOf(editable)).toString(), true)) {
                  filtered.add(item);
               }
            }

            ListAdapter adapter = activity.statsAdapter;
            if (adapter != null) {
               adapter.submitList(filtered);
            } else {
               // An unset adapter raises UninitializedPropertyAccessException after the filtering
               // work is already done.
               Intrinsics.throwUninitializedPropertyAccessException("batteryUsageAdapter");
            }
            return;
         }
         default:
            return;
      }

   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
      switch (this.kind) {
         case 0:
            return;
         default: {
            // Starts from LocaleUtils.getLanguages() rather than from the adapter's current list,
            // so deleting characters widens the result again.
            ArrayList languages = LocaleUtils.getLanguages();
            ArrayList filtered = new ArrayList();

            for (Object item : languages) {
               LanguageEntry entry = (LanguageEntry) item;
               // Unlike kind 0, the text is not trimmed, so a trailing space only matches names
               // that contain that space.
               if (StringsKt.contains(entry.languageName, String.valueOf(text), true)) {
                  filtered.add(item);
               }
            }

            ListAdapter adapter = ((LanguagesActivity) this.owner).languagesAdapter;
            if (adapter != null) {
               adapter.submitList(filtered);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("languagesAdapter");
            }
            return;
         }
      }

   }
}
