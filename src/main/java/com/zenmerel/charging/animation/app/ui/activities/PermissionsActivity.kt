/*
 * Shows three permission cards (overlay, battery-optimization exemption and notifications) and
 * ticks each switch once its check passes. Clicks and results are handled by
 * PermissionClickListener and PermissionResultHandler instances chosen by a numeric argument.
 * onResume re-runs all three checks on every return. Once all three pass, it starts the battery
 * service if the always-alive preference is set, then finishes. Switches are only ever set to
 * checked in this class, never cleared.
 */
package com.zenmerel.charging.animation.app.ui.activities

import app.adapters.DispatchClickListener
import app.delegate.AnalyticsLogger
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.binding.BaseActivity
import app.binding.ApplicationComponent
import com.zenmerel.charging.animation.app.R
import app.ui.layout.DialogPermissionBinding
import app.ui.layout.OptionsPanelBinding
import app.listeners.ActivityInjectorCallback
import listeners.DialogActionListener
import app.listeners.PermissionClickListener
import app.listeners.PermissionResultHandler
import app.battery2.BatteryServiceUtils

/**
 * onCreate reads binding and onResume reads preferences, so injectMembers must have filled both
 * before these run.
 */
class PermissionsActivity : BaseActivity() {
    /**
     * Keeps injectMembers to a single run per instance.
     */
    var isInitialized = false
    lateinit var binding: OptionsPanelBinding
    lateinit var alertBindingSettings: DialogPermissionBinding

    init {
        addOnContextAvailableListener(ActivityInjectorCallback(this, 11))
    }

    /**
     * All four launchers are field initializers because registration has to happen before the
     * activity is STARTED. Three use StartActivityForResult, and the notification launcher uses
     * RequestPermission, so its callback receives a Boolean.
     */
    val overlayLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PermissionResultHandler(this, 1) as ActivityResultCallback<ActivityResult>)
    val overlayPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PermissionResultHandler(this, 2) as ActivityResultCallback<ActivityResult>)
    val batteryOptimizationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PermissionResultHandler(this, 3) as ActivityResultCallback<ActivityResult>)
    val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultHandler(this, 0) as ActivityResultCallback<Boolean>)

    /**
     * Back simply closes this screen, with no confirmation.
     */
    override fun onBackButtonPressed() {
        finish()
    }

    override fun injectMembers() {
        if (this.isInitialized) {
            return
        }
        this.isInitialized = true
        val component = generatedComponent() as ApplicationComponent
        val applicationComponent = component.singletonComponent
        preferences = applicationComponent.createPreferences()
        internetController = applicationComponent.internetControllerProvider.get()
        adManager = applicationComponent.adManagerProvider.get()
        interstitialController = applicationComponent.interstitialShowControllerProvider.get()
        consentManager = applicationComponent.consentManagerProvider.get()
        binding = component.permissionsBindingProvider.get() as OptionsPanelBinding
    }


    /**
     * Below Android M there is no battery-optimization setting, so the check counts as passed.
     */
    fun isBatteryOptimizationIgnored(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val packageName = getHostActivity().packageName
            val pm = getHostActivity().getSystemService(POWER_SERVICE) as PowerManager
            return pm.isIgnoringBatteryOptimizations(packageName)
        }
        return true
    }

    /**
     * Below M, drawing over other apps needs no runtime grant, so the check counts as passed.
     */
    fun hasOverlayPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Settings.canDrawOverlays(
            getHostActivity()
        ) else true
    }

    /**
     * Notifications need a runtime grant only from Android 13, so earlier versions always pass.
     */
    fun hasNotificationPermission(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Each call inflates a fresh binding and replaces alertBindingSettings. The dialog cannot be
     * cancelled, so it closes only through its buttons. The transparent background is applied
     * after show, once the dialog's window exists.
     */
    fun showSettingsAlert() {
        val dialogBuilder = AlertDialog.Builder(getHostActivity())
        alertBindingSettings = DialogPermissionBinding.inflate(
            LayoutInflater.from(getHostActivity())
        )
        val dialogInterface = dialogBuilder.create()
        dialogInterface.setCancelable(false)
        alertBindingSettings.let {
            dialogInterface.setView(it.root)
            it.message.text = getString(R.string.app_not_as_intended)
            dialogInterface.show()
            dialogInterface.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.positiveButton.setOnClickListener(DispatchClickListener(this, 14, dialogInterface))
            it.negativeButton.setOnClickListener(DialogActionListener(dialogInterface, 6))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        AnalyticsLogger.logAnalyticsEvent("PERMISSIONS_SCREEN")

        val binding = binding
        // Sets the initial state of each switch from the current checks.
        if (hasOverlayPermission()) {
            binding.overlaySwitch.isChecked = true
        }
        if (isBatteryOptimizationIgnored()) {
            binding.batterySwitch.isChecked = true
        }
        if (hasNotificationPermission()) {
            binding.notificationSwitch.isChecked = true
        }
        binding.notificationCard.setOnClickListener(PermissionClickListener(this, 1))
        binding.continueButton.setOnClickListener(DispatchClickListener(binding, 15, this))
        binding.batteryCard.setOnClickListener(PermissionClickListener(this, 2))
        binding.overlayCard.setOnClickListener(PermissionClickListener(this, 0))
    }

    /** Ticks the notification switch once its permission is held. */
    fun refreshPermissionState() {
        if (hasNotificationPermission()) {
            binding.notificationSwitch.isChecked = true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a result for request code 100 whose first entry is granted ticks the switch; an
        // empty result array is ignored.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            binding.notificationSwitch.isChecked = true
        }
    }

    /**
     * Re-checks all three permissions on every return, since they are granted on other screens.
     * For example, with overlay and battery granted but notifications not, two switches are ticked
     * and the screen stays open.
     */
    override fun onResume() {
        super.onResume()
        val binding = binding
        val isBatteryOptimizationIgnored = isBatteryOptimizationIgnored()


        if (isBatteryOptimizationIgnored) {
            binding.batterySwitch.isChecked = true
        }
        val overlayPermission = hasOverlayPermission()
        val ignoreBettery = isBatteryOptimizationIgnored()
        val notificationPermission = hasNotificationPermission()
        if (overlayPermission) {
            binding.overlaySwitch.isChecked = true
        }
        if (ignoreBettery) {
            binding.batterySwitch.isChecked = true
        }
        if (notificationPermission) {
            binding.notificationSwitch.isChecked = true
        }
        // Leaves only when all three hold. The service is started first, and only if the
        // always-alive preference is set.
        if (overlayPermission && ignoreBettery && notificationPermission) {
            if (preferences.isServiceAlwaysAlive()) {
                BatteryServiceUtils.startBatteryServiceIfNeeded(this, preferences)
            }
            finish()
        }
    }
}
