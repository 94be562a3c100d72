package app.listeners

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.analytics.Analytics
import app.callbacks.ViewAsRequestListener
import app.data.AppSettings
import app.data.MediaLists
import app.dialogs.OptionsDialog
import app.extensions.getItemAt
import app.utils.PathUtils
import com.zenmerel.charging.animation.app.R
import com.zenmerel.charging.animation.app.database.models.DownloadsModel
import com.zenmerel.charging.animation.app.database.models.FavouritesModel
import com.zenmerel.charging.animation.app.database.models.ImagesModel
import com.zenmerel.charging.animation.app.databinding.WallpaperOptionsLayoutBinding
import com.zenmerel.charging.animation.app.ui.activities.PermissionsActivity
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity

class ViewAsClickListener (val activity: ViewAsActivity, val action: Int) : View.OnClickListener {
        
        override fun onClick(v: View?) {
            when (action) {
                1 -> {
                    val activity = activity
                    with(activity.binding) {
                        if (AppSettings.stretchToFit && !AppSettings.keepAspect) {
                            shapeImageView.scaleType = ImageView.ScaleType.FIT_XY
                        } else {
                            shapeImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                        }
                        val glide = activity.glide
                        when (activity.contentType) {
                            "downloads" -> {
                                val view = shapeImageView
                                if (AppSettings.stretchToFit && !AppSettings.keepAspect) {
                                    view.scaleType = ImageView.ScaleType.FIT_XY
                                } else {
                                    view.scaleType = ImageView.ScaleType.FIT_CENTER
                                }
                                val item = getItemAt(viewPager.currentItem, MediaLists.downloads) as DownloadsModel?
                                val pathToLoad = item?.file?.absolutePath
                                glide.load(pathToLoad).into(view)
                            }
                            "Favorites" -> {
                                val view = shapeImageView
                                if (AppSettings.stretchToFit && !AppSettings.keepAspect) {
                                    view.scaleType = ImageView.ScaleType.FIT_XY
                                } else {
                                    view.scaleType = ImageView.ScaleType.FIT_CENTER
                                }
                                val item = getItemAt(viewPager.currentItem, MediaLists.favourites) as FavouritesModel?
                                val pathToLoad = item?.itemPath
                                glide.load(pathToLoad).into(view)
                            }
                            "online" -> {
                                val item = getItemAt(viewPager.currentItem, MediaLists.images) as ImagesModel?
                                val url = item?.getImageUrl(activity.getHostActivity())
                                progressBar.visibility = View.VISIBLE
                                glide.asDrawable().load(url).listener(ViewAsRequestListener(activity, 4)).into(shapeImageView)
                            }
                            else -> {
                                val item = getItemAt(viewPager.currentItem, MediaLists.images) as ImagesModel?
                                val subUrl = item?.imagePath
                                subUrl?.let {
                                    val url = PathUtils.buildPath(activity.getHostActivity(), it)
                                    glide.load(url).into(shapeImageView)
                                }

                            }
                        }
                        activity.setSelectionMode(true)
                    }
                }

                2 -> {
                    val activity = activity
                    val selectedMode =
                        if (MediaLists.favourites.isNotEmpty() && MediaLists.favourites.size > activity.selectedPosition) {
                            (MediaLists.favourites[activity.selectedPosition] as FavouritesModel).itemType
                        } else {
                            ""
                        }
                    Analytics.logAnalyticsEvent("VIEW_AS_APPLY_BTN_CLICK")
                    if (AppSettings.stretchToFit && !AppSettings.keepAspect) {
                        val selectedPos = activity.selectedPosition
                        val dialogBinding =
                            WallpaperOptionsLayoutBinding.inflate(LayoutInflater.from(activity.getHostActivity()))
                        // raw ids: dialog theme and background drawable
                        val dialog =
                            OptionsDialog(activity.getHostActivity(), 2131952032)
                        dialogBinding.root.setBackgroundResource(2131230869)
                        dialog.setContentView(dialogBinding.root)
                        dialog.setCanceledOnTouchOutside(true)
                        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                        dialogBinding.lockScreenBtn.setOnClickListener {
                            dialog.dismiss()
                            activity.setWallpaper(WallpaperManager.FLAG_LOCK, selectedPos)
                        }
                        dialogBinding.applyBothWallpapersBtn.setOnClickListener {
                            dialog.dismiss()
                            activity.setWallpaper(WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK, selectedPos)
                        }
                        dialogBinding.homeScreenBtn.setOnClickListener {
                            dialog.dismiss()
                            activity.setWallpaper(WallpaperManager.FLAG_SYSTEM, selectedPos)
                        }
                        dialog.setOnDismissListener {
                            activity.setSelectionMode(true)
                            activity.setupBottomNav()
                        }
                        dialog.show()
                    } else {
                        val canDraw = if (Build.VERSION.SDK_INT >= 23) Settings.canDrawOverlays(activity) else true
                        if (canDraw && Analytics.hasNotificationPermission(activity.getHostActivity())) {
                            val isWhiteListed = if (Build.VERSION.SDK_INT >= 23) {
                                val packageName = activity.applicationContext.packageName
                                val powerManager =
                                    activity.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
                                powerManager.isIgnoringBatteryOptimizations(packageName)
                            } else {
                                true
                            }

                            if (isWhiteListed) {
                                MediaLists.startBatteryServiceIfNeeded(
                                    activity.getHostActivity(),
                                    activity.batteryCallback
                                )
                                when(activity.contentType){
                                    "online" ->{
                                        try {
                                            if (activity.contentType == "Favorites" && selectedMode == "online") {
                                                if (MediaLists.favourites.size > activity.selectedPosition) {
                                                    activity.downloadUrl =
                                                        "http://" + (MediaLists.favourites[activity.selectedPosition] as FavouritesModel).itemPath
                                                    activity.startDownload()
                                                }
                                            } else {
                                                if (MediaLists.images.size > activity.selectedPosition) {
                                                    activity.downloadUrl =
                                                        "http://" + MediaLists.images[activity.selectedPosition].imagePath
                                                    activity.startDownload()
                                                }
                                            }
                                        } catch (e: Exception) {
                                        }
                                    }
                                    "downloads" ->{
                                        try {
                                            var name = ""
                                            if (activity.contentType == "Favorites" && selectedMode == "downloads") {
                                                if (MediaLists.favourites.size > activity.selectedPosition) {
                                                    name =
                                                        (MediaLists.favourites[activity.selectedPosition] as FavouritesModel).itemPath
                                                }
                                            } else {
                                                if (MediaLists.downloads.size > activity.selectedPosition) {
                                                    name =
                                                        MediaLists.downloads[activity.selectedPosition].file.toString()
                                                }
                                            }
                                            activity.selectedItemPath = name
                                            activity.showAdThenRun("", false, true, false)
                                        } catch (e: Exception) {
                                        }
                                    }
                                    "myCollection" ->{
                                        try {
                                            var name: String? = ""
                                            if (activity.contentType == "Favorites" && selectedMode == "myCollection") {
                                                if (MediaLists.favourites.size > activity.selectedPosition) {
                                                    name =
                                                        (MediaLists.favourites[activity.selectedPosition] as FavouritesModel).itemPath
                                                }
                                            } else {
                                                if (MediaLists.images.size > activity.selectedPosition) {
                                                    name =
                                                        MediaLists.images[activity.selectedPosition].imagePath
                                                }
                                            }
                                            activity.selectedItemPath = name
                                            activity.showAdThenRun("", false, false, true)
                                        } catch (e: Exception) {
                                        }
                                    }
                                    else ->{
                                        val context = activity.getHostActivity()
                                        val str = activity.getString(R.string.something_went_wrong)
                                        Analytics.showToast(context, str)
                                    }
                                }
                                return
                            }
                        }
                        val intent = Intent(activity, PermissionsActivity::class.java)
                        activity.startActivity(intent)
                    }
                }

                0 -> {
                    val activity = activity
                    activity.navigateBack()
                }

                else -> {
                    val activity = activity
                    Analytics.logAnalyticsEvent("VIEW_AS_SHARE_BTN")
                    when (activity.contentType) {
                        "downloads" -> if (MediaLists.downloads.size > activity.selectedPosition) {
                            val item = MediaLists.downloads[activity.selectedPosition].file
                            val absolutePath = item.absolutePath
                            activity.shareFile(absolutePath)
                        }
                        "Favorites" -> {
                            if (MediaLists.favourites.size > activity.selectedPosition) {
                                when ((MediaLists.favourites[activity.selectedPosition] as FavouritesModel).itemType) {
                                    "myCollection" -> if (MediaLists.images.size > activity.selectedPosition) {
                                        activity.shareImage(MediaLists.images[activity.selectedPosition].imagePath, false)
                                    }
                                    "online" ->
                                        activity.shareImage("http://" + (MediaLists.favourites[activity.selectedPosition] as FavouritesModel).itemPath, true)
                                    "downloads" -> activity.shareFile((MediaLists.favourites[activity.selectedPosition] as FavouritesModel).itemPath)
                                }
                            }
                        }
                        "myCollection" -> if (MediaLists.images.size > activity.selectedPosition) {
                            activity.shareImage(MediaLists.images[activity.selectedPosition].imagePath, false)
                        }
                        "online" -> if (MediaLists.images.size > activity.selectedPosition) {
                            activity.shareImage("http://" + MediaLists.images[activity.selectedPosition].imagePath, true)
                        }
                    }
                }

            }
        }

    }
