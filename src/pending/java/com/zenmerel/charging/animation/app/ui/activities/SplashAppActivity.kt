package com.zenmerel.charging.animation.app.ui.activities

import analytics.logAnalyticsEvent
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
import app.binding.ApplicationComponent
import app.binding.BaseActivity
import app.listeners.ActivityInjectorCallback
import app.binding.MobileAdsInitializer
import ads.billing.AdsBillingManager
import ads.billing.StartBillingCoroutine
import callbacks.SplashAdCallback
import com.google.android.gms.internal.ads.tc
import com.google.android.play.core.install.InstallException
import com.google.firebase.messaging.FirebaseMessaging
import com.zenmerel.charging.animation.app.MyApp
import com.zenmerel.charging.animation.app.services.battery.BatteryBroadcastReceiver
import com.zenmerel.charging.animation.app.services.battery.BatteryService
import dagger.hilt.android.AndroidEntryPoint
import app.ui.layout.ActivitySplashBinding
import e.h_2
import e3.G_2
import f.a_2
import app.ads.interstitial.InterstitialSplashController
import interstitial.SplashAdLoadCallback
import app.ads.interstitial.SplashTimeoutTask
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.listeners.AppUpdateChecker
import app.listeners.ProgressAnimatorListener
import app.listeners.SplashCallbacks
import app.listeners.UpdateResultHandler
import nativeads.NativeAdController
import q4.u0_2
import S3.d_2
import ads.startup.ConsentManager
import ads.startup.RemoteConfigManager2
import T3.c_2
import T3.k_2
import app.battery2.AppDefaults
import app.battery2.BatteryServiceUtils
import app.battery2.LocaleUtils
import w2.H_2

@AndroidEntryPoint
class SplashAppActivity : BaseActivity() {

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

    @JvmField
    var injected = false

    init {
        addOnContextAvailableListener(ActivityInjectorCallback(this, 17))
    }

    override fun injectMembers() {
        if (!injected) {
            injected = true
            val activityComponent = generatedComponent() as ApplicationComponent
            val singletonComponent = activityComponent.singletonComponent
            preferences = singletonComponent.createPreferences()
            internetController = singletonComponent.internetControllerProvider.get()
            fetchConfig = singletonComponent.moduleHolderProvider.get()
            googleMobileAdsConsentManager = singletonComponent.consentManagerProvider.get()
            nativeSingleController = singletonComponent.nativeAdControllerProvider.get()
            productsPurchaseHelper = singletonComponent.adsBillingManagerProvider.get()
            splashController = singletonComponent.interstitialSplashControllerProvider.get()
            binding = activityComponent.splashBindingProvider.get() as ActivitySplashBinding
        }
    }

    companion object {
        const val INITIAL_VALUE =  0

        @JvmStatic
        fun finishProgress(activity: SplashAppActivity) {
            // Once the bar is marked done, later calls return early, so the bar is filled to 100
            // only once.
            if (activity.isProgressDone) return
            activity.isProgressDone = true

            activity.binding.apply {
                progressBar.progress = 100
                percentText.text = "100%"
            }
        }
    }

    override fun onSetupComplete() {
        /* no-op */
    }

    private lateinit var appUpdateManager: d_2
    private lateinit var valueAnimator: ValueAnimator
    private var isConsentChecked = false
    private var isSplashStarted = false
    private var isProgressStarted = false
    private var isProgressDone = false
    var isNavigating = false
    // Set by TaggedDelegate when the splash leaves for the next screen, so that happens once.
    var hasNavigated = false
    var isUpdateHandled = false


    private val permissionLauncher: h_2 =
        registerForActivityResult(a_2(4), SplashCallbacks(this)) as h_2


