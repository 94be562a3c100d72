/*
 * Runs the splash screen. On the first splash in the process it restores the saved language and
 * theme, creates a quiet notification channel and enables the battery receiver and service. Then
 * it gates the rest behind ad consent and a Play in-app update check. startSplashFlow is the
 * shared continuation: it starts mobile ads and Firebase, fetches remote config, animates a
 * progress bar and drives the injected InterstitialSplashController through a timeout and an
 * interstitial load. Boolean flags on the activity stop each stage from running twice, and
 * onPause/onResume pause and resume both the animation and the controller's timeout.
 */
package com.zenmerel.charging.animation.app.ui.activities

import app.delegate.AnalyticsLogger.logAnalyticsEvent
import android.animation.ValueAnimator
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import app.binding.AppInitializer
import app.ads.AdHelper
import app.binding.ApplicationComponent
import app.binding.BaseActivity
import app.listeners.ActivityInjectorCallback
import app.binding.MobileAdsInitializer
import ads.billing.AdsBillingManager
import ads.billing.StartBillingCoroutine
import app.adapters2.ComponentAdapter
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.zenmerel.charging.animation.app.MyApp
import com.zenmerel.charging.animation.app.services.battery.BatteryBroadcastReceiver
import com.zenmerel.charging.animation.app.services.battery.BatteryService
import dagger.hilt.android.AndroidEntryPoint
import app.ui.layout.ActivitySplashBinding
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.ads.interstitial.InterstitialSplashController
import app.ads.interstitial.SwitchingAdListener
import app.ads.interstitial.SplashTimeoutTask
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.listeners.AppUpdateChecker
import app.listeners.ProgressAnimatorListener
import app.listeners.SplashCallbacks
import app.listeners.UpdateResultHandler
import nativeads.NativeAdController
import ads.startup.ConsentManager
import ads.startup.RemoteConfigManager2
import app.battery2.AppDefaults
import app.battery2.BatteryServiceUtils
import app.battery2.LocaleUtils
import app.models.LanguageEntry
import com.zenmerel.charging.animation.app.R

@AndroidEntryPoint
class SplashAppActivity : BaseActivity() {

    /**
     * Filled by injectMembers from the application component's providers, not by field injection.
     */
    @Inject
    lateinit var fetchConfig: RemoteConfigManager2
    @Inject
    lateinit var googleMobileAdsConsentManager : ConsentManager
    @Inject
    lateinit var nativeSingleController: NativeAdController
    @Inject
    lateinit var productsPurchaseHelper : AdsBillingManager
    @Inject
    lateinit var splashController : InterstitialSplashController
    @Inject
    lateinit var binding: ActivitySplashBinding

    /**
     * Guards injectMembers so the component lookup and field assignment happen only once, even if
     * it is called again.
     */
    @JvmField
    var injected = false

    init {
        // Registered in the initializer so the listener exists before onCreate; context-available
        // listeners fire during ComponentActivity.onCreate.
        addOnContextAvailableListener(ActivityInjectorCallback(this, 17))
    }

    /**
     * Assigns every injected field from the singleton component, including preferences and
     * internetController inherited from BaseActivity, which onCreate reads right after
     * super.onCreate.
     */
    override fun injectMembers() {
        if (!injected) {
            injected = true
            val activityComponent = generatedComponent() as ApplicationComponent
            val singletonComponent = activityComponent.singletonComponent
            preferences = singletonComponent.createPreferences()
            internetController = singletonComponent.internetControllerProvider.get()
            fetchConfig = singletonComponent.remoteConfigManagerProvider.get()
            googleMobileAdsConsentManager = singletonComponent.consentManagerProvider.get()
            nativeSingleController = singletonComponent.nativeAdControllerProvider.get()
            productsPurchaseHelper = singletonComponent.adsBillingManagerProvider.get()
            splashController = singletonComponent.interstitialSplashControllerProvider.get()
            binding = activityComponent.splashBindingProvider.get() as ActivitySplashBinding
        }
    }

