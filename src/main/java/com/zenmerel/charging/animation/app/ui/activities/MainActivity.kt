/*
 * Runs the home screen and keeps its banner state consistent across the lifecycle. onCreate sets
 * adContainer, smallNativeAd, retryOnLoadFailed and active, and showBannerAd reads those fields,
 * so it only does anything after that setup and only while active is true. resumeAds calls
 * showBannerAd again, pauseAds drops a pending banner listener, and destroyAds clears active and
 * the placed AdView. The back button builds an exit bottom sheet with its own native ad.
 * batteryReceiver is registered in onCreate and re-registered in onResume, while
 * updateBatteryProgress and hasUsageAccess serve the battery card and the usage-access dialog.
 */
package com.zenmerel.charging.animation.app.ui.activities

import app.adapters.DispatchClickListener
import adapters.MainItemsAdapter
import app.delegate.AnalyticsLogger
import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RotateDrawable
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBindings
import nativeads.NativeAdActivity
import app.binding.ApplicationComponent
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.zenmerel.charging.animation.app.MyApp
import com.zenmerel.charging.animation.app.R
import com.zenmerel.charging.animation.app.services.battery.BatteryBroadcastReceiver
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.layout.ProgressCardBinding
import holder.ExitSheetBinding
import app.holder.MultiTypeHolder
import app.listeners.BatteryUpdateHandler
import app.listeners.ForwardingObserver
import app.listeners.MainActivityInjector
import app.listeners.MainActivityResultCallback
import app.listeners.MainAdCallback
import app.listeners.MainClickListener
import app.listeners.MainDialogClickListener
import models.MainItem
import nativeads.NativeAdStyle
import app.battery2.AppDefaults
import app.battery2.BatteryServiceUtils
import app.battery2.TextToSpeechHelper
import java.util.ArrayList

/**
 * Home screen: builds the feature grid, asks for notification access on Android 13+, and shows
 * either a native ad or a banner depending on AppDefaults.IS_NATIVE_SHOW.
 */
class MainActivity : NativeAdActivity() {
    /**
     * Assigned in injectMembers; onCreate reads it straight after super.onCreate, so injection
     * must already have run by then.
     */
    lateinit var binding: ProgressCardBinding
    /**
     * Created only when the back button is pressed, which is why onPause checks isInitialized
     * before touching it.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var mainItemsAdapter: MainItemsAdapter
    var selectedItem: MainItem? = null
    lateinit var textToSpeechHelper: TextToSpeechHelper
    var permissionDialog: AlertDialog? = null
    /**
     * Holds the banner view placed by showBannerAd; destroy, pause and resume reach it only when
     * it is an AdView, and while it is non-null showBannerAd requests nothing new.
     */
    @JvmField
    var adView: Any? = null
    @JvmField
    var isAdRequested = false
    @JvmField
    var adContainer: LinearLayout? = null
    /**
     * Receives AppDefaults.IS_MAIN_BANNER_ENABLE and is passed on as the collapsible flag; when it
     * is false, showBannerAd empties and hides the container instead of loading.
     */
    var smallNativeAd = false
    /**
     * When true, showBannerAd starts another loadBanner right after placing a preloaded banner;
     * onCreate sets it to false.
     */
    var retryOnLoadFailed: Boolean = false
    /**
     * Set true only in the banner branch of onCreate and false in destroyAds, so with the native
     * layout chosen, showBannerAd returns at once, resume included.
     */
    var active: Boolean = false

    init {
        // Context-available listeners fire during super.onCreate, before onCreate's own body runs.
        addOnContextAvailableListener(MainActivityInjector(this, 1))
    }

    /**
     * Makes injectMembers run its body once per instance, even though two injector listeners are
     * registered.
     */
    var initialized = false

    init {
        addOnContextAvailableListener(MainActivityInjector(this, 0))
    }

    /**
     * One instance, so the same object is passed to both registerReceiver and unregisterReceiver.
     */
    val batteryReceiver = BatteryBroadcastReceiver()

