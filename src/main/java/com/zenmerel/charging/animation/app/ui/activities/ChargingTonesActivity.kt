/*
 * Shows a fixed list of charging tones whose rows can stream a preview or download the tone file,
 * with a native ad at the bottom. Dependencies are injected once, when the context becomes
 * available, and onCreate then builds the list from localized titles and URLs. The adapter reports
 * each row tap through onItemAction: a Download tap stores the row's model and binding and passes
 * them to startDownload, while a Play tap toggles preview playback through the shared
 * MediaPlayerController. rowBinding, tonesModel and selectedPosition carry the last tapped row
 * between these calls, and the shared ConfigKey.downloadInProgress flag is cleared on exit and
 * when offline. Playback is stopped on pause, on destroy and on exit.
 */
package com.zenmerel.charging.animation.app.ui.activities

import app.adapters.ToneAdapter

import app.binding.ApplicationComponent
import nativeads.NativeAdActivity

import com.zenmerel.charging.animation.app.R

import app.delegate.SessionLifecycleClient
import app.delegate.AnalyticsLogger.logAnalyticsEvent

import dagger.internal.Preconditions

import app.ui.layout.ActivityChargingTonesBinding
import app.ui.layout.DownloadController
import app.ui.layout.RowChargingTonesBinding


import kotlinx.coroutines.launch

import listeners.ImageSelectionListener

import items.ToneModel as TonesModel

import nativeads.NativeAdStyle

import app.playback.MediaPlayerController
import player.PlaybackCallback

import app.ads.context.CustomToast
import config.ConfigKey
import app.ads.context.ToastViewListener

import app.battery2.AppDefaults
import app.battery2.BatteryServiceUtils.setVisibilityMode as changeVisibility

import android.content.res.ColorStateList
import android.Manifest
import android.os.Build
import android.os.Bundle
import app.binding.PermissionListener
import android.util.TypedValue
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Fields that injectMembers assigns but this class does not declare, such as preferences,
 * adManager and internetController, come from the supertypes, as do requestNativeAd,
 * requestPermission and getHostActivity.
 */