    override fun onCreate(savedInstanceState: Bundle?) {
        // This is cleared before super.onCreate runs.
        isReady = false
        val app = MyApp.appContext as MyApp
        // AppInitializer runs on the app scope without blocking onCreate, and only while that
        // static field is still null.
        if (a4.b_2.e == null) {
            app.coroutineScope.launch(
                block = AppInitializer(app, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            )
        }

        // This flag lives on the MyApp instance and is set first, so this block runs once per
        // process, even when the activity is recreated.
        if (!app.isPermissionsGranted) {
            app.isPermissionsGranted = true

            AppDefaults.languageCode = app.sharedPreference.prefs.getString("SELECTED_LANGUAGE_KEY", "en").toString() // default language

            // This is -1 when the saved code is not in the language list.
            AppDefaults.selectedIndex = LocaleUtils.getLanguages().indexOfFirst { it.languageCode == AppDefaults.languageCode }

            AppDefaults.selectedTheme = app.sharedPreference.prefs.getInt("SELECTED_THEME_KEY", 0)


            // Notification channel setup
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                H_2.d()
                val channel: NotificationChannel = tc.e()
                tc.n(channel)
                tc.y(channel)
                tc.A(channel)
                tc.C(channel)
                tc.D(channel)
                val notificationManager = app.getSystemService("notification") as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }

            // Enable the battery receiver and service
            val receiver = ComponentName(app, BatteryBroadcastReceiver::class.java)
            // DONT_KILL_APP keeps the running process alive while the component state changes.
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

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        if (prefs.isPurchasedAds)
            binding.adContainer.visibility = View.GONE

        appSettings.timeout.value = -1

        binding.contentView.visibility = View.VISIBLE
        logAnalyticsEvent("SPLASH_SCREEN")

        productsPurchaseHelper.coroutineScope.launch {
            StartBillingCoroutine(productsPurchaseHelper, null).run()
        }

        // Reset the splash ad state
        val splash = splashController
        // The controller is reset here so that a leftover ad, callback or first-load flag cannot
        // carry into this splash.
        splash.interstitialAd = null
        splash.isFirstLoad = true
        splash.isOffline = false
        splash.adCallback = null
        splash.isPaused = false
        // Any pending timeout is cancelled before the flag is cleared, so an earlier timeout
        // cannot end this splash.
        if (splash.isTimerRunning) {
            splash.cancelTimeout()
        }
        splash.isTimerRunning = false


        // The guard is an instance field, so a recreated activity checks consent again.
        if (!isConsentChecked) {
            isConsentChecked = true
            // Consent is requested only when ads are shown and the device is online. Otherwise the
            // update check starts at once.
            if (!prefs.isPurchasedAds && internet.isInternetAvailable()) {
                googleMobileAdsConsentManager.requestConsent(
                    hostActivity,
                    SplashCallbacks(this)
                )
                // When consent information is not yet available, checkForAppUpdate is not called
                // from here.
                if (googleMobileAdsConsentManager.consentInformation.isConsentAvailable())
                    checkForAppUpdate()
            } else {
                checkForAppUpdate()
            }
        }
    }

    fun checkForAppUpdate() {
        // The shared component is built lazily under the class lock, so concurrent callers get one
        // instance.
        val component = synchronized(S3.b_2::class.java) {
            if (S3.b_2.a == null) {
                val context: Context? = applicationContext
                S3.b_2.a = p1.d_2(E1.f_2(context ?: this, 2))
            }
            S3.b_2.a
        }
        appUpdateManager = (component.u as c_2).a_4() as d_2

        // Request the update info, or fail right away when the service is unavailable
        val packageName = appUpdateManager.c.packageName
        val updateService = appUpdateManager.a
        val connection = updateService.a
        val appUpdateInfoTask: n3.m_2
        // With no service connection, the task is failed at once with InstallException(-9). The
        // error is logged only when the PlayCore tag allows Log.ERROR (6).
        if (connection == null) {
            val logger = S3.i.e
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", k_2.d(logger.t, "onError(%d)", -9))
            }
            appUpdateInfoTask = u0_2.h(InstallException(-9))
        } else {
            S3.i.e.c("requestUpdateInfo(%s)", packageName)
            val completionSource = n3.g_2()
            val request = S3.e_2(updateService, completionSource, packageName, completionSource)
            connection.a().post(S3.e_2(connection, completionSource, completionSource, request, 2))
            appUpdateInfoTask = completionSource.a
        }

        val executor = n3.h_2.a
        // Success, failure and cancel listeners all run on the same executor.
        appUpdateInfoTask.e(executor, O4.q_2(UpdateResultHandler(this, 0), 8))
        appUpdateInfoTask.d(executor, SplashCallbacks(this)) // check for failure
        appUpdateInfoTask.a(executor, SplashCallbacks(this)) // check for cancel
    }

    private val installStateListener: AppUpdateChecker =
         AppUpdateChecker (this)


