/*
 * A click handler for the view-as screen that picks its behaviour from the integer action it was
 * built with: 1 previews the current pager item, 2 applies it, 0 goes back, and any other value
 * shares it. Item data comes from three shared lists on BatteryServiceUtils, chosen by the
 * activity's contentType string: pendingItems holds DownloadsModel, cachedItems holds
 * FavouritesModel, and listItems holds ImagesModel. Preview reads its index from
 * viewPager.currentItem, while apply and share read activity.selectedPosition, so both must refer
 * to the same item. Apply either opens a sheet for choosing the wallpaper target, or checks
 * permissions, starts the battery service and hands off to a download or applyAfterAd.
 */
package app.listeners

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.delegate.AppHelper
import app.adapters.GlideLoadListener
import app.battery2.AppDefaults
import app.battery2.BatteryServiceUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import storage.AppInitializer
import com.zenmerel.charging.animation.app.R
import com.zenmerel.charging.animation.app.database.models.DownloadsModel
import com.zenmerel.charging.animation.app.database.models.FavouritesModel
import com.zenmerel.charging.animation.app.database.models.ImagesModel
import com.zenmerel.charging.animation.app.databinding.WallpaperOptionsLayoutBinding
import com.zenmerel.charging.animation.app.ui.activities.PermissionsActivity
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity

/**
 * Each instance is tied to one activity and one fixed action code, so every button on the screen
 * needs its own listener.
 */
class ViewAsClickListener (val activity: ViewAsActivity, val action: Int) : View.OnClickListener {
        
