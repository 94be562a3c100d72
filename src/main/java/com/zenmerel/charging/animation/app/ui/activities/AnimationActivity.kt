/*
 * Shows a full-screen charging animation that can appear over the lock screen. onCreate first runs
 * initComponent, whose super.onCreate call dispatches the context-available listener registered in
 * init, and only after that reads the preference store, binding and Glide fields. It then sets
 * window flags from the stored always-on setting, hides the system bars, observes two shared
 * LiveData streams and picks the animation: a stored file path first, then a stored drawable name,
 * then first_animation. The component manager is created once, lazily, and its saved-state holder
 * is cleared in onDestroy.
 */
package com.zenmerel.charging.animation.app.ui.activities

import app.battery2.AppDefaults

import app.ui.layout.PreviewItemBinding

import app.prefs.FcmRegistrationStore

import app.listeners.ActivityInjectorCallback
import app.listeners.BackPressCallback
import app.listeners.ClickHandler
import app.listeners.SwipeTouchListener
import app.listeners.ObserverWrapper
import app.listeners.AnimationStateHandler



import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager

import androidx.lifecycle.ViewModelProvider

import app.delegate.AppHelper


import dagger.hilt.internal.GeneratedComponentManager

import com.bumptech.glide.RequestManager
import com.zenmerel.charging.animation.app.R


import androidx.appcompat.app.AppCompatActivity

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import android.view.WindowInsetsController
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories


/**
 * Full-screen charging animation screen that can show over the lock screen. It lazily creates one
 * ActivityComponentManager for injection and keeps a retained holder in _viewModel.
 */
class AnimationActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    /**
     * Holder taken from the component manager in initComponent; it stays null when the application
     * is not a GeneratedComponentManager, and onDestroy then skips the clear.
     */
    @JvmField
    var _viewModel: SavedStateHandleHolder? = null

    /**
     * Volatile so a thread that sees a non-null value also sees a fully built manager, which the
     * unlocked first check relies on.
     */
    @JvmField
    @Volatile
    var componentManager: ActivityComponentManager? = null

    /**
     * Private monitor for the creation step, so no outside code can hold this lock.
     */
    @JvmField
    val componentLock = Any()


    /**
     * Double-checked locking. Once componentManager is set, the volatile read skips the lock. The
     * second null check inside the lock makes sure two racing threads still create only one
     * ActivityComponentManager.
     */
    fun getComponentManager(): ActivityComponentManager {

        if (componentManager == null) {
            synchronized(componentLock) {

                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }

        return componentManager!!
    }

    lateinit var binding: PreviewItemBinding

    lateinit var mySharedPreference: FcmRegistrationStore

    /**
     * Flag for the injector; nothing in this class sets or reads it.
     */
    @JvmField
    var injected = false
    lateinit var glide: RequestManager

    /**
     * Registered in the constructor so the listener is in place before super.onCreate dispatches
     * context-available callbacks.
     */
    init {
        addOnContextAvailableListener(ActivityInjectorCallback(this, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val decorView: View = window.decorView
        // Must run before the first read of mySharedPreference, because the base onCreate only
        // happens inside initComponent.
        initComponent(savedInstanceState)
        window.setBackgroundDrawableResource(android.R.color.transparent)

        // Defaults to true, so a fresh install keeps the screen on and shows over the lock screen.
        val isScreenAlwaysOn: Boolean = mySharedPreference.prefs.getBoolean("IS_SCREEN_ALWAYS_ON_KEY", true)
        // Any exception while setting flags or dismissing the keyguard is caught and dropped, so
        // setContentView still runs.
        try {
            if (isScreenAlwaysOn) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                // From API 27 the activity methods setShowWhenLocked and setTurnScreenOn take the
                // place of the older window flags used in the else branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    setShowWhenLocked(true)
                    setTurnScreenOn(true)
                    window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                    val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                    // A null callback means the result of the dismiss request is not reported; on
                    // a secure lock screen the system asks the user to unlock.
                    keyguardManager.requestDismissKeyguard(this, null)
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
                }
            }
            else {
                // With the setting off, only keep-screen-on is cleared; no lock-screen flag is set
                // on this path.
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        } catch (e: Exception) {
        }



        setContentView(binding.rootView)
        AppHelper.entry_exit_screen = "ANIMATION_SCREEN"
        // Added without a lifecycle owner, so the callback stays registered until it is removed
        // explicitly.
        onBackPressedDispatcher.addCallback(BackPressCallback(true))
        binding.apply {
            // Observing with this activity as owner means updates arrive only while it is started,
            // and the observer is removed on destroy.
            AppDefaults.stateLiveDataC.observe(
                this@AnimationActivity,
                ObserverWrapper(0, AnimationStateHandler(this@AnimationActivity, 0))
            )


            // API 30 and above use the insets controller; older versions fall back to the
            // systemUiVisibility flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.apply {
                    hide(WindowInsets.Type.systemBars())
                    systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN
            }

            // Full weekday name, two-digit day and four-digit year, formatted in the device's
            // default locale.
            val today = SimpleDateFormat("EEEE dd, yyyy").format(Date())
            date.text = today

            AppDefaults.stateLiveDataA.observe(
                this@AnimationActivity,
                ObserverWrapper(0, AnimationStateHandler(this@AnimationActivity, 1))
            )

            crossBack.setOnClickListener(ClickHandler(this@AnimationActivity, 0))

            val savedAnimationPath = mySharedPreference.prefs.getString("SELECTED_ANIMATION_PATH_KEY", null)
            // A stored file path takes priority over a stored drawable name; if that file has been
            // deleted, the bundled first_animation is shown.
            if (savedAnimationPath != null) {
                val imageFile = File(mySharedPreference.prefs.getString("SELECTED_ANIMATION_PATH_KEY", null).toString())
                if (imageFile.exists()) {
                    glide.load(mySharedPreference.prefs.getString("SELECTED_ANIMATION_PATH_KEY", null)).into(animImage)
                } else {
                    glide.load(R.drawable.first_animation).into(animImage)
                }
            } else {
                val savedAnimationDrawableName = mySharedPreference.prefs.getString("SELECTED_ANIMATION_RES_NAME_KEY", "") ?: ""

                if (savedAnimationDrawableName != "") {
                    val imageUri = mySharedPreference.prefs.getString("SELECTED_ANIMATION_RES_NAME_KEY", "") ?: ""
                    // getIdentifier looks the name up among this package's drawables and returns 0
                    // when no drawable has that name.
                    glide.load(resources.getIdentifier(imageUri, "drawable", packageName)).into(animImage)
                } else {
                    glide.load(R.drawable.first_animation).into(animImage)
                }
            }


            if (mySharedPreference.prefs.getBoolean("IS_HIDE_BATTERY_PERCENTAGE_KEY", false)) {
                batteryPercentage.visibility = View.INVISIBLE
            } else {
                batteryPercentage.visibility = View.VISIBLE
            }
            // The theme chosen on the themes screen colours the battery text.
            batteryPercentage.setTextColor(getColor(intArrayOf(R.color.theme_text_white, R.color.theme_text_cyan, R.color.theme_text_green, R.color.theme_text_orange, R.color.theme_text_pink, R.color.theme_text_yellow)[mySharedPreference.prefs.getInt("SELECTED_THEME_KEY", 0)]))

        }
        // The root view with id animationActivity gets the swipe handler; the non-null assertion
        // throws if the layout lacks that id.
        findViewById<View>(R.id.animationActivity)!!.setOnTouchListener(SwipeTouchListener(this))


    }

    /**
     * Calls super.onCreate itself, so onCreate must call this method exactly once and never call
     * super directly.
     */
    fun initComponent(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = application
        // Only a Hilt-generated application can supply the component, so the holder is fetched
        // only in that case.
        if (application is GeneratedComponentManager<*>) {
            val holder = getComponentManager().savedStateHandleHolder
            _viewModel = holder

            // The retained holder keeps the creation extras of the first activity instance
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    /**
     * Wraps the default factory in Hilt's activity factory, so ViewModels requested from this
     * activity can receive injected dependencies.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val defaultProviderFactory = super.defaultViewModelProviderFactory

        return DefaultViewModelFactories.getActivityFactory(this, defaultProviderFactory)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the holder every time the activity is destroyed, including on configuration
        // changes.
        if (_viewModel != null) {
            _viewModel?.clear()
        }
    }

}