    companion object {
        const val INITIAL_VALUE =  0

        /**
         * Jumps the bar and label to 100% exactly once; setting isProgressDone also makes onPause
         * and onResume stop pausing or resuming the animator.
         */
        @JvmStatic
        fun finishProgress(activity: SplashAppActivity) {
            if (activity.isProgressDone) return
            activity.isProgressDone = true

            activity.binding.apply {
                progressBar.progress = 100
                percentText.text = "100%"
            }
        }
    }

    fun onSetupComplete() {
        /* no-op */
    }

    /**
     * Set only in checkForAppUpdate, which onCreate can skip when consent has not yet allowed ads,
     * hence the isInitialized check in onDestroy.
     */
    lateinit var appUpdateManager: AppUpdateManager
    private lateinit var valueAnimator: ValueAnimator
    /**
     * Per-instance guards: isConsentChecked limits the consent and update block in onCreate to one
     * run, and isSplashStarted and isProgressStarted do the same for startSplashFlow.
     */
    private var isConsentChecked = false
    private var isSplashStarted = false
    private var isProgressStarted = false
    var isProgressDone = false
    var isNavigating = false
    var hasNavigated = false
    var isReady = false
    var isUpdateHandled = false


    /**
     * Created as a field because registerForActivityResult must be called before the activity
     * reaches STARTED.
     */
    @JvmField
    val permissionLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), SplashCallbacks(this) as ActivityResultCallback<ActivityResult>)


    override fun onCreate(savedInstanceState: Bundle?) {
        isReady = false
        val app = MyApp.appContext as MyApp
        // AppInitializer runs on the application's scope only when AdHelper has no context yet.
        if (AdHelper.context == null) {
            app.coroutineScope.launch(
                block = AppInitializer(app, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            )
        }

        // Used as a once-per-process flag on the application object and set before the setup, so a
        // later splash instance skips this block.
        if (!app.isPermissionsGranted) {
            app.isPermissionsGranted = true

            AppDefaults.languageCode = app.sharedPreference.prefs.getString("SELECTED_LANGUAGE_KEY", "en").toString() // default language

            // indexOfFirst gives -1 when no language entry matches the stored code.
            AppDefaults.selectedIndex = LocaleUtils.getLanguages().indexOfFirst { (it as LanguageEntry).languageCode == AppDefaults.languageCode }

            AppDefaults.selectedTheme = app.sharedPreference.prefs.getInt("SELECTED_THEME_KEY", 0)


            // Notification channel setup
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels exist only from API 26; recreating an existing id does not duplicate
                // it. Low importance with lights, vibration, badge and sound all off keeps the
                // notification silent.
                val channel: NotificationChannel = NotificationChannel("ChargingAnimationService", "Charging Animation", NotificationManager.IMPORTANCE_LOW)
                channel.description = "Charging Animation is running"
                channel.enableLights(false)
                channel.enableVibration(false)
                channel.setShowBadge(false)
                channel.setSound(null, null)
                val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }

            // Enable the battery receiver and service
            val receiver = ComponentName(app, BatteryBroadcastReceiver::class.java)
            // DONT_KILL_APP keeps the process alive while the component state changes.
            app.applicationContext.packageManager.setComponentEnabledSetting(
                receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )


            val service = ComponentName(app, BatteryService::class.java)
            app.applicationContext.packageManager.setComponentEnabledSetting(
                service,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )


            // Start the battery service if always-alive is enabled
            if (app.sharedPreference.isServiceAlwaysAlive) {
                BatteryServiceUtils.startBatteryServiceIfNeeded(app,app.sharedPreference)
            }
        }

        // Everything above uses only the application object; injected fields such as binding and
        // preferences are first read after super.onCreate.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Users who bought ad removal never see the ad area.
        if (preferences.isPurchasedAds)
            binding.adContainer.visibility = View.GONE

        AppDefaults.fourthLiveData.value = -1

        binding.contentView.visibility = View.VISIBLE
        logAnalyticsEvent("SPLASH_SCREEN")

        // Starts the billing connection on the billing manager's own scope, so it is not tied to
        // this activity.
        productsPurchaseHelper.coroutineScope.launch {
            StartBillingCoroutine(productsPurchaseHelper, null).invokeSuspend(Unit)
        }

        // Reset the splash ad state
        val splash = splashController
        // Resets the controller to a known state before startSplashFlow: no ad and no callback.
        // loadFinished is true so a fresh interstitial load is allowed, and no timeout is left
        // pending.
        splash.interstitialAd = null
        splash.loadFinished = true
        splash.adLoaded = false
        splash.callback = null
        splash.busy = false
        // The pending timeout is cancelled before the flag is cleared; clearing only the flag
        // would leave the posted task alive.
        if (splash.pendingShow) {
            splash.cancelPending()
        }
        splash.pendingShow = false


        if (!isConsentChecked) {
            isConsentChecked = true
            // Consent is asked only for users with ads who are online. If ads can already be
            // requested, for example because consent was saved earlier, the update check starts
            // now; otherwise it is not started here.
            if (!preferences.isPurchasedAds && internetController.isInternetAvailable()) {
                googleMobileAdsConsentManager.requestConsent(
                    hostActivity,
                    SplashCallbacks(this)
                )
                if (googleMobileAdsConsentManager.consentInformation.canRequestAds())
                    checkForAppUpdate()
            } else {
                checkForAppUpdate()
            }
        }
    }

    /**
     * Creates the update manager and requests update info. The listeners run on the main thread:
     * success goes to UpdateResultHandler, and failure and cancel go to SplashCallbacks.
     */
    fun checkForAppUpdate() {
        val context: Context? = applicationContext
        // Falls back to the activity itself when applicationContext is null.
        appUpdateManager = AppUpdateManagerFactory.create(context ?: this)

        // Request the update info; without the Play Store's update service the task fails with
        // an InstallException.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        val executor = TaskExecutors.MAIN_THREAD
        appUpdateInfoTask.addOnSuccessListener(executor, UpdateResultHandler(this, 0))
        appUpdateInfoTask.addOnFailureListener(executor, SplashCallbacks(this)) // check for failure
        appUpdateInfoTask.addOnCanceledListener(executor, SplashCallbacks(this)) // check for cancel
    }

    /**
     * Removed from appUpdateManager in onDestroy.
     */
    @JvmField
    val installStateListener: AppUpdateChecker =
         AppUpdateChecker (this)


    /**
     * Continues the splash once consent and the update check are settled; the first guard makes
     * repeat calls on the same instance return at once.
     */
    fun startSplashFlow() {
        if (isSplashStarted) return
        isSplashStarted = true


        val app = MyApp.appContext as MyApp


        val canRequestAds = googleMobileAdsConsentManager.consentInformation.canRequestAds()
        // Mobile ads initialization is skipped while app.isSettingsOpened is true.
        if (!app.isSettingsOpened) {
            app.coroutineScope.launch(
                block = MobileAdsInitializer(canRequestAds, app, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            )
        }



        // The flag is set before the try, so a failed Firebase setup is not retried in this
        // process; exceptions are swallowed so the splash still proceeds.
        if (!app.isFirebaseInitialized) {
            app.isFirebaseInitialized = true
            try {
                FirebaseApp.initializeApp(app)
                val messaging = synchronized(FirebaseMessaging::class.java) {
                    FirebaseMessaging.getInstance(FirebaseApp.getInstance())
                }
                // Subscribes to a messaging topic named after the package name.
                messaging.subscribeToTopic(app.packageName)

                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.setCrashlyticsCollectionEnabled(true)
            } catch (e: Exception) {
                // ignore
            }
            try {
                if (!app.sharedPreference.isPurchasedAds) {
                    // The application registers itself for activity lifecycle callbacks only while
                    // ads are active.
                    app.registerActivityLifecycleCallbacks(app)  // only if ads active
                }
            } catch (e: Exception) {
                // ignore
            }

        }

        fetchConfig.fetchConfig()


        // Prevent double-start of the splash logic
        if (isProgressStarted) return
        isProgressStarted = true

        // Hide initial loading UI, show progress UI
        binding.apply {
            contentView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            progressContainer.visibility = View.VISIBLE

            // Max progress
            progressBar.max = 100
        }

        // Progress animation (bar + percent label)
        val timeoutMillis = (AppDefaults.SPLASH_TIME + 1L) * 1000L



        valueAnimator = ValueAnimator.ofFloat(0f, 100f)
        valueAnimator.apply {
            duration = timeoutMillis
            addUpdateListener(ProgressAnimatorListener(this@SplashAppActivity, 0, binding))
            start()
        }

        // --- Core splash/ad logic ---

        val splash = splashController
        val context = hostActivity
        // This callback's onDone runs at once when the controller already holds an interstitial.
        splash.callback = ComponentAdapter(this, 13)
        splash.busy = false
        splash.pendingShow = false
        val adsPrefs = splash.adConfig
        // Finishes immediately only when ads are purchased and consent blocks ads. A user who
        // purchased ads but can request them still gets the timeout posted, then finishes in the
        // inner else branch.
        if (adsPrefs.isPurchasedAds && !splash.consent.consentInformation.canRequestAds()) {
            splash.onSplashFinished()
        } else {
            // Timeout that ends the splash if no ad shows in time
            if (!splash.pendingShow) {
                splash.pendingShow = true
                splash.handler.postDelayed(splash.timeoutTask, AppDefaults.SPLASH_TIME * 1000L)
            }
            try {
                if (!adsPrefs.isPurchasedAds) {
                    if (splash.interstitialAd != null) {
                        splash.callback?.onDone()
                    } else if (splash.internet.isInternetAvailable()) {
                        // A false loadFinished means a load is still in flight, so the splash ends
                        // instead of starting a second load.
                        if (!splash.loadFinished) {
                            splash.onSplashFinished()
                        } else {
                            // Marks a load as in flight; SwitchingAdListener receives the load
                            // result for the controller.
                            splash.loadFinished = false
                            // interstitial ad unit id
                            val adUnitId = context.getString(R.string.splash_interstitial_ad_unit)
                            InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), SwitchingAdListener(splash, 1))
                        }
                    } else {
                        // When offline, the controller is marked as loaded so the splash can
                        // finish without waiting for an ad.
                        splash.adLoaded = true
                        splash.onSplashFinished()
                    }
                } else {
                    splash.onSplashFinished()
                }
            } catch (e: Exception) {
                // Load errors are only logged; the timeout posted above can still end the splash.
                Log.d("cvv", "loadAdForSplash: " + e.message)
            }
        }

        // Preloads the native ad for the language screen only on first use, since the flag
        // defaults to true when unset.
        if (preferences.prefs
                .getBoolean("IS_USER_FIRST_TIME", true)
        ) nativeSingleController.loadAd(hostActivity, AppDefaults.IS_LANGUAGE_SMALL_NATIVE_ENABLE, "MAIN_LANG_NATIVE_KEY")


    }

    /**
     * Only while the splash is running and not navigating; marking the controller busy is what
     * lets onResume restart its timeout.
     */
    override fun onPause() {
        if (isProgressStarted && !isNavigating) {
            // Pause the progress while the activity is paused
            if (!isProgressDone) {
                if (::valueAnimator.isInitialized && valueAnimator.isRunning) {
                    valueAnimator.pause()
                }
            }

            splashController.busy = true
        }
        super.onPause()
    }

    /**
     * When onPause marked the controller busy and no timeout is pending, posts a SplashTimeoutTask
     * one second after resuming so the splash can still move on.
     */
    override fun onResume() {
        super.onResume()
        if (isProgressStarted && !isNavigating) {
            // Resume the progress if it was paused
            if (!isProgressDone) {
                if (::valueAnimator.isInitialized && valueAnimator.isPaused) {
                    valueAnimator.resume()
                }
            }

            val splash = splashController
            if (splash.busy) {
                splash.busy = false
                if (!splash.pendingShow) {
                    splash.handler.postDelayed(SplashTimeoutTask(splash, 1), 1000L)
                }
            }
        }
    }


    override fun onDestroy() {
        // Unregisters only if checkForAppUpdate created the manager; reading an unset lateinit
        // would throw.
        if (::appUpdateManager.isInitialized) {
            val manager = appUpdateManager
            synchronized(manager) {
                manager.unregisterListener(installStateListener)
            }
        }

        super.onDestroy()
    }

}
