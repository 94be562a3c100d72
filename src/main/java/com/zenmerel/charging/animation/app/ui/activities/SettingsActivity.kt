/*
 * Builds a settings screen from four vertical lists (general, battery, other apps, others), and it
 * also turns the background battery service on or off. Each list has its own MultiTypeAdapter,
 * which shares the host activity and preferences with the others but gets its own callback object.
 * onCreate fills every list with fixed SettingsItem entries whose text comes from string
 * resources, and it removes installed apps from the apps list. setServiceAlwaysAlive saves the
 * service flag and then starts or stops the service. onCreate calls it with the saved flag, or
 * with false on API 33 and later when notification permission is missing. The result launchers
 * must be registered as fields, before the activity starts. A RESULT_OK from the language or theme
 * screens is passed back to the caller, and the screen is recreated so the lists are rebuilt.
 */
package com.zenmerel.charging.animation.app.ui.activities

import app.adapters.MultiTypeAdapter

import app.ui.layout.GridBinding

import app.listeners.PremiumClickListener

import app.battery2.BatteryServiceUtils
import app.battery2.LocaleUtils
import app.battery2.AppDefaults

import app.ads.context.ToastViewListener
import app.ads.context.CustomToast

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager

import app.delegate.AppHelper
import app.delegate.TaggedDelegate

import app.adapters2.ComponentAdapter
import app.adapters3.MultiPurposeCallbacks

import app.holder.AppUpdateManagerImpl

import app.binding.ApplicationComponent
import app.binding.BaseActivity
import app.listeners.ActivityInjectorCallback

import com.zenmerel.charging.animation.app.R
import com.zenmerel.charging.animation.app.services.battery.BatteryService

import app.models.SettingsItem
import app.models.LanguageEntry