        override fun onClick(v: View?) {
            when (action) {
                1 -> {
                    with(activity.binding) {
                        // The same isLoading && !isEnabled test decides the apply path in action
                        // 2. When it is true the image stretches with FIT_XY, and when it is false
                        // it keeps its aspect with FIT_CENTER.
                        if (AppDefaults.isLoading && !AppDefaults.isEnabled) {
                            shapeImageView.scaleType = ImageView.ScaleType.FIT_XY
                        } else {
                            shapeImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                        }
                        val glide = activity.glide
                        when (activity.contentType) {
                            "downloads" -> {
                                // The downloads and Favorites branches repeat the scale type
                                // decision on the same view, so the result always matches the
                                // assignment made just above.
                                val view = shapeImageView
                                if (AppDefaults.isLoading && !AppDefaults.isEnabled) {
                                    view.scaleType = ImageView.ScaleType.FIT_XY
                                } else {
                                    view.scaleType = ImageView.ScaleType.FIT_CENTER
                                }
                                // getOrNull returns null for an index past the end instead of
                                // throwing, and the nullable cast lets that null reach load. An
                                // element of another type would still throw ClassCastException.
                                val item = BatteryServiceUtils.pendingItems.getOrNull(viewPager.currentItem) as DownloadsModel?
                                val pathToLoad = item?.file?.absolutePath
                                glide.load(pathToLoad).into(view)
                            }
                            "Favorites" -> {
                                val view = shapeImageView
                                if (AppDefaults.isLoading && !AppDefaults.isEnabled) {
                                    view.scaleType = ImageView.ScaleType.FIT_XY
                                } else {
                                    view.scaleType = ImageView.ScaleType.FIT_CENTER
                                }
                                // For favourites the stored itemPath is loaded as it is, with no
                                // scheme added, unlike the apply and share paths for online
                                // favourites.
                                val item = BatteryServiceUtils.cachedItems.getOrNull(viewPager.currentItem) as FavouritesModel?
                                val pathToLoad = item?.itemPath
                                glide.load(pathToLoad).into(view)
                            }
                            "online" -> {
                                // Only this branch goes through a load listener. The progress bar
                                // is shown before the request starts, and GlideLoadListener,
                                // created with code 4, receives the outcome of the load.
                                val item = BatteryServiceUtils.listItems.getOrNull(viewPager.currentItem) as ImagesModel?
                                val url = item?.getImageUrl(activity.getHostActivity())
                                progressBar.visibility = View.VISIBLE
                                glide.asDrawable().load(url).listener(GlideLoadListener(activity, 4)).into(shapeImageView)
                            }
                            else -> {
                                val item = BatteryServiceUtils.listItems.getOrNull(viewPager.currentItem) as ImagesModel?
                                val subUrl = item?.imagePath
                                // For any other contentType, such as myCollection, imagePath is
                                // resolved through AppInitializer.getDrawableId. A missing item or
                                // a null path skips the load entirely, so the view keeps its
                                // previous image.
                                subUrl?.let {
                                    val url = AppInitializer.getDrawableId(activity.getHostActivity(), it)
                                    glide.load(url).into(shapeImageView)
                                }

                            }
                        }
                        // Selection mode is switched on for every contentType, even when no load
                        // was started.
                        activity.setSelectionMode(true)
                    }
                }

                2 -> {
                    // itemType of the favourite at selectedPosition, or an empty string when the
                    // position is out of range. For example, with three cached items and
                    // selectedPosition 3 the result is "", which later falls to the error toast.
                    // It only steers dispatch when contentType is Favorites.
                    val selectedMode =
                        if (BatteryServiceUtils.cachedItems.isNotEmpty() && BatteryServiceUtils.cachedItems.size > activity.selectedPosition) {
                            (BatteryServiceUtils.cachedItems[activity.selectedPosition] as FavouritesModel).itemType
                        } else {
                            ""
                        }
                    AppHelper.logAnalyticsEvent("VIEW_AS_APPLY_BTN_CLICK")
                    if (AppDefaults.isLoading && !AppDefaults.isEnabled) {
                        // The position is captured once, so all three sheet buttons act on the
                        // item that was selected when the sheet opened.
                        val selectedPos = activity.selectedPosition
                        val dialogBinding =
                            WallpaperOptionsLayoutBinding.inflate(LayoutInflater.from(activity.getHostActivity()))
                        // dialog theme and background drawable
                        val dialog =
                            BottomSheetDialog(activity.getHostActivity(), R.style.WallpaperOptionsSheet)
                        dialogBinding.root.setBackgroundResource(R.drawable.wallpaper_options_bg)
                        dialog.setContentView(dialogBinding.root)
                        dialog.setCanceledOnTouchOutside(true)
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        // The target codes passed to WallpaperOptionClickListener are 2 for lock
                        // screen, 0 for both screens and 1 for home screen.
                        dialogBinding.lockScreenBtn.setOnClickListener(
                            WallpaperOptionClickListener(dialog, activity, selectedPos, 2)
                        )
                        dialogBinding.applyBothWallpapersBtn.setOnClickListener(
                            WallpaperOptionClickListener(dialog, activity, selectedPos, 0)
                        )
                        dialogBinding.homeScreenBtn.setOnClickListener(
                            WallpaperOptionClickListener(dialog, activity, selectedPos, 1)
                        )
                        dialog.setOnDismissListener(DialogDismissListener(activity))
                        dialog.show()
                    } else {
                        // Overlay permission only exists as a runtime grant from API 23 (M), so
                        // older devices count it as granted.
                        val canDraw = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Settings.canDrawOverlays(activity) else true
                        if (canDraw && AppHelper.hasNotificationPermission(activity.getHostActivity())) {
                            // Battery optimization exemption is also an API 23 feature, so older
                            // devices count as exempt.
                            val isWhiteListed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                val packageName = activity.applicationContext.packageName
                                val powerManager =
                                    activity.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
                                powerManager.isIgnoringBatteryOptimizations(packageName)
                            } else {
                                true
                            }

                            // The apply flow continues only when overlay, notification and
                            // battery-exemption conditions all hold. If any one fails, control
                            // drops to the PermissionsActivity launch below.
                            if (isWhiteListed) {
                                // The service is started before dispatching, so it is already
                                // running when the download or applyAfterAd step begins.
                                BatteryServiceUtils.startBatteryServiceIfNeeded(
                                    activity.getHostActivity(),
                                    activity.getRegistrationStore()
                                )
                                // Favourites branch on their stored item type, and everything else
                                // branches on contentType. For example, a favourite whose itemType
                                // is "downloads" takes the downloads branch and reads itemPath
                                // from cachedItems.
                                when(if (activity.contentType == "Favorites") selectedMode else activity.contentType){
                                    "online" ->{
                                        try {
                                            if (activity.contentType == "Favorites" && selectedMode == "online") {
                                                if (BatteryServiceUtils.cachedItems.size > activity.selectedPosition) {
                                                    activity.downloadUrl =
                                                        "http://" + (BatteryServiceUtils.cachedItems[activity.selectedPosition] as FavouritesModel).itemPath
                                                    activity.startDownload()
                                                }
                                            } else {
                                                // For non-favourite online content the index is
                                                // checked against listItems. If it is out of range,
                                                // nothing happens and no message is shown.
                                                if (BatteryServiceUtils.listItems.size > activity.selectedPosition) {
                                                    activity.downloadUrl =
                                                        "http://" + (BatteryServiceUtils.listItems[activity.selectedPosition] as ImagesModel).imagePath
                                                    activity.startDownload()
                                                }
                                            }
                                        } catch (e: Exception) {
                                        }
                                    }
                                    "downloads" ->{
                                        // Any exception in this block, such as a
                                        // ClassCastException from a list holding another model
                                        // type, is caught and dropped, so the click ends with no
                                        // visible result.
                                        try {
                                            // If the index is out of range, name stays empty, but
                                            // the title is still set and applyAfterAd still runs.
                                            var name = ""
                                            if (activity.contentType == "Favorites" && selectedMode == "downloads") {
                                                if (BatteryServiceUtils.cachedItems.size > activity.selectedPosition) {
                                                    name =
                                                        (BatteryServiceUtils.cachedItems[activity.selectedPosition] as FavouritesModel).itemPath
                                                }
                                            } else {
                                                if (BatteryServiceUtils.pendingItems.size > activity.selectedPosition) {
                                                    name =
                                                        (BatteryServiceUtils.pendingItems[activity.selectedPosition] as DownloadsModel).file.toString()
                                                }
                                            }
                                            activity.title = name
                                            // The downloads and myCollection branches differ only
                                            // in which trailing flag they pass: (false, true,
                                            // false) here and (false, false, true) below.
                                            activity.applyAfterAd("", false, true, false)
                                        } catch (e: Exception) {
                                        }
                                    }
                                    "myCollection" ->{
                                        try {
                                            // Nullable because imagePath and itemPath are assigned
                                            // into it, and imagePath is treated as nullable in the
                                            // preview code.
                                            var name: String? = ""
                                            if (activity.contentType == "Favorites" && selectedMode == "myCollection") {
                                                if (BatteryServiceUtils.cachedItems.size > activity.selectedPosition) {
                                                    name =
                                                        (BatteryServiceUtils.cachedItems[activity.selectedPosition] as FavouritesModel).itemPath
                                                }
                                            } else {
                                                if (BatteryServiceUtils.listItems.size > activity.selectedPosition) {
                                                    name =
                                                        (BatteryServiceUtils.listItems[activity.selectedPosition] as ImagesModel).imagePath
                                                }
                                            }
                                            activity.title = name
                                            activity.applyAfterAd("", false, false, true)
                                        } catch (e: Exception) {
                                        }
                                    }
                                    else ->{
                                        // Reached for a favourite whose itemType is empty or
                                        // unrecognised, and for any unexpected contentType.
                                        val context = activity.getHostActivity()
                                        val message = activity.getString(R.string.something_went_wrong)
                                        AppHelper.showToast(context, message)
                                    }
                                }
                                // The return stops the code after a handled apply, so the
                                // permission screen below opens only when a condition at 116 or
                                // 126 failed.
                                return
                            }
                        }
                        // Launched without extras whenever overlay permission, notification
                        // permission or battery exemption is missing.
                        val intent = Intent(activity, PermissionsActivity::class.java)
                        activity.startActivity(intent)
                    }
                }

                0 -> {
                    // Action 0 only navigates back and reads no list data.
                    activity.navigateBack()
                }

                else -> {
                    // Every action code other than 0, 1 and 2 lands here, and the share event is
                    // logged before the list lookup.
                    AppHelper.logAnalyticsEvent("VIEW_AS_SHARE_BTN")
                    // An unknown contentType matches no branch, so nothing is shared.
                    when (activity.contentType) {
                        "downloads" -> if (BatteryServiceUtils.pendingItems.size > activity.selectedPosition) {
                            // Downloads are shared as a local file through its absolute path.
                            val item = (BatteryServiceUtils.pendingItems[activity.selectedPosition] as DownloadsModel).file
                            val absolutePath = item.absolutePath
                            activity.shareFile(absolutePath)
                        }
                        "Favorites" -> {
                            if (BatteryServiceUtils.cachedItems.size > activity.selectedPosition) {
                                when ((BatteryServiceUtils.cachedItems[activity.selectedPosition] as FavouritesModel).itemType) {
                                    "myCollection" -> if (BatteryServiceUtils.cachedItems.size > activity.selectedPosition) {
                                        activity.shareImage((BatteryServiceUtils.cachedItems[activity.selectedPosition] as FavouritesModel).itemPath, false)
                                    }
                                    "online" ->
                                        activity.shareImage("http://" + (BatteryServiceUtils.cachedItems[activity.selectedPosition] as FavouritesModel).itemPath, true)
                                    "downloads" -> activity.shareFile((BatteryServiceUtils.cachedItems[activity.selectedPosition] as FavouritesModel).itemPath)
                                }
                            }
                        }
                        "myCollection" -> if (BatteryServiceUtils.listItems.size > activity.selectedPosition) {
                            // Collection images are shared by their stored imagePath, with false
                            // marking that it is not a URL.
                            activity.shareImage((BatteryServiceUtils.listItems[activity.selectedPosition] as ImagesModel).imagePath, false)
                        }
                        "online" -> if (BatteryServiceUtils.listItems.size > activity.selectedPosition) {
                            // Online images are shared as a URL built the same way as the download
                            // URL in the apply path, with true as the second argument.
                            activity.shareImage("http://" + (BatteryServiceUtils.listItems[activity.selectedPosition] as ImagesModel).imagePath, true)
                        }
                    }
                }

            }
        }

    }