class ChargingTonesActivity : NativeAdActivity(),
    ImageSelectionListener {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        // ComponentActivity dispatches context-available listeners inside super.onCreate, so every
        // lateinit field is set before onCreate reaches setContentView(binding.root); reading any
        // of them earlier throws UninitializedPropertyAccessException.
        addOnContextAvailableListener { injectMembers() }
    }

    /**
     * Adapter position of the row whose Play was last tapped; -1 means no row has been played yet.
     */
    var selectedPosition = -1
    @JvmField
    var tonesModel: TonesModel? = null
    /**
     * View binding of that same row; this and tonesModel are both null until the first online tap,
     * and startDownload does nothing until then.
     */
    var rowBinding: RowChargingTonesBinding? = null
    lateinit var binding: ActivityChargingTonesBinding
    lateinit var downloadController: DownloadController
    lateinit var tonesAdapter: ToneAdapter
    lateinit var mediaPlayerController: MediaPlayerController

    /**
     * Makes injectMembers resolve its providers at most once per instance, even if it is called
     * again.
     */
    var injected = false

    override fun injectMembers() {
        if (!injected) {
            injected = true
            // The cast throws ClassCastException if generatedComponent() is not of that type.
            val activityComponent = generatedComponent() as ApplicationComponent
            // The singleton component supplies the app-wide services, while the activity component
            // supplies this screen's binding and downloader.
            val receiverComponent = activityComponent.singletonComponent
            preferences = receiverComponent.createPreferences()
            internetController = receiverComponent.internetControllerProvider.get()
            adManager = receiverComponent.adManagerProvider.get()
            interstitialController = receiverComponent.interstitialShowControllerProvider.get()
            consentManager = receiverComponent.consentManagerProvider.get()
            nativeController = receiverComponent.nativeAdControllerProvider.get()
            binding = activityComponent.chargingTonesBindingProvider.get() as ActivityChargingTonesBinding
            downloadController = activityComponent.createDownloader()
            val context = receiverComponent.applicationContext()
            // Dagger's check throws NullPointerException if the provided context is null, before
            // the adapter is built with it.
            Preconditions.checkNotNullFromProvides(context)
            // The adapter gets the application context here, and its activity reference is set
            // later in onCreate.
            tonesAdapter = ToneAdapter(context)
            mediaPlayerController = receiverComponent.mediaPlayerControllerProvider.get()
        }
    }

    /**
     * Uses the row and model stored by the last online tap, so the download always targets that
     * row; if either is still null, it returns without starting anything.
     */
    fun startDownload() {
        val model = tonesModel ?: return
        val binding = rowBinding  ?: return
        val context = getHostActivity()
        val typedValue = TypedValue()
        // theme colour attribute
        context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
        // With resolveRefs set to true, a chain of attribute references is followed, so data holds
        // the resolved primary colour that is wrapped here.
        val primaryColor = ColorStateList.valueOf(typedValue.data)
        val secondaryColor = ColorStateList.valueOf(ContextCompat.getColor(getHostActivity(), R.color.mainColor))
        // The file name is the tone's display name plus the extension, for example "Alarm" becomes
        // "Alarm.pm3".
        val filename = model.name + ".pm3"
        // The row binding, both colours and this activity go to the SessionLifecycleClient that
        // the downloader reports to for this download.
        downloadController.download(model.url, filename, SessionLifecycleClient(binding, primaryColor, this@ChargingTonesActivity, secondaryColor))
    }

    /**
     * Every stop in this screen goes through this accessor to the single injected controller.
     */
    fun mediaPlayer(): MediaPlayerController = mediaPlayerController

    /** Asks for the storage permission that a tone download needs; the listener hears the answer. */
    fun runAction(listener: PermissionListener) {
        // On API 33 (TIRAMISU) and above it asks for READ_MEDIA_IMAGES; below that it asks for
        // WRITE_EXTERNAL_STORAGE.
        requestPermission(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE, listener)
    }

    override fun onBackButtonPressed() {
        logAnalyticsEvent("Charging_tunes_screen_backpress")
        // Detaching the callback keeps a download that is still running from reporting back into a
        // screen that is finishing.
        downloadController.callback = null
        // With the callback detached no download callback can clear the flag, so it is cleared
        // here and a later visit can download again.
        ConfigKey.downloadInProgress = false
        // Playback is stopped before finish so a preview does not go on sounding after the screen
        // closes.
        mediaPlayer().stop()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        logAnalyticsEvent("TONES_SCREEN")
        // Gives the adapter this activity, which is also the ImageSelectionListener, before any
        // rows are submitted.
        tonesAdapter.activity = this
        binding.recyclerView.layoutManager = LinearLayoutManager(getHostActivity())
        binding.recyclerView.adapter = tonesAdapter
        val context = getHostActivity()
        // Each entry appends its own path and query to this resource base string, so the host
        // changes in one resource.
        val tonesUrl = context.getString(R.string.tones_base_url)
        // The list holds 47 fixed entries shown in this order; each model pairs a localized title
        // with the one URL used for both preview playback and download.
        tonesAdapter.submitList(
            arrayListOf(
                TonesModel(context.getString(R.string.hey_alert), "${tonesUrl}Charging_Tones%2F737_autopilot.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.gun_shoot_03), "${tonesUrl}Charging_Tones%2F9mm-pistol-shoot-short-reverb.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.gun_shoot_02), "${tonesUrl}Charging_Tones%2F9mm-pistol-shot.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.beast_roar), "${tonesUrl}Charging_Tones%2Faggressive-beast-roar-tone.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.air_woosh), "${tonesUrl}Charging_Tones%2Fair-woosh_tone.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.game_over), "${tonesUrl}Charging_Tones%2Farcade-retro-game-over-tone.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.baby_crying), "${tonesUrl}Charging_Tones%2Fbaby-crying.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.battery_charged01), "${tonesUrl}Charging_Tones%2Fbattery_charged.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.battery_charged_female), "${tonesUrl}Charging_Tones%2Fbattery_fully_charged_girl.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.battery_charged_male), "${tonesUrl}Charging_Tones%2Fbattery_fully_charged_man.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.battery_running_low), "${tonesUrl}Charging_Tones%2Fbattery_running_low.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.power_boost), "${tonesUrl}Charging_Tones%2Fboost_up_tone.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.clack), "${tonesUrl}Charging_Tones%2Fcamera-shutter-and-flash-combined-tone.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.laughter), "${tonesUrl}Charging_Tones%2Fcartoon-laughter-chipmunk-very-loudly.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.sheep), "${tonesUrl}Charging_Tones%2Fcartoon-sheep-no-sound.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.whistle), "${tonesUrl}Charging_Tones%2Fcartoon-toy-whistle.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.charger_connect_female), "${tonesUrl}Charging_Tones%2Fcharger_connected_girl.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.charger_connect_male), "${tonesUrl}Charging_Tones%2Fcharger_connected_man.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.charger_disconnect_female), "${tonesUrl}Charging_Tones%2Fcharger_disconnected_girl.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.charger_disconnect_male), "${tonesUrl}Charging_Tones%2Fcharger_disconnected_man.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.game_mario), "${tonesUrl}Charging_Tones%2Fcharger_funny.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.laser_ray), "${tonesUrl}Charging_Tones%2Fcharging-laser-tone.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.charging), "${tonesUrl}Charging_Tones%2Fcharging.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.charging_active), "${tonesUrl}Charging_Tones%2Fcharging_activated_nz.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.charging_disconnect), "${tonesUrl}Charging_Tones%2Fcharging_disconnected_tone.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.copter_hover), "${tonesUrl}Charging_Tones%2Fchopper-zap.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.alarm), "${tonesUrl}Charging_Tones%2Fclassic-alarm-tone.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.countdown), "${tonesUrl}Charging_Tones%2Fclock-countdown-beeps.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.laughing), "${tonesUrl}Charging_Tones%2Fcrowd-laughing-tone.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.battery_low), "${tonesUrl}Charging_Tones%2Fdischarged-battery-tone.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.dog_bark), "${tonesUrl}Charging_Tones%2Fdog-barking-twice_tone.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.power_ready), "${tonesUrl}Charging_Tones%2Ffast-small-sweep-transitiontone.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.laugh_witch), "${tonesUrl}Charging_Tones%2Ffemale-laugh.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.game_over_02), "${tonesUrl}Charging_Tones%2Fgame-over-downlifter.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.caroline), "${tonesUrl}Charging_Tones%2Fglados_bat_full_2.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.warning_battery), "${tonesUrl}Charging_Tones%2Flow-battery-alarm-beeps.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.machine_gun), "${tonesUrl}Charging_Tones%2Fmachin-gun-mg34-double-sound-effect.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.gun_machine), "${tonesUrl}Charging_Tones%2Fmachinegunloop_tone.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.notification), "${tonesUrl}Charging_Tones%2Fretro-game-notification-tone.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.gun_shoot_04), "${tonesUrl}Charging_Tones%2Fshotgun_firing_tone.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.thank_you_connect), "${tonesUrl}Charging_Tones%2Fthank_you_for_connecting.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.thank_you), "${tonesUrl}Charging_Tones%2Fthanks_for_feeding.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.witch_laugh), "${tonesUrl}Charging_Tones%2Fwitch-laugh-reverb-tone.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.woman_cry), "${tonesUrl}Charging_Tones%2Fwoman-crying.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.w_female_laugh), "${tonesUrl}Charging_Tones%2Fwoman-laughter-fun-and-loud-dry-and-wet_tone.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.funny_off), "${tonesUrl}Charging_Tones%2Fwoman-laughter-funny-and-demonic.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                TonesModel(context.getString(R.string.notify), "${tonesUrl}Phone%20Charging%20-%20Sound%20!%20Notification.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN")
            )
        )

        // AppDefaults.IS_CHARGING_SMALL_NATIVE_enable is read once, when the screen is created. A change made while the
        // screen is open does not reach this banner.
        val nativeAdEnabled = AppDefaults.IS_CHARGING_SMALL_NATIVE_enable
        // The flag read above is passed through as it stands; the ad is placed in
        // binding.adContainer with the small bottom call-to-action style.
        requestNativeAd(
            "BATTERY_DETAILS_SCREEN_KEY",
            nativeAdEnabled,
            binding.adContainer,
            false,
            NativeAdStyle.SMALL_BOTTOM_CTA,
            "Charging_Tone"
        )

        // The on-screen action button takes the same exit path as back, so it also detaches the
        // download callback, clears the flag and stops playback.
        binding.actionButton.setOnClickListener {
            onBackButtonPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onPause has usually stopped playback already; this second call relies on stop being
        // callable when nothing is playing.
        mediaPlayer().stop()
    }

    override fun onPause() {
        super.onPause()
        // Stopping on pause keeps a preview from playing on while the screen is in the background.
        mediaPlayer().stop()
    }

    /**
     * Called by the adapter for a row tap with untyped arguments. The casts throw
     * ClassCastException if model or binding have another type, and a null action throws at the
     * String cast. Actions other than "Download" and "Play" only store the row.
     */
    override fun onItemAction(
        position: Int,
        model: Any?,
        binding: Any?,
        action: String?
    ) {
        // The connectivity check comes first; offline taps never touch the stored row, the player
        // or the downloader.
        if (internetController.isInternetAvailable()) {
            rowBinding = binding as RowChargingTonesBinding
            tonesModel = model as TonesModel

            if ((action as String) == "Download") {
                startDownload()
            } else if (action == "Play") {
                // These locals shadow the fields, so the callback below keeps this row's model and
                // views even after a later tap replaces the fields.
                val tonesModel = tonesModel ?: return
                val rowBinding = rowBinding ?: return

                // Refresh the previously selected row
                if (selectedPosition != -1 && selectedPosition != position) {
                    // This clears the flag on the model just tapped and asks the adapter to rebind
                    // the old position. For example, with row 3 playing, a tap on row 5 clears row
                    // 5's flag, so the check below reads false and playback starts for row 5.
                    tonesModel.isPlaying = false
                    tonesAdapter.notifyItemChanged(selectedPosition)
                }

                // Update current selection
                selectedPosition = position
                // The flag toggles the row: false starts a preview and true stops the one playing.
                val isCurrentlyPlaying = tonesModel.isPlaying
                val progress = rowBinding.progressBar
                val playIcon = rowBinding.playIcon

                if (!isCurrentlyPlaying) {
                    tonesModel.isPlaying = true
                    changeVisibility(playIcon, 2)
                    changeVisibility(progress, 0)

                    val controller = mediaPlayer()
                    // Progress drives the row's seek bar, while completion and error both reset
                    // the row to its idle state and clear isPlaying, so the next tap starts
                    // playback again.
                    val callback = object : PlaybackCallback {
                        override fun onProgress(progress: Int) {
                            rowBinding.seekBar.progress = progress
                        }

                        override fun onCompletion() {
                            changeVisibility(progress, 2)
                            changeVisibility(playIcon, 0)
                            playIcon.setImageResource(R.drawable.play_tone_sound)
                            rowBinding.seekBar.progress = 0
                            tonesModel.isPlaying = false
                        }

                        override fun onError(error: String) {
                            changeVisibility(progress, 2)
                            changeVisibility(playIcon, 0)
                            playIcon.setImageResource(R.drawable.play_tone_sound)
                            rowBinding.seekBar.progress = 0
                            tonesModel.isPlaying = false
                        }
                    }
                    val url = tonesModel.url
                    // The same callback is set on the controller and passed to prepareAndPlay.
                    controller.callback = callback
                    try {
                        // Stopping first ends any tone that is already playing, so only one
                        // preview plays at a time; isPlaying is set before the coroutine starts.
                        controller.stop()
                        controller.isPlaying = true
                        // The try covers only stop, the flag and the launch call. An exception
                        // that prepareAndPlay throws inside the coroutine goes to the controller's
                        // scope, not to the catch below.
                        controller.scope.launch {
                            controller.prepareAndPlay(url, callback)
                        }
                    } catch (e: Exception) {
                        // If the exception has no message, toString on the null gives the text
                        // "null", and the row is still reset through onError.
                        callback.onError(e.message.toString())
                    }
                } else {
                    // Stopping by hand resets the flag, the progress view, the icon and the seek
                    // bar here, because no onCompletion callback will arrive for a stopped
                    // preview.
                    tonesModel.isPlaying = false
                    changeVisibility(progress, 2)
                    playIcon.setImageResource(R.drawable.play_tone_sound)
                    mediaPlayer().stop()
                    rowBinding.seekBar.progress = 0
                }
            }
        } else {
            // When offline, rowBinding and tonesModel are left unchanged, so a later startDownload
            // still uses the row from the last connected tap. No download started, so a later
            // Download tap may start one.
            ConfigKey.downloadInProgress = false
            val activity = getHostActivity()
            val message = getString(R.string.no_connection)
            // Any exception while building, restyling or showing the toast is caught, so going
            // offline never fails the tap handler.
            try {
                val toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
                // The toast's view and a ToastViewListener for this activity go to
                // CustomToast.applyContext before the CustomToast wrapper shows the toast.
                CustomToast.applyContext(toast.view, ToastViewListener(activity))
                CustomToast(activity, toast).show()
            } catch (e: Exception) {
                // a toast that cannot be shown is ignored
            }
        }
    }
}