    private fun startSplashFlow() {
        // A second call returns early, so ads, Firebase setup and the progress animation start
        // once per activity.
        if (isSplashStarted) return
        isSplashStarted = true


        val app = MyApp.appContext as MyApp


        val purchased = billingState.state.isReady()
        if (!app.isSettingsOpened) {
            app.coroutineScope.launch(
                block = MobileAdsInitializer(purchased, app, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            )
        }



        // Firebase setup runs once per process. Any exception is swallowed so the splash still
        // proceeds.
        if (!app.isFirebaseInitialized) {
            app.isFirebaseInitialized = true
            try {
                a4.f_2.f(app)
                val messaging = synchronized(FirebaseMessaging::class.java) {
                    FirebaseMessaging.getInstance(a4.f_2.c())
                }
                val continuation = O4.q_2(app.packageName, 0)
                val topicsTask = messaging.h
                val resultTask = n3.m_2()
                topicsTask.b.k(n3.k_2(n3.h_2.a, continuation, resultTask))
                topicsTask.r()

                val crashlytics = a4.f_2.c().b(j4.c_2::class.java)
                    ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
                crashlytics.a()
            } catch (e: Exception) {
                // ignore
            }
            try {
                if (!app.sharedPreference.isPurchasedAds) {
                    // Lifecycle callbacks are registered only while ads are not purchased.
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
        splash.adCallback = SplashAdCallback(this, 13)
        splash.isPaused = false
        // The flag is cleared here, so the timeout below is always posted when this branch runs.
        splash.isTimerRunning = false
        val adsPrefs = splash.prefs
        // When the purchased flag is set but the billing state is not ready, the splash finishes
        // at once without a timeout.
        if (adsPrefs.isPurchasedAds && !splash.billingState.state.isReady()) {
            splash.onSplashFinished()
        } else {
            // Timeout that ends the splash if no ad shows in time
            if (!splash.isTimerRunning) {
                splash.isTimerRunning = true
                splash.handler.postDelayed(splash.timeoutRunnable, AppDefaults.SPLASH_TIME * 1000L)
            }
            try {
                if (!adsPrefs.isPurchasedAds) {
                    if (splash.interstitialAd != null) {
                        splash.adCallback?.onAdAvailable()
                    } else if (splash.internetController.isInternetAvailable()) {
                        // An ad load is tried only once after each reset. A later pass with no ad
                        // finishes the splash instead.
                        if (!splash.isFirstLoad) {
                            splash.onSplashFinished()
                        } else {
                            splash.isFirstLoad = false
                            // interstitial ad unit id
                            val adUnitId = context.getString(2131886321)
                            y2.a_2.a(context, adUnitId, n2.f_2(G_2(8)), SplashAdLoadCallback(splash, 1))
                        }
                    } else {
                        splash.isOffline = true
                        splash.onSplashFinished()
                    }
                } else {
                    splash.onSplashFinished()
                }
            } catch (e: Exception) {
                // Exceptions are only logged. The timeout posted above still ends the splash.
                Log.d("cvv", "loadAdForSplash: " + e.message)
            }
        }

        // A missing key counts as a first-time user, so the native ad is preloaded on the first
        // run.
        if (prefs.prefs
                .getBoolean("IS_USER_FIRST_TIME", true)
        ) nativeSingleController.loadAd(hostActivity, AppDefaults.IS_LANGUAGE_SMALL_NATIVE_ENABLE, "MAIN_LANG_NATIVE_KEY")


    }

    override fun onPause() {
        // Nothing is paused after navigation has begun, or before the progress has started.
        if (isProgressStarted && !isNavigating) {
            // Pause the progress while the activity is paused
            if (!isProgressDone) {
                // The animator is set only in startSplashFlow, so its initialization is checked
                // first.
                if (::valueAnimator.isInitialized && valueAnimator.isRunning) {
                    valueAnimator.pause()
                }
            }

            splashController.isPaused = true
        }
        super.onPause()
    }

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
            // A paused controller with no running timer gets a SplashTimeoutTask posted 1000 ms
            // after resuming.
            if (splash.isPaused) {
                splash.isPaused = false
                if (!splash.isTimerRunning) {
                    splash.handler.postDelayed(SplashTimeoutTask(splash, 1), 1000L)
                }
            }
        }
    }


    override fun onDestroy() {
        // appUpdateManager is set only if checkForAppUpdate ran, so the listener is removed only
        // in that case, under the manager's lock.
        if (::appUpdateManager.isInitialized) {
            val manager = appUpdateManager
            synchronized(manager) {
                manager.b.b(installStateListener)
            }
        }

        super.onDestroy()
    }

}