import app.alarm.AlarmHolder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SettingsActivity : BaseActivity() {

    @Inject
    lateinit var binding: GridBinding

    /**
     * Guard so injectMembers assigns binding and the inherited fields only once.
     */
    @JvmField
    var injected = false

    init {
        addOnContextAvailableListener(ActivityInjectorCallback(this, 16))
    }

    /**
     * Must run before onCreate, which reads binding, preferences and internetController.
     */
    override fun injectMembers() {
        if (!injected) {
            injected = true
            val activityComponent = generatedComponent() as ApplicationComponent
            preferences = activityComponent.singletonComponent.createPreferences()
            internetController = activityComponent.singletonComponent.internetControllerProvider.get()
            binding = activityComponent.settingsBindingProvider.get() as GridBinding
        }
    }

    /**
     * Assigned in onCreate, like the other three list adapters; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingsGeneralAdapter: MultiTypeAdapter

    /**
     * Opens the language and theme screens. When one of them reports RESULT_OK (a language or
     * theme was applied), this screen passes the result on to its caller and is recreated so that
     * it shows the change.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                recreate()
            }
        }

    lateinit var settingsBatteryAdapter: MultiTypeAdapter

    lateinit var settingsAppsAdapter: MultiTypeAdapter

    lateinit var settingsOthersAdapter: MultiTypeAdapter


    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity is STARTED; resultLauncher above follows the same rule.
     */
    val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            // A grant does nothing here; a denial writes false to the service flag and stops the
            // service.
            if (!it) {
                setServiceAlwaysAlive(false)
            }


        }

    /**
     * Writes the flag before acting, so the saved value matches the last request even when
     * stopping the service fails.
     */
    fun setServiceAlwaysAlive(isEnable: Boolean) {

        // The core-ktx edit block calls apply() by default, so the write to disk is asynchronous.
        preferences.prefs.edit {
            putBoolean("IS_SERVICE_ALWAYS_ALIVE_KEY", isEnable)

        }

        if (isEnable) {
            BatteryServiceUtils.startBatteryServiceIfNeeded(hostActivity, preferences)
        } else {
            val context: Context = hostActivity
            // One try covers the whole stop sequence: if stopService throws, notification 101 and
            // the alarm are not cancelled, and the error is swallowed.
            try {
                context.stopService(Intent(context, BatteryService::class.java))
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(101)
                val pendingIntent = AlarmHolder.pendingIntent
                // An alarm is cancelled only when AlarmHolder still holds a PendingIntent;
                // otherwise this step is skipped.
                if (pendingIntent != null) {
                    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    alarmManager.cancel(pendingIntent)
                }
            } catch (e: Exception) {
                // Stopping the service is best effort
            }
        }

    }


    /**
     * Opens the store page for the given package with ACTION_VIEW. If no activity can handle it,
     * the exception message is shown in a toast instead. A null message is shown as the text
     * "null", because toString is called on a null String.
     */
    fun goToStore(appPackageName: String) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "https://play.google.com/store/apps/details?id=$appPackageName".toUri()
                )
            )
        } catch (e: Exception) {
            val context = hostActivity
            val message = e.message.toString()
            try {
                val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
                CustomToast.applyContext(toast.view, ToastViewListener(context))
                CustomToast(context, toast).show()
            } catch (ignored: Exception) {
                // Toast could not be shown
            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AppHelper.logAnalyticsEvent("SETTING_SCREEN")


        // All four adapters get the same host and preferences and differ only in the callback
        // object, which is built with this activity and a fixed number.
        settingsGeneralAdapter =
            MultiTypeAdapter(
                hostActivity, preferences, TaggedDelegate(this@SettingsActivity, 15)
            )

        settingsBatteryAdapter =
            MultiTypeAdapter(
                hostActivity, preferences, ComponentAdapter(this@SettingsActivity, 12)
            )

        settingsAppsAdapter = MultiTypeAdapter(
            hostActivity, preferences, MultiPurposeCallbacks(
                this@SettingsActivity, 14
            )
        )

        settingsOthersAdapter =
            MultiTypeAdapter(hostActivity, preferences, AppUpdateManagerImpl(this@SettingsActivity, 13))


        binding.generalRv.apply {
            layoutManager = LinearLayoutManager(hostActivity)
            adapter = settingsGeneralAdapter
        }


        // Looks up the language at AppDefaults.selectedIndex; an index outside getLanguages()
        // throws, and so does an entry that is not a LanguageEntry.
        val language =
            (LocaleUtils.getLanguages()[AppDefaults.selectedIndex] as LanguageEntry).languageName


        // Six general entries. Only the first has a subtitle computed at runtime, the current
        // language name. Because getString runs on each onCreate, a recreate after a language
        // change shows the new strings.
        val generalSettings = listOf(

            SettingsItem(
                R.drawable.ic_language,
                0,
                104,
                getString(R.string.language),
                language,
                true,
                false,
                false
            ),
            SettingsItem(
                R.drawable.ic_star_fill,
                0,
                120,
                getString(R.string.favorites),
                getString(R.string.wallpapers_and_animations_you_saved),
                false,
                false,
                false
            ),
            SettingsItem(
                R.drawable.ic_download,
                0,
                120,
                getString(R.string.downloads),
                getString(R.string.animations_you_downloaded),
                false,
                false,
                false
            ),

            SettingsItem(
                R.drawable.ic_privacy,
                0,
                120,
                getString(R.string.privacy_policy),
                getString(R.string.checkout_our_terms_condition),
                false,
                false,
                false
            ),
            SettingsItem(
                R.drawable.ic_app_setting,
                0,
                120,
                getString(R.string.app_settings),
                getString(R.string.practical_configurations_to_customize_your_experience),
                false,
                false,
                false
            ),
            SettingsItem(
                R.drawable.ic_premium_icon,
                0,
                88,
                getString(R.string.remove_ads),
                getString(R.string.unlock_all_features_remove_ads),
                false,
                true,
                false
            )
        )

        settingsGeneralAdapter.submitList(generalSettings)





        binding.batteryRv.apply {
            layoutManager = LinearLayoutManager(hostActivity)
            adapter = settingsBatteryAdapter
        }

        // Eight battery entries. Their titles and subtitles are resolved when the list is built,
        // so they follow the locale active at creation.
        val batterySettings = listOf(

            SettingsItem(
                R.drawable.ic_battery_optimization,
                2,
                112,
                getString(R.string.animation),
                getString(R.string.optimize_your_resources_to_balance_speed_and_efficiency),
                false,
                false,
                false
            ),
            SettingsItem(
                R.drawable.ic_app_information,
                2,
                112,
                getString(R.string.hide_battery_percentage),
                getString(R.string.enhance_performance_with_precise_control_over_storage_and_system_resources),
                false,
                false,
                false
            ),

            SettingsItem(
                R.drawable.ic_usage_acess,
                2,
                112,
                getString(R.string.screen_always_on),
                getString(R.string.manage_app_usage_with_precision_for_better_efficiency),
                false,
                false,
                false
            ),

            SettingsItem(
                R.drawable.ic_battery_info,
                2,
                112,
                getString(R.string.charger_removal_alert_msg),
                getString(R.string.access_comprehensive_battery_details_for_precise_power_management),
                false,
                false,
                false
            ),


            SettingsItem(
                R.drawable.ic_battery_saver_mode,
                2,
                112,
                getString(R.string.hundred_percent_battery_level_msg),
                getString(R.string.optimize_power_efficiency_for_longer_battery_life),
                false,
                false,
                false
            ),

            SettingsItem(
                R.drawable.ic_rate_battery_lib,
                2,
                112,
                getString(R.string.charging_tone_msg),
                getString(R.string.effortless_management_for_extended_runtime),
                false,
                false,
                false
            ),

            SettingsItem(
                R.drawable.ic_battery_scheduler,
                2,
                80,
                getString(R.string.low_battery_level_msg),
                getString(R.string.manage_and_sustain_your_battery_perfectly),
                false,
                false,
                false
            ),

            SettingsItem(
                R.drawable.ic_always_alive_service,
                2,
                80,
                getString(R.string.background_its_self),
                getString(R.string.keep_your_device_alive_and_functional_at_all_times),
                false,
                true,
                false
            ),
        )

        settingsBatteryAdapter.submitList(
            batterySettings

        )


        binding.appsRv.apply {
            layoutManager = LinearLayoutManager(hostActivity)
            adapter = settingsAppsAdapter
        }

        // Each app entry carries a package name as its subtitle. The isPackageInstalled checks run
        // once here, so an app installed while the screen is open stays listed until the screen is
        // recreated.
        val apps = listOf(

            SettingsItem(
                R.drawable.ic_drive_with_google_maps,
                3,
                16,
                getString(R.string.drive_with_google_maps),
                "com.easypath.maproute.drivingdirection.streetview",
                false,
                AppHelper.isPackageInstalled(
                    hostActivity,
                    "com.zenmerel.speechtotext.speak.text"
                ),
                AppHelper.isPackageInstalled(
                    hostActivity,
                    "com.easypath.maproute.drivingdirection.streetview"
                )
            ),

            SettingsItem(
                R.drawable.ic_app_ai,
                3,
                16,
                getString(R.string.have_ask_anything_ai),
                "com.zenmerel.speechtotext.speak.text",
                false,
                AppHelper.isPackageInstalled(
                    hostActivity,
                    "com.texttospeech.textreader.textpronouncer"
                ),
                AppHelper.isPackageInstalled(
                    hostActivity,
                    "com.zenmerel.speechtotext.speak.text"
                )
            ),

            SettingsItem(
                R.drawable.ic_ask_ai,
                3,
                16,
                getString(R.string.text_reader),
                "com.texttospeech.textreader.textpronouncer",
                false,
                AppHelper.isPackageInstalled(
                    hostActivity,
                    "com.magnifying.glass.magnifylight.microscopeapp"
                ),
                AppHelper.isPackageInstalled(
                    hostActivity,
                    "com.texttospeech.textreader.textpronouncer"
                )
            ),

            SettingsItem(
                R.drawable.ic_micros_scope,
                3,
                16,
                getString(R.string.microscope_voice_ai),
                "com.magnifying.glass.magnifylight.microscopeapp",
                false,
                true,
                AppHelper.isPackageInstalled(
                    hostActivity,
                    "com.magnifying.glass.magnifylight.microscopeapp"
                )
            )

        )

        // Keeps only entries whose isInstalled is false. For example, if all four are installed,
        // an empty list is submitted and appsRv shows no rows.
        val nonInstalledApps = mutableListOf<SettingsItem>()
        apps.forEach {
            if (!it.isInstalled) {
                nonInstalledApps.add(it)
            }
        }

        settingsAppsAdapter.submitList(
            nonInstalledApps
        )



        binding.othersRv.apply {
            layoutManager = LinearLayoutManager(hostActivity)
            adapter = settingsOthersAdapter
        }
        // Five fixed entries for the others list, built the same way as the general list.
        val otherSettings = listOf(

            SettingsItem(
                R.drawable.ic_share,
                0,
                120,
                getString(R.string.share_app),
                getString(R.string.connect_with_your_friends_and_colleagues),
                false,
                false,
                false
            ),
            SettingsItem(
                R.drawable.ic_send_feedback,
                0,
                120,
                getString(R.string.send_feedback),
                getString(R.string.report_bugs_to_help_us_improve_your_app_experience),
                false,
                false,
                false
            ),
            SettingsItem(
                R.drawable.ic_rate,
                0,
                120,
                getString(R.string.rate_app),
                getString(R.string.rate_us_if_you_find_it_useful),
                false,
                false,
                false
            ),
            SettingsItem(
                R.drawable.ic_more_app,
                0,
                120,
                getString(R.string.more_app),
                getString(R.string.discover_more_great_apps_from_us),
                false,
                false,
                false
            ),
            SettingsItem(
                R.drawable.ic_restore_ads,
                0,
                88,
                getString(R.string.restore_ads),
                getString(R.string.restoring_ads_will_remove_your_purchase),
                false,
                true,
                false
            )

        )

        settingsOthersAdapter.submitList(
            otherSettings
        )


        // Chooses between two modes passed to setVisibilityMode, based only on whether ad removal
        // has been purchased.
        if (preferences.isPurchasedAds()) {
            BatteryServiceUtils.setVisibilityMode(binding.bannerAds, 1)
        } else {
            BatteryServiceUtils.setVisibilityMode(binding.bannerAds, 0)
        }

        // The back icon and the banner both use PremiumClickListener with this activity; they
        // differ only in the second argument, 0 here and 1 below.
        binding.backIcon.setOnClickListener(
            PremiumClickListener(this, 0)
        )


        // Runs on every onCreate, including after recreate(). On API 33 and later without
        // POST_NOTIFICATIONS, the saved flag is overwritten with false and the service is stopped,
        // even if the user had enabled it. On API 32 and below, the saved value is simply
        // reapplied, which starts or stops the service to match it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    hostActivity,
                    Manifest.permission.POST_NOTIFICATIONS
                )
                == PackageManager.PERMISSION_GRANTED
            ) {

                setServiceAlwaysAlive(preferences.isServiceAlwaysAlive())

            } else {
                setServiceAlwaysAlive(false)
            }
        } else {
            setServiceAlwaysAlive(preferences.isServiceAlwaysAlive())
        }

        binding.bannerAds.setOnClickListener(
            PremiumClickListener(this, 1)
        )


    }


    companion object {
        const val INITIAL_INDEX = 0
    }
}