    @JvmField
    val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityResultCallback(this, 0) as ActivityResultCallback<ActivityResult>)
    @JvmField
    val overlayLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityResultCallback(this, 1) as ActivityResultCallback<ActivityResult>)

    /**
     * Releases any pending banner listener and the request flag first, then builds the exit sheet.
     * Each nested lookup first sets missingId to the view it is about to check, so a failed lookup
     * is reported by name. For example, if exit_title exists but exit_ad_frame does not, the
     * exception names exit_ad_frame. Only adLayout and the two buttons are kept in
     * ExitSheetBinding.
     */
    override fun onBackButtonPressed() {
        val adManager = this.adManager
        adManager.listener?.release()
        adManager.listener = null
        isAdRequested = false
        // Inflate the exit sheet and resolve its required views
        val view = LayoutInflater.from(getHostActivity()).inflate(R.layout.layout_exit_sheet, null, false)
        var missingId = R.id.exit_title
        if (ViewBindings.findChildViewById<MaterialTextView>(view, R.id.exit_title) != null) {
            missingId = R.id.exit_ad_frame
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.exit_ad_frame) != null) {
                missingId = R.id.exit_message
                if (ViewBindings.findChildViewById<MaterialTextView>(view, R.id.exit_message) != null) {
                    missingId = R.id.exit_ad_layout
                    val adLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.exit_ad_layout)
                    if (adLayout != null) {
                        missingId = R.id.exit_no_button
                        val primaryButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.exit_no_button)
                        if (primaryButton != null) {
                            missingId = R.id.exit_yes_button
                            val secondaryButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.exit_yes_button)
                            if (secondaryButton != null) {
                                // The layout root must be a MaterialCardView, or this cast throws.
                                val rootCard = view as MaterialCardView
                                val sheetBinding = ExitSheetBinding(rootCard, adLayout, primaryButton, secondaryButton)
                                val dialog = BottomSheetDialog(getHostActivity(), 0)
                                bottomSheetDialog = dialog
                                dialog.setContentView(rootCard)
                                // Showing a window on a finishing or destroyed activity can throw,
                                // so the sheet is shown only while the host is alive.
                                if (!getHostActivity().isFinishing && !getHostActivity().isDestroyed) {
                                    if (!bottomSheetDialog.isShowing) {
                                        bottomSheetDialog.window?.setBackgroundDrawable(
                                            ColorDrawable(ContextCompat.getColor(getHostActivity(), R.color.exit_sheet_background))
                                        )
                                        bottomSheetDialog.show()
                                    }
                                }
                                // Runs whether or not the sheet was shown, using the exit-ad
                                // switch from AppDefaults.
                                showExitNativeAd(adLayout, AppDefaults.IS_NATIVE_EXIT_ENABLE)
                                primaryButton.setOnClickListener(MainClickListener(this, 2))
                                secondaryButton.setOnClickListener(DispatchClickListener(this, 13, sheetBinding))
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent; getResourceName turns the ID into its
        // resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Copies the singleton dependencies into the inherited fields, then the binding and the speech
     * helper. onCreate relies on both binding and preferences being set here.
     */
    override fun injectMembers() {
        if (initialized) {
            return
        }
        initialized = true
        val component = generatedComponent() as ApplicationComponent
        val applicationComponent = component.singletonComponent
        preferences = applicationComponent.createPreferences()
        internetController = applicationComponent.internetControllerProvider.get()
        adManager = applicationComponent.adManagerProvider.get()
        interstitialController = applicationComponent.interstitialShowControllerProvider.get()
        consentManager = applicationComponent.consentManagerProvider.get()
        nativeController = applicationComponent.nativeAdControllerProvider.get()
        binding = component.mainBindingProvider.get() as ProgressCardBinding
        textToSpeechHelper = applicationComponent.textToSpeechHelperProvider.get()
    }

    /**
     * Called from onCreate and onResume, so a purchase made on another screen hides the premium
     * button on return.
     */
    fun updateAdVisibility() {
        if (preferences.isPurchasedAds()) {
            binding.premiumButton.visibility = View.GONE
        } else {
            binding.premiumButton.visibility = View.VISIBLE
        }
    }


    /**
     * Matches the title against the localized strings, so the padding follows the displayed text.
     * For example, sleep_mode gives _8ssp, battery_saver gives _20ssp, and any title not listed
     * gives _10ssp. If two of these strings have the same translation, the first branch that
     * matches wins.
     */
    fun getItemPadding(title: String): Int {
        return if (title == getString(R.string.charge_tones) || title == getString(R.string.device_details)) {
            resources.getDimensionPixelSize(R.dimen._15ssp)
        } else if (title == getString(R.string.charging_animations) || title == getString(R.string.sleep_mode)) {
            resources.getDimensionPixelSize(R.dimen._8ssp)
        } else if (title == getString(R.string.battery_details) || title == getString(R.string.battery_saver)) {
            resources.getDimensionPixelSize(R.dimen._20ssp)
        } else {
            resources.getDimensionPixelSize(R.dimen._10ssp)
        }
    }

    /**
     * Does nothing if the dialog was never created. Errors from dismissing are swallowed.
     */
    fun dismissPermissionDialog() {
        val dialog = permissionDialog
        if (dialog != null) {
            try {
                if (dialog.isShowing && !isFinishing && !isDestroyed) {
                    dialog.dismiss()
                }
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.rootView)
        val mainBinding = binding
        val holder = MultiTypeHolder(this, 9)
        mainItemsAdapter = MainItemsAdapter(holder)
        // Two columns, scrolling vertically; staggered, so tiles of different heights pack without
        // row alignment.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mainBinding.rvMain.let {
            it.layoutManager = layoutManager
            it.adapter = mainItemsAdapter
        }
        // Six tiles in display order. Each tile's padding comes from getItemPadding applied to its
        // own title.
        val items = ArrayList<MainItem>()
        items.add(
            MainItem(
                R.drawable.ic_battery_vector, getString(R.string.charging_animations),
                false, getItemPadding(getString(R.string.charging_animations)),
                ChargingAnimationActivity::class.java
            )
        )
        items.add(
            MainItem(
                R.drawable.ic_unplugged_vector, getString(R.string.battery_details),
                false, getItemPadding(getString(R.string.battery_details)),
                BatteryDetailsActivity::class.java
            )
        )
        items.add(
            MainItem(
                R.drawable.ic_game, getString(R.string.device_details),
                false, getItemPadding(getString(R.string.device_details)),
                DeviceDetailsActivity::class.java
            )
        )
        // The sleep mode tile targets the same activity class as the charging animations tile.
        items.add(
            MainItem(
                R.drawable.ic_sleep_mode, getString(R.string.sleep_mode),
                true, getItemPadding(getString(R.string.sleep_mode)),
                ChargingAnimationActivity::class.java
            )
        )
        items.add(
            MainItem(
                R.drawable.ic_battery_wise, getString(R.string.battery_saver),
                true, getItemPadding(getString(R.string.battery_saver)),
                BatteryStatsActivity::class.java
            )
        )
        items.add(
            MainItem(
                R.drawable.ic_due_battery, getString(R.string.charge_tones),
                true,
                getItemPadding(getString(R.string.charge_tones)),
                ChargingTonesActivity::class.java
            )
        )
        mainItemsAdapter.setItems(items)
        val activity = getHostActivity()
        // On Android 13 and later without POST_NOTIFICATIONS, the permission is requested and this
        // pass does not start the battery service. Otherwise the service is started only when it
        // is not already running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermission(Manifest.permission.POST_NOTIFICATIONS, MainAdCallback(this))
        } else if (!BatteryServiceUtils.isBatteryServiceRunning(getHostActivity())) {
            BatteryServiceUtils.startBatteryServiceIfNeeded(getHostActivity(), preferences)
        }
        AnalyticsLogger.logAnalyticsEvent("LANDING_SCREEN")
        updateAdVisibility()
        // appContext is cast to MyApp, so it must be the application instance. isAppOpenRegistered
        // lives on the application, so the app-open observer is added once per process rather than
        // once per activity creation.
        val context = MyApp.appContext
        val myApp = context as MyApp
        if (!myApp.getSharedPreference().isPurchasedAds() && AppDefaults.AD_OPEN_ENABLE && !myApp.isAppOpenRegistered) {
            myApp.isAppOpenRegistered = true
            val appOpenManager = myApp.mAppOpenManager
            appOpenManager.application = myApp
            try {
                ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenManager)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Exactly one ad area is made visible: the native layout, or the banner container prepared
        // through the fields showBannerAd reads.
        if (AppDefaults.IS_NATIVE_SHOW) {
            binding.nativeAdLayout.visibility = View.VISIBLE
            requestNativeAd(
                "MAIN_NATIVE_KEY",
                AppDefaults.IS_SMALL_NATIVE_LANDING_ENABLE,
                binding.flStubNativeAdContainer,
                false,
                NativeAdStyle.SMALL_BOTTOM_CTA,
                "Main"
            )
        } else {
            binding.bannerAdContainer.visibility = View.VISIBLE
            val mainBannerEnabled = AppDefaults.IS_MAIN_BANNER_ENABLE
            val container = binding.bannerAdContainer
            // These four assignments must come before showBannerAd, which returns early unless
            // active is true and adContainer is set.
            smallNativeAd = mainBannerEnabled
            retryOnLoadFailed = false
            adContainer = container
            active = true
            showBannerAd()
        }
        // Asks for an interstitial on every creation of this screen.
        interstitialController.showInterstitial(getHostActivity(), "Main", true, null, -1L)
        val clickBinding = binding
        clickBinding.premiumButton.setOnClickListener(MainClickListener(this, 0))
        clickBinding.menuButton.setOnClickListener(MainClickListener(this, 1))
        // The offline drawable is loaded once and handed to the handler that the LiveData observer
        // forwards to. Any failure here is swallowed, so the screen still opens without live
        // battery updates.
        try {
            val offDrawable =
                ContextCompat.getDrawable(this, R.drawable.ic_offline)
            AppDefaults.stateLiveDataA
                .observe(this, ForwardingObserver(2, BatteryUpdateHandler(this, 2, offDrawable)))
        } catch (ignored: Exception) {
        }
        registerBatteryReceiver()
    }

    /**
     * Loads only when the screen is active, a container is set, smallNativeAd is true, ads are not
     * purchased and the internet is up. If any of these fails, the container is cleared and
     * hidden. It also needs no placed banner and no pending request. The listener is swapped
     * before anything is loaded, so callbacks reach this activity.
     */
    fun showBannerAd() {
        if (!active) {
            return
        }
        if (adContainer != null && smallNativeAd && !preferences.isPurchasedAds() &&
            internetController.isInternetAvailable()
        ) {
            val container = adContainer
            if (container != null && adView == null && !isAdRequested) {
                isAdRequested = true
                val currentManager = adManager
                val callback = MainAdCallback(this)
                currentManager.listener?.release()
                currentManager.listener = callback
                val bannerManager = adManager
                val activity = getHostActivity()
                val collapsible = smallNativeAd
                val reload = retryOnLoadFailed
                // Use an already loaded banner if there is one, otherwise request a new one
                val loadedView: View = try {
                    // When a request is handed to loadBanner, the method returns with
                    // isAdRequested still true, so no second request starts until the flag is
                    // cleared.
                    if (!collapsible || bannerManager.preferences.isPurchasedAds()) {
                        bannerManager.loadBanner(activity, collapsible)
                        return
                    }
                    val preloaded = bannerManager.loadedAdView
                    if (preloaded == null) {
                        bannerManager.loadBanner(activity, collapsible)
                        return
                    }
                    preloaded
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                try {
                    container.visibility = View.VISIBLE
                    try {
                        // A view that already has a parent cannot be added to another ViewGroup,
                        // so the old parent is emptied before the view is moved here.
                        val parent = loadedView.parent
                        if (parent != null) {
                            (parent as ViewGroup).removeAllViews()
                        }
                        container.removeAllViews()
                    } catch (ignored: Exception) {
                    }
                    container.addView(loadedView)
                    isAdRequested = false
                    // The banner is kept as adView, and the listener released, only if the
                    // activity is not finishing or being recreated.
                    if (!isFinishing && !isDestroyed && !isChangingConfigurations) {
                        val activeManager = adManager
                        activeManager.listener?.release()
                        activeManager.listener = null
                        adView = loadedView
                    }
                    // Clears the preloaded slot, so the same view is never handed out twice.
                    bannerManager.loadedAdView = null
                    if (reload) {
                        bannerManager.loadBanner(activity, collapsible)
                    }
                } catch (ignored: Exception) {
                }
            }
        } else {
            adContainer?.let {
                it.removeAllViews()
                it.visibility = View.GONE
            }
        }
    }

    /**
     * super.onDestroy is reached through destroyAds. The speech engine is stopped, then shut down,
     * before the receiver is removed.
     */
    override fun onDestroy() {
        destroyAds()
        val helper = textToSpeechHelper
        helper.textToSpeech?.stop()
        helper.textToSpeech?.shutdown()
        unregisterReceiver(batteryReceiver)
    }

    fun destroyAds() {
        // Clearing active first makes any later showBannerAd call return at once.
        active = false
        val view = adView
        if (view is AdView) {
            view.destroy()
        }
        adView = null
        super.onDestroy()
    }

    /**
     * super.onPause is called from here rather than from onPause. A pending request is abandoned
     * so that showBannerAd on resume can issue a fresh one.
     */
    fun pauseAds() {
        super.onPause()
        if (isAdRequested) {
            val manager = adManager
            manager.listener?.release()
            manager.listener = null
            isAdRequested = false
        }
        val view = adView
        if (view is AdView) {
            view.pause()
        }
    }

    /**
     * super.onResume is called from here. It then retries the banner and resumes an existing
     * AdView.
     */
    fun resumeAds() {
        super.onResume()
        showBannerAd()
        val view = adView
        if (view is AdView) {
            view.resume()
        }
    }

    /**
     * A visible exit sheet is dismissed when the screen is paused; errors from that are swallowed.
     */
    public override fun onPause() {
        pauseAds()
        try {
            if (::bottomSheetDialog.isInitialized) {
                if (bottomSheetDialog.isShowing) {
                    bottomSheetDialog.dismiss()
                }
            }
        } catch (ignored: Exception) {

        }
    }

    public override fun onResume() {
        resumeAds()
        updateAdVisibility()

        // When the always-alive preference is off, the receiver is unregistered and registered
        // again on every resume.
        if (!preferences.isServiceAlwaysAlive()) {
            unregisterReceiver(batteryReceiver)
            registerBatteryReceiver()
        }
    }

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current battery
     * status straight away. The receiver is not exported, so other apps cannot send to it.
     */
    fun registerBatteryReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
            addAction(Intent.ACTION_BATTERY_CHANGED)
        }

        ContextCompat.registerReceiver(
            getHostActivity(),
            batteryReceiver,
            intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Shown only while usage access is missing. The dialog is kept in permissionDialog so that
     * dismissPermissionDialog can close it later.
     */
    fun showPermissionDialog() {
        if (!hasUsageAccess(getHostActivity())) {
            val dialog = MaterialAlertDialogBuilder(getHostActivity()).create()
            permissionDialog = dialog

            dialog.setTitle("Permission Required")
            // The flagged fromHtml overload exists from Android N. Older versions use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                dialog.setMessage(Html.fromHtml("<b>Apps with usage access</b> permission is required to Get the usage of battery", Html.FROM_HTML_MODE_LEGACY))
            } else {
                dialog.setMessage(Html.fromHtml("<b>Apps with usage access</b> permission is required to Get the usage of battery"))
            }
            dialog.setButton(
                DialogInterface.BUTTON_POSITIVE,
                "Give Permission", MainDialogClickListener(this, 0)
            )
            dialog.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                "Dismiss", MainDialogClickListener(this, 1)
            )
            if (!dialog.isShowing && !isFinishing && !isDestroyed) {
                dialog.show()
            }
        }
    }


    /**
     * Acts only on a RotateDrawable that wraps a GradientDrawable; any other inner drawable fails
     * the cast, and the exception is swallowed. For example, colors A and B with a level of 42
     * paint a top-right-to-bottom-left gradient from A to B and set the bar's progress to 42.
     */
    fun updateBatteryProgress(
        colorFirst: Int, colorSecond: Int, batteryLevel: Int, rotateDrawable: Drawable?
    ) {
        if (rotateDrawable is RotateDrawable) {
            try {
                val progressDrawable =
                    rotateDrawable.drawable as GradientDrawable

                progressDrawable.setColors(intArrayOf(colorFirst, colorSecond))
                progressDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                progressDrawable.orientation = GradientDrawable.Orientation.TR_BL
                binding.batteryProgress.progressDrawable = rotateDrawable
                binding.batteryProgress.progress = batteryLevel
            } catch (ignored: Exception) {
            }
        }
    }


    companion object {
        /** The constant that BatteryUpdateHandler reads before it updates the battery card. */
        const val defaultFlag: Int = 0

        /**
         * Reads the usage-stats app op for this app's own uid and package. unsafeCheckOpNoThrow is
         * used on Android 13 and later and the deprecated checkOpNoThrow below that.
         */
        @JvmStatic
        fun hasUsageAccess(activity: Activity): Boolean {
            val appOpsManager =
                activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

            val mode: Int
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mode = appOpsManager.unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    Process.myUid(),
                    activity.packageName
                )
            } else {
                @Suppress("DEPRECATION")
                mode = appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    Process.myUid(),
                    activity.packageName
                )
            }

            // MODE_DEFAULT falls back to the PACKAGE_USAGE_STATS permission check on M and later,
            // and counts as granted below M. Any other mode is granted only if it is MODE_ALLOWED,
            // so MODE_IGNORED, for example, returns false.
            return if (mode == AppOpsManager.MODE_DEFAULT) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED
                } else {
                    true
                }
            } else {
                mode == AppOpsManager.MODE_ALLOWED
            }
        }
    }
}
