/*
 * Routes clicks from list rows, dialogs and screen controls to one of eighteen branches chosen by
 * the integer id given at construction, with host and extra cast to whatever types that branch
 * expects. Row branches read the holder's bindingAdapterPosition, drop the click when the holder
 * is no longer bound, then take the item from the adapter's currentList and forward it to a
 * listener or start an activity. Several branches hand data to the next screen through static
 * fields on BatteryServiceUtils before starting it, so those fields must be set before
 * startActivity. A mismatch between id and the types passed as host or extra fails with a
 * ClassCastException only when the click happens.
 */
package app.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmerel.charging.animation.app.R
import com.zenmerel.charging.animation.app.database.models.APIsModel
import com.zenmerel.charging.animation.app.database.models.DownloadsModel
import com.zenmerel.charging.animation.app.database.models.FavouritesModel
import com.zenmerel.charging.animation.app.database.models.ImagesModel
import com.zenmerel.charging.animation.app.database.models.ThemesModel
import com.zenmerel.charging.animation.app.ui.activities.BatteryStatsActivity
import com.zenmerel.charging.animation.app.ui.activities.CustomGifActivity
import com.zenmerel.charging.animation.app.ui.activities.MainActivity
import com.zenmerel.charging.animation.app.ui.activities.PermissionsActivity
import com.zenmerel.charging.animation.app.ui.activities.SelectedCategoryActivity
import com.zenmerel.charging.animation.app.ui.activities.ThemesActivity
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity
import app.listeners.favouriteToggleCoroutine
import app.listeners.favouriteUnsetCoroutine
import app.listeners.ToggleFavouriteMainTask
import app.listeners.ToggleFavouriteTask
import app.ui.layout.MainScreenBinding
import app.ui.layout.PhotoEditorBinding
import app.ui.layout.OptionsPanelBinding
import app.ui.layout.SearchBinding
import app.delegate.AppHelper
import app.delegate.EditorLayoutBinding
import app.binding.PermissionFragment
import app.state.LanguageState
import app.battery2.BatteryServiceUtils
import app.ads.context.CustomToast
import app.ads.context.ToastViewListener
import listeners.ImageSelectionListener
import app.holders.FontViewHolder
import holder.ExitSheetBinding
import adapters.CustomToolsAdapter
import app.models.LanguageEntry
import app.usage.AppUsageInfo
import items.ColorItem
import items.FontItem
import app.models.SettingsItem
import models.ToolItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Click listener shared by several screens; `id` selects the handler that runs.
class DispatchClickListener(
    val host: Any,
    val id: Int,
    val extra: Any
) : View.OnClickListener {
    /**
     * The clicked view is ignored; everything the branches use comes from host, id and extra.
     */
    override fun onClick(view: View) { when (id) {
        0 -> run {
            val pos = (host as DownloadsViewHolder).bindingAdapterPosition
            // A negative bindingAdapterPosition means the holder was unbound or its item removed;
            // indexing currentList with it would throw, so the click is dropped.
            if (pos < 0) return@run
            val adapter = extra as DownloadsAdapter
            // The listener hears the "click" action before analytics and navigation run; a null
            // listener skips only this call.
            adapter.listener?.onItemAction(pos, adapter.currentList[pos] as DownloadsModel, "click", null)
            AppHelper.logAnalyticsEvent("DOWNLOADS_ADAPTER_ITEM_CLICK")
            val context = adapter.context
            val intent = Intent(context, ViewAsActivity::class.java)
            intent.putExtra("Type", "downloads")
            // Only the type and index go into the intent; the list itself is not passed here.
            intent.putExtra("selectedPosition", pos)
            context.startActivity(intent)
        }
        1 -> run {
            val pos = (host as MenuCardHolder).bindingAdapterPosition
            if (pos < 0) return@run
            val adapter = extra as MultiTypeAdapter
            val item = adapter.currentList[pos] as LanguageEntry
            val list = adapter.currentList
            // Index of the row that held the selection before this click, found by matching
            // languageCode against the shared selected code; it is -1 when no row matches.
            val prevIndex = list.indexOfFirst { (it as LanguageEntry).languageCode == LanguageState.selectedCode }
            LanguageState.selectedCode = item.languageCode
            // Only the clicked row and the previous row are rebound, each as a one-item range, so
            // each can redraw against the new selectedCode. Example: selection moves from row 3 to
            // row 0, so rows 0 and 3 rebind.
            adapter.notifyItemRangeChanged(pos, 1)
            if (prevIndex != -1) adapter.notifyItemRangeChanged(prevIndex, 1)
        }
        2 -> run {
            val pos = (host as CategoryViewHolder).bindingAdapterPosition
            if (pos < 0) return@run
            val adapter = extra as MultiTypeAdapter
            val item = adapter.currentList[pos] as APIsModel
            AppHelper.logAnalyticsEvent("GIF_ADAPTER_ITEM_CLICK_${item.subCategoryTitle}")
            // SelectedCategoryActivity gets the chosen category through this static field rather
            // than the intent, so it is assigned before the activity starts.
            BatteryServiceUtils.apiModel = item
            // adapter.context must be an AppCompatActivity here or the cast throws.
            val context = adapter.context as AppCompatActivity
            context.startActivity(Intent(context, SelectedCategoryActivity::class.java))
        }
        3 -> run {
            val pos = (host as RecyclerView.ViewHolder).bindingAdapterPosition
            if (pos < 0) return@run
            val adapter = extra as CustomToolsAdapter
            val listener = adapter.onItemClick as ImageSelectionListener
            listener.onItemAction(pos, adapter.currentList[pos] as ToolItem, null, null)
        }
        4 -> run {
            val pos = (host as ImageCardViewHolder).bindingAdapterPosition
            if (pos < 0) return@run
            val adapter = extra as ImagesAdapter
            // The event name is the upper-cased type plus the item's fileName for online lists or
            // its event field for myCollection; other types log nothing. Example: type "online"
            // and fileName "a.gif" give ONLINE_ITEM_CLICK_a.gif.
            if (adapter.type == "online") {
                val type = adapter.type
                AppHelper.logAnalyticsEvent("${type.uppercase()}_ITEM_CLICK_${(adapter.currentList[pos] as ImagesModel).fileName}")
            } else if (adapter.type == "myCollection") {
                val type = adapter.type
                AppHelper.logAnalyticsEvent("${type.uppercase()}_ITEM_CLICK_${(adapter.currentList[pos] as ImagesModel).event}")
            }
            val currentList = adapter.currentList
            // Deep copy through Gson; falls back to a shallow copy if that fails
            val list: ArrayList<ImagesModel> = try {
                val gson = com.google.gson.Gson()
                gson.fromJson(gson.toJson(currentList), object :
                    com.google.gson.reflect.TypeToken<ArrayList<ImagesModel>>() {}.type)
            } catch (e: Exception) {
                ArrayList(currentList as List<ImagesModel>)
            } catch (e: OutOfMemoryError) {
                ArrayList(currentList as List<ImagesModel>)
            } catch (e: StackOverflowError) {
                ArrayList(currentList as List<ImagesModel>)
            }
            // ViewAsActivity reads the list from this static field, so it is assigned before
            // startActivity below.
            BatteryServiceUtils.listItems = list
            val context = adapter.context
            val intent = Intent(context, ViewAsActivity::class.java)
            intent.putExtra("Type", adapter.type)
            intent.putExtra("selectedPosition", pos)
            context.startActivity(intent)
        }
        5 -> run {
            val pos = (host as SwitchViewHolder).bindingAdapterPosition
            if (pos < 0) return@run
            val adapter = extra as MultiTypeAdapter
            // Rows that pass the type check below are forwarded to adapter.colors cast as an
            // ImageSelectionListener, with null binding and args.
            val entry = adapter.currentList[pos] as SettingsItem
            // Entries of type 2 (switch rows) ignore clicks, and the listener is not told about them.
            if (entry.type == 2) return@run
            (adapter.colors as ImageSelectionListener)
                .onItemAction(pos, entry, null, null)
        }
        6 -> run {
            // Logged on every click, before the position check, so clicks on unbound rows and
            // repeat clicks are counted too.
            AppHelper.logAnalyticsEvent("THEMES_ADAPTER_ITEM_CLICK")
            val pos = (host as ThemeViewHolder).bindingAdapterPosition
            if (pos == -1) return@run
            val adapter = extra as ThemesAdapter
            // Clicking the theme that is already selected changes nothing.
            if (adapter.selectedTheme != pos) {
                val previousTheme = adapter.selectedTheme
                adapter.selectedTheme = pos
                // Both the old and the new row are rebound so only one of them draws as selected.
                adapter.notifyItemRangeChanged(previousTheme, 1)
                adapter.notifyItemRangeChanged(adapter.selectedTheme, 1)
                val activity = adapter.activity
                // The activity keeps its own copy of the index and reads themesList at the same
                // pos, so that list must share the adapter's order.
                activity.selectedThemeIndex = pos
                val theme = activity.themesList[pos] as ThemesModel
                activity.getBinding().actionButton.visibility = View.VISIBLE
                val color = theme.selectedTheme
                // The ad's view button is tinted only when an ad is loaded; a missing button makes
                // btn!! throw, which is logged, and the action button and icon are still updated
                // below.
                if (activity.loadedAd != null) {
                    val adContainer = activity.adFrame
                    try {
                        val btn = adContainer.findViewById<com.google.android.material.button.MaterialButton>(R.id.viewButton)
                        btn!!.backgroundTintList = android.content.res.ColorStateList.valueOf(color)
                    } catch (e: Exception) {
                        Log.d("cvv", "updateAdColor: ${e.message}")
                    }
                } else {
                    Log.d("cvv", "updateAdColor: Ad is null")
                }
                activity.getBinding().actionButton.setTextColor(theme.selectedTheme)
                activity.getBinding().iconTwo.setImageResource(theme.themeImage)
            }
        }
        7 -> run {
            val pos = (host as RecyclerView.ViewHolder).bindingAdapterPosition
            if (pos == -1) return@run
            val adapter = extra as CustomToolsAdapter
            // A null colorClickListener turns the click into a no-op.
            val listener = adapter.colorClickListener
            if (listener != null) {
                val item = adapter.currentList[pos] as ColorItem
                listener.onItemAction(pos, item, null, null)
            }
        }
        8 -> run {
            val pos = (host as ThumbViewHolder).bindingAdapterPosition
            if (pos == -1) return@run
            // Branches 8 and 9 both use ItemListAdapter but cast rows to different item types, so
            // each adapter instance must hold only the type its holder expects.
            val adapter = extra as ItemListAdapter
            val listener = adapter.listener
            if (listener != null) {
                val item = adapter.currentList[pos] as AppUsageInfo
                listener.onItemAction(pos, item, null, null)
            }
        }
        9 -> run {
            val pos = (host as FontViewHolder).bindingAdapterPosition
            if (pos == -1) return@run
            val adapter = extra as ItemListAdapter
            val listener = adapter.listener
            if (listener != null) {
                val item = adapter.currentList[pos] as FontItem
                listener.onItemAction(pos, item, null, null)
            }
        }
        10 -> {
            val activity = host as BatteryStatsActivity
            // The open or closed state is read from the activity's own searchEdit, while the views
            // changed below come from the passed SearchBinding.
            val visibility = activity.getBinding().searchEdit.visibility
            val binding = extra as SearchBinding
            val separator = binding.separator
            val searchTextIcon = binding.searchIcon
            val editText = binding.searchEdit
            if (visibility == View.VISIBLE) {
                // Closing clears the query before hiding the field, restores the search icon and
                // shows the separator again.
                editText.setText("")
                editText.visibility = View.GONE
                searchTextIcon.setImageDrawable(ContextCompat.getDrawable(activity.getHostActivity(), R.drawable.search_icon))
                separator.visibility = View.VISIBLE
            } else {
                editText.visibility = View.VISIBLE
                // Opening focuses the field and asks the input method to show the keyboard;
                // SHOW_IMPLICIT is a request the system may decline.
                editText.requestFocus()
                searchTextIcon.setImageDrawable(ContextCompat.getDrawable(activity.getHostActivity(), R.drawable.cancel_icon_one))
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
                    .showSoftInput(activity.getBinding().searchEdit, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
                separator.visibility = View.GONE
            }
        }
        11 -> run {
            val cardView = (extra as PhotoEditorBinding).cardView
            val activity = host as CustomGifActivity
            try {
                // Renders the card into a new ARGB_8888 bitmap of its current size and appends it
                // to the activity's bitmaps. A card not yet laid out has width or height 0, which
                // makes createBitmap throw; that failure, like any other, is logged and reported
                // with a toast.
                val bitmap = android.graphics.Bitmap.createBitmap(
                    cardView.width, cardView.height, android.graphics.Bitmap.Config.ARGB_8888
                )
                cardView.draw(android.graphics.Canvas(bitmap))
                activity.bitmaps.add(bitmap)
            } catch (e: Exception) {
                Log.d("cvv", "captureScreen: ${e.message}")
                val context = activity.getHostActivity()
                val message = activity.getString(R.string.something_went_wrong_please_try_again_later)
                // Toast failures are swallowed so that showing the error cannot itself crash the
                // click.
                try {
                    val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
                    CustomToast.applyContext(toast.view, ToastViewListener(context))
                    CustomToast(context, toast).show()
                } catch (e: Exception) {}
            }
        }
        12 -> run {
            val recyclerView = (host as EditorLayoutBinding).recyclerView
            val activity = extra as CustomGifActivity
            // Points the shared recycler at the fonts adapter, laid out as a grid of five columns.
            recyclerView.adapter = activity.fontsAdapter
            recyclerView.layoutManager = GridLayoutManager(activity.getHostActivity(), 5)
        }
        13 -> run {
            val activity = host as MainActivity
            // The sheet is dismissed only while the activity is alive, so no window of a finishing
            // or destroyed activity is touched.
            if (!activity.getHostActivity().isFinishing && !activity.getHostActivity().isDestroyed) {
                activity.bottomSheetDialog.dismiss()
            }
            val cardView = (extra as ExitSheetBinding).rootCard
            // removeView needs the card's parent; a card with no parent is already detached and is
            // left as it is.
            if (cardView.parent != null) {
                val parent = cardView.parent as ViewGroup
                parent.removeView(cardView)
            }
            // The ad listener and the exit ad are released and nulled before finishAffinity closes
            // this activity and the ones below it in its task.
            activity.adManager.let {
                it.listener?.release()
                it.listener = null
            }
            activity.exitAd?.destroy()
            activity.exitAd = null
            activity.finishAffinity()
        }
        14 -> run {
            val activity = host as PermissionsActivity
            // Opens the system App info screen for this package; the result comes back through
            // overlayLauncher.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", activity.packageName, null)
            activity.overlayLauncher.launch(intent)
            (extra as AlertDialog).dismiss()
        }
        15 -> run {
            val dialogBinding = host as OptionsPanelBinding
            // The check passes only when all three radios are checked; any unchecked one shows a
            // toast and keeps the screen open. Example: options one and two checked and three not
            // gives the toast.
            if (!dialogBinding.optionTwoRadio.isChecked || !dialogBinding.optionThreeRadio.isChecked || !dialogBinding.optionOneRadio.isChecked) {
                val activity = extra as PermissionsActivity
                val context = activity.getHostActivity()
                val message = activity.getString(R.string.please_accept_battery_optimization)
                try {
                    val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
                    CustomToast.applyContext(toast.view, ToastViewListener(context))
                    CustomToast(context, toast).show()
                } catch (e: Exception) {}
                return@run
            }
            val activity = extra as PermissionsActivity
            // The battery service is started only when the store says it should stay alive; the
            // screen finishes either way.
            if (activity.getRegistrationStore().isServiceAlwaysAlive()) {
                BatteryServiceUtils.startBatteryServiceIfNeeded(activity, activity.getRegistrationStore())
            }
            activity.finish()
        }
        16 -> run {
            // Logged before the content type is checked, so it counts even when no branch below
            // runs.
            AppHelper.logAnalyticsEvent("VIEW_AS_ADD_FAVORITES")
            val activity = host as ViewAsActivity
            val binding = extra as MainScreenBinding
            // Each content type reads from its own static list; a selectedPosition past the end of
            // that list skips the click, and a type not named here does nothing.
            when (activity.contentType) {
                "myCollection" -> if (BatteryServiceUtils.listItems.size > activity.selectedPosition) {
                    val path = (BatteryServiceUtils.listItems[activity.selectedPosition] as ImagesModel).imagePath
                    // For myCollection the image path serves as both the favourite's name and its
                    // path.
                    val model = FavouritesModel(path, path, "myCollection", true)
                    activity.lifecycleScope.launch(
                        Dispatchers.IO
                    ) {
                        favouriteToggleCoroutine(binding, model, activity, path)
                    }
                }
                "online" -> if (BatteryServiceUtils.listItems.size > activity.selectedPosition) {
                    val imageLink = (BatteryServiceUtils.listItems[activity.selectedPosition] as ImagesModel).imagePath
                    // The name is the text after the last slash; with no slash lastIndexOf gives
                    // -1, so substring starts at 0 and keeps the whole link. Example: a/b/c.gif
                    // gives c.gif.
                    val fileName = imageLink.substring(imageLink.lastIndexOf("/") + 1)
                    val model = FavouritesModel(fileName, imageLink, "online", true)
                    // The toggle runs on the IO dispatcher inside the activity's lifecycle scope,
                    // so it is cancelled when the activity is destroyed.
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        ToggleFavouriteTask.execute(binding, model, activity, imageLink)
                    }
                }
                "Favorites" -> if (BatteryServiceUtils.cachedItems.size > activity.selectedPosition) {
                    val itemPath = (BatteryServiceUtils.cachedItems[activity.selectedPosition] as FavouritesModel).itemPath
                    val itemType = (BatteryServiceUtils.cachedItems[activity.selectedPosition] as FavouritesModel).itemType
                    val itemName = (BatteryServiceUtils.cachedItems[activity.selectedPosition] as FavouritesModel).itemName
                    // A new model is built from the cached favourite's name, path and type instead
                    // of reusing the cached object.
                    val model = FavouritesModel(itemName, itemPath, itemType, true)
                    activity.lifecycleScope.launch(
                        Dispatchers.IO
                    ) {
                        ToggleFavouriteMainTask.execute(binding, model, activity, itemPath)
                    }
                }
                "downloads" -> if (BatteryServiceUtils.pendingItems.size > activity.selectedPosition) {
                    // Downloads are keyed by the file's absolute path.
                    val absolutePath = (BatteryServiceUtils.pendingItems[activity.selectedPosition] as DownloadsModel).file.absolutePath
                    val name = (BatteryServiceUtils.pendingItems[activity.selectedPosition] as DownloadsModel).name
                    val model = FavouritesModel(name, absolutePath, "downloads", true)
                    activity.lifecycleScope.launch(
                        Dispatchers.IO
                    ) {
                        favouriteUnsetCoroutine(binding, model, activity, absolutePath)
                    }
                }
            }
        }
        else -> run {
            // Any id not matched above lands here: the fragment's callback, if set, is told the
            // permission was granted, then the dialog closes.
            val dialog = extra as AlertDialog
            val fragment = host as PermissionFragment
            fragment.callback?.onGranted()
            dialog.dismiss()
        }
    } }
}
